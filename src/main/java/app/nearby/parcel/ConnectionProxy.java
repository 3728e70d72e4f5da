/*
 * Binder proxy that only passes its three constructor arguments to RpcProxyBase.
 */
package app.nearby.parcel;

import android.os.IBinder;

import ipc.RpcProxyBase;

public final class ConnectionProxy extends RpcProxyBase {
    public ConnectionProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
