/*
 * Binder proxy that adds nothing to RpcProxyBase beyond passing its three constructor arguments
 * up.
 */
package app.nearby.parcel;

import android.os.IBinder;

import ipc.RpcProxyBase;

public final class AdvertisingProxy extends RpcProxyBase {
    public AdvertisingProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
