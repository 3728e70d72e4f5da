/*
 * Turns binder transactions on the IDiscoveryListener descriptor into ConnectionEventTasks passed
 * to listener, each wrapping the object obtained with the code's CREATOR. Codes 2 and 3 also keep
 * endpoints, the set of ids reported as found, in step: a found id is added and a lost name
 * removed. Both updates happen, along with the dispatch, under this stub's lock. Code 4 is
 * consumed without any task. Code 5 yields a kind 0 task, which makes no callback. Unknown codes
 * return false.
 */
package app.nearby.parcel;

import android.os.Parcel;

import binder.BinderStub;

import collection.CompactSet;

import com.google.android.gms.internal.nearby.D4;
import com.google.android.gms.internal.nearby.f3;

public final class DiscoveryListenerStub extends BinderStub {
    public final CompactSet endpoints = new CompactSet(0);
    public final D4 listener;

    public DiscoveryListenerStub(D4 listener) {
        super("com.google.android.gms.nearby.internal.connection.IDiscoveryListener", 1);
        this.listener = listener;
    }

    @Override
    public final boolean onTransact(Parcel data, int code) {
        boolean unrecognized = false;
        switch (code) {
            case 2: {
                BluetoothEndpoint ep = (BluetoothEndpoint) f3.a(data, BluetoothEndpoint.CREATOR);
                f3.b(data);
                synchronized (this) {
                    // Unrecognized Bluetooth devices are reported but not tracked.
                    if (ep.bluetoothDevice != null) {
                        String id = ep.endpointId;
                        if (id == null || "__UNRECOGNIZED_BLUETOOTH_DEVICE__".equals(id)) {
                            unrecognized = true;
                        }
                    }
                    if (!unrecognized) {
                        endpoints.add(ep.endpointId);
                    }
                    ConnectionEventTask task = new ConnectionEventTask(this, ep, 1);
                    listener.a(task);
                    return true;
                }
            }
            case 3: {
                DeviceSession device = (DeviceSession) f3.a(data, DeviceSession.CREATOR);
                f3.b(data);
                synchronized (this) {
                    // Removal uses the session name, the same key ConnectionEventTask kind 2 uses
                    // for the payload handler.
                    endpoints.remove(device.name);
                    ConnectionEventTask task = new ConnectionEventTask(this, device, 2);
                    listener.a(task);
                    return true;
                }
            }
            case 4: {
                FileEntry entry = (FileEntry) f3.a(data, FileEntry.CREATOR);
                f3.b(data);
                return true;
            }
            case 5: {
                ConnectionOptions req = (ConnectionOptions) f3.a(data, ConnectionOptions.CREATOR);
                f3.b(data);
                synchronized (this) {
                    ConnectionEventTask task = new ConnectionEventTask(this, req, 0);
                    listener.a(task);
                    return true;
                }
            }
        }
        return false;
    }
}
