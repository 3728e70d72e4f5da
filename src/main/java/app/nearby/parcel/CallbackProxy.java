/*
 * Binder proxy tagged as a ServiceCallback; construction only forwards its arguments to
 * RpcProxyBase.
 */
package app.nearby.parcel;

import android.os.IBinder;

import ipc.RpcProxyBase;

public final class CallbackProxy extends RpcProxyBase implements ServiceCallback {
    public CallbackProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
