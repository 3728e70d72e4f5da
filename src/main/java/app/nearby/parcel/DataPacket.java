/*
 * Parcelable value carrying three strings, two booleans, three separate byte arrays, an int count,
 * an options object, connection credentials, a DctDevice and an int timeout, all final and set by
 * the constructor. equals and hashCode use all thirteen fields, with every byte array compared and
 * hashed by content rather than by reference. writeToParcel writes them under ids 1 to 13 inside
 * one beginHeader/finishHeader block, with the timeout placed before the device.
 */
package app.nearby.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import connection.ConnectionInfo;
import p2.a_2;
import app.nearby.payload.ParcelableCreatorDispatch;
import writer.ParcelWriter;
import com.google.android.gms.internal.nearby.e3_2;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.util.Arrays;
import java.util.Objects;

public final class DataPacket extends a_2 {
    public static final Parcelable.Creator<DataPacket> CREATOR = new ParcelableCreatorDispatch(17);
    public final boolean enabled;
    public final boolean flag;
    public final int count;
    public final int timeoutMillis;
    public final String endpointId;
    public final byte[] bytesA;
    public final byte[] bytesB;
    public final byte[] bytesC;
    public final String name;
    public final String serviceId;
    public final e3_2 options;
    public final ConnectionInfo credentials;
    public final DctDevice device;

    /**
     * timeoutMs is the last argument and dctDevice the one before it, while the parcel writes
     * timeout at id 12 and device at id 13.
     */
    public DataPacket(String name, String serviceId, String endpointId, boolean enabled, byte[] bytesA, byte[] bytesB, byte[] bytesC, boolean flag, int count, e3_2 options, ConnectionInfo credentials, DctDevice dctDevice, int timeoutMs) {
        this.name = name;
        this.serviceId = serviceId;
        this.endpointId = endpointId;
        this.enabled = enabled;
        this.bytesA = bytesA;
        this.bytesB = bytesB;
        this.bytesC = bytesC;
        this.flag = flag;
        this.count = count;
        this.options = options;
        this.credentials = credentials;
        this.device = dctDevice;
        this.timeoutMillis = timeoutMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataPacket)) {
            return false;
        }
        DataPacket dataPacket = (DataPacket) o;
        // Each of bytesA, bytesB and bytesC goes through Arrays.equals, so matching null arrays
        // are equal and a null array differs from an empty one. Booleans and ints are boxed and
        // compared by value.
        if (!Objects.equals(this.name, dataPacket.name) || !Objects.equals(this.serviceId, dataPacket.serviceId) || !Objects.equals(this.endpointId, dataPacket.endpointId) || !Boolean.valueOf(this.enabled).equals(dataPacket.enabled) || !Arrays.equals(this.bytesA, dataPacket.bytesA) || !Arrays.equals(this.bytesB, dataPacket.bytesB) || !Arrays.equals(this.bytesC, dataPacket.bytesC) || !Boolean.valueOf(this.flag).equals(dataPacket.flag) || !Integer.valueOf(this.count).equals(dataPacket.count) || !Objects.equals(this.options, dataPacket.options) || !Objects.equals(this.credentials, dataPacket.credentials) || !Objects.equals(this.device, dataPacket.device) || !Integer.valueOf(this.timeoutMillis).equals(dataPacket.timeoutMillis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Autoboxing turns the boolean into a Boolean so it can sit in the Object array below;
        // flag is boxed the same way.
        Boolean enabled = this.enabled;
        Integer bytesAHash = Integer.valueOf(Arrays.hashCode(this.bytesA));
        Integer bytesBHash = Integer.valueOf(Arrays.hashCode(this.bytesB));
        Integer bytesCHash = Integer.valueOf(Arrays.hashCode(this.bytesC));
        Boolean flag = Boolean.valueOf(this.flag);
        // Objects.hash over thirteen values in constructor order, using the content hashes of the
        // three arrays, so content-equal packets hash alike. Each null array contributes 0.
        return Objects.hash(new Object[]{this.name, this.serviceId, this.endpointId, enabled, bytesAHash, bytesBHash, bytesCHash, flag, Integer.valueOf(this.count), this.options, this.credentials, this.device, Integer.valueOf(this.timeoutMillis)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header value must be kept and passed to finishHeader after id 13.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeString(parcel, 2, this.serviceId);
        ParcelWriter.writeString(parcel, 3, this.endpointId);
        // The booleans are written with writeBoolean under ids 4 and 8; switching one to an int
        // write would change the written layout.
        ParcelWriter.writeBoolean(parcel, 4, this.enabled);
        ParcelWriter.writeByteArray(parcel, 5, this.bytesA);
        ParcelWriter.writeByteArray(parcel, 6, this.bytesB);
        ParcelWriter.writeByteArray(parcel, 7, this.bytesC);
        ParcelWriter.writeBoolean(parcel, 8, this.flag);
        ParcelWriter.writeInt(parcel, 9, this.count);
        ParcelWriter.writeParcelable(parcel, 10, this.options, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.credentials, flags);
        // Timeout is written at id 12, ahead of the device at id 13, unlike the constructor order.
        ParcelWriter.writeInt(parcel, 12, this.timeoutMillis);
        ParcelWriter.writeParcelable(parcel, 13, this.device, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
