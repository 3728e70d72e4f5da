/*
 * Delivers one endpoint-id event to a listener, with the kind chosen at construction. Kind 0
 * removes the id's payload handler from the EndpointFoundHandler's NearbyManager and then reports
 * the endpoint lost. Kind 1 reports a status change to a ConnectionListener. Any other kind
 * reports a disconnection.
 */
package app.nearby.parcel;

import app.ui.Provider;
import app.transfer.EndpointFoundHandler;
import app.transfer.NearbyManager;

import common.Task;

import connectivity.ConnectionListener;

import binder.BinderStub;

public final class EndpointTask extends Task {
    public final int kind;
    public final String endpointId;

    /**
     * The stub argument is not stored; only the kind and id are kept.
     */
    public EndpointTask(BinderStub stub, String str, int i) {
        this.kind = i;
        this.endpointId = str;
    }

    @Override
    public final void accept(Object evt) {
        switch (this.kind) {
            case 0: {
                String eid = this.endpointId;
                EndpointFoundHandler nc = (EndpointFoundHandler) evt;
                nc.getClass();
                NearbyManager manager = nc.hub;
                // This is the same removal and loss report as ConnectionEventTask kind 2, keyed
                // here by endpoint id.
                manager.payloadHandlers.remove(eid);
                manager.logger.onEndpointLost(eid);
                break;
            }
            case 1: {
                String eid2 = this.endpointId;
                ConnectionListener nc3 = (ConnectionListener) evt;
                Provider status = new Provider(4, StatusCodes.describe(13));
                nc3.onStatusChanged(eid2, status);
                break;
            }
            default: {
                String eid3 = this.endpointId;
                ((ConnectionListener) evt).onDisconnected(eid3);
            }
        }
    }
}
