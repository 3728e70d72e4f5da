/*
 * Binder proxy typed as an EventListener; it only forwards its arguments to RpcProxyBase.
 */
package app.nearby.parcel;

import android.os.IBinder;

import ipc.RpcProxyBase;

public final class DiscoveryProxy extends RpcProxyBase implements EventListener {
    public DiscoveryProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
