/*
 * Binder proxy that passes a fixed interface descriptor and version 1, so callers supply only the
 * binder.
 */
package app.nearby.parcel;

import android.os.IBinder;

import ipc.RpcProxyBase;

public final class ResultListenerProxy extends RpcProxyBase implements ResultListener {
    public ResultListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.nearby.internal.connection.IResultListener", 1);
    }
}
