/*
 * Reacts to a failed Bluetooth LE advertising start. It clears the owner's advertising flag and,
 * only while the owner's started flag is set, sends a message carrying the error code to the
 * owner's error sink.
 */
package app.transfer;

import android.bluetooth.le.AdvertiseCallback;

public final class AdvertiseFailureCallback extends AdvertiseCallback {
    public final BluetoothNearbyController owner;

    public AdvertiseFailureCallback(BluetoothNearbyController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onStartFailure(int errorCode) {
        this.owner.advertising = false;
        if (this.owner.started.get()) {
            this.owner.errorSink.invoke("Bluetooth advertising unavailable (" + errorCode + ")");
        }
    }
}
