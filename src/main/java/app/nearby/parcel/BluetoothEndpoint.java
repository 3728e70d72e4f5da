/*
 * Parcelable value for a Bluetooth-side endpoint. It holds three strings, the BluetoothDevice, a
 * raw byte payload, an int type, connection credentials and a DctDevice, all in final fields set
 * once by the constructor. equals and hashCode cover the same eight fields and treat the payload
 * by content, so two instances with equal bytes in different arrays are equal and hash alike.
 * writeToParcel emits each field under its own numeric id, between a beginHeader call and a
 * finishHeader call that takes the value beginHeader returned.
 */
package app.nearby.parcel;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import connection.ConnectionInfo;
import p2.a_2;
import app.nearby.payload.ParcelableCreatorDispatch;
import writer.ParcelWriter;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.util.Arrays;
import java.util.Objects;

public final class BluetoothEndpoint extends a_2 {
    public static final Parcelable.Creator<BluetoothEndpoint> CREATOR = new ParcelableCreatorDispatch(23);
    public final int type;
    public final String name;
    public final String serviceId;
    public final String endpointId;
    public final BluetoothDevice bluetoothDevice;
    public final byte[] payload;
    public final ConnectionInfo credentials;
    public final DctDevice device;

    public BluetoothEndpoint(String name, String serviceId, String endpointId, BluetoothDevice bluetoothDevice, byte[] payload, int type, ConnectionInfo credentials, DctDevice dctDevice) {
        this.name = name;
        this.serviceId = serviceId;
        this.endpointId = endpointId;
        this.bluetoothDevice = bluetoothDevice;
        this.payload = payload;
        this.type = type;
        this.credentials = credentials;
        this.device = dctDevice;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BluetoothEndpoint)) {
            return false;
        }
        BluetoothEndpoint bluetoothEndpoint = (BluetoothEndpoint) o;
        // type is boxed and compared by value. payload goes through Arrays.equals, so two null
        // payloads match, while a null never matches a non-null array, not even an empty one.
        if (!Objects.equals(this.name, bluetoothEndpoint.name) || !Objects.equals(this.serviceId, bluetoothEndpoint.serviceId) || !Objects.equals(this.endpointId, bluetoothEndpoint.endpointId) || !Objects.equals(this.bluetoothDevice, bluetoothEndpoint.bluetoothDevice) || !Arrays.equals(this.payload, bluetoothEndpoint.payload) || !Integer.valueOf(this.type).equals(bluetoothEndpoint.type) || !Objects.equals(this.credentials, bluetoothEndpoint.credentials) || !Objects.equals(this.device, bluetoothEndpoint.device)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The payload is hashed by its content rather than its reference, which keeps hashCode in
        // step with the Arrays.equals check in equals. A null payload contributes 0.
        Integer payloadHash = Integer.valueOf(Arrays.hashCode(this.payload));
        Integer type = Integer.valueOf(this.type);
        ConnectionInfo connectionInfo = this.credentials;
        DctDevice dctDevice = this.device;
        return Objects.hash(new Object[]{this.name, this.serviceId, this.endpointId, this.bluetoothDevice, payloadHash, type, connectionInfo, dctDevice});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int returned here must be passed to finishHeader after the last field; every write
        // in between belongs to this object's block.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeString(parcel, 2, this.serviceId);
        ParcelWriter.writeString(parcel, 3, this.endpointId);
        ParcelWriter.writeParcelable(parcel, 4, this.bluetoothDevice, flags);
        ParcelWriter.writeByteArray(parcel, 5, this.payload);
        ParcelWriter.writeInt(parcel, 6, this.type);
        // The ids 1 to 8 are part of the written layout. Renumbering a field, or switching its
        // write method, changes the bytes produced even if the Java fields stay the same.
        ParcelWriter.writeParcelable(parcel, 7, this.credentials, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.device, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
