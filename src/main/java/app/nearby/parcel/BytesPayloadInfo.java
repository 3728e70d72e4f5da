/*
 * Parcelable value pairing a name and an int type with a byte payload, a separate int length, an
 * options object, connection credentials and a DctDevice, all final and set by the constructor.
 * equals and hashCode use the same seven fields, with the payload compared and hashed by content.
 * writeToParcel writes the fields under ids 1 to 7 inside one beginHeader/finishHeader block.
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

public final class BytesPayloadInfo extends a_2 {
    public static final Parcelable.Creator<BytesPayloadInfo> CREATOR = new ParcelableCreatorDispatch(19);
    public final int type;
    public final int length;
    public final byte[] payload;
    public final String name;
    public final e3_2 options;
    public final ConnectionInfo credentials;
    public final DctDevice device;

    public BytesPayloadInfo(String name, int type, byte[] payload, int length, e3_2 options, ConnectionInfo credentials, DctDevice dctDevice) {
        this.name = name;
        this.type = type;
        this.payload = payload;
        // length is stored as given and is never checked against payload.length; the two can
        // differ, and both take part in equality.
        this.length = length;
        this.options = options;
        this.credentials = credentials;
        this.device = dctDevice;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BytesPayloadInfo)) {
            return false;
        }
        BytesPayloadInfo bytesPayloadInfo = (BytesPayloadInfo) o;
        // Both ints are boxed and compared by value. Arrays.equals makes two null payloads equal,
        // and makes a null payload unequal to an empty one.
        if (!Objects.equals(this.name, bytesPayloadInfo.name) || !Integer.valueOf(this.type).equals(bytesPayloadInfo.type) || !Arrays.equals(this.payload, bytesPayloadInfo.payload) || !Integer.valueOf(this.length).equals(bytesPayloadInfo.length) || !Objects.equals(this.options, bytesPayloadInfo.options) || !Objects.equals(this.credentials, bytesPayloadInfo.credentials) || !Objects.equals(this.device, bytesPayloadInfo.device)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer type = Integer.valueOf(this.type);
        // Content hashing of the payload matches the Arrays.equals test in equals, so
        // content-equal instances get the same hash; a null payload adds 0.
        Integer payloadHash = Integer.valueOf(Arrays.hashCode(this.payload));
        Integer length = Integer.valueOf(this.length);
        ConnectionInfo connectionInfo = this.credentials;
        DctDevice dctDevice = this.device;
        return Objects.hash(new Object[]{this.name, type, payloadHash, length, this.options, connectionInfo, dctDevice});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader opens the block and its return value closes it at finishHeader; the field
        // writes must stay between the two calls.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeInt(parcel, 2, this.type);
        ParcelWriter.writeByteArray(parcel, 3, this.payload);
        ParcelWriter.writeInt(parcel, 4, this.length);
        // options, credentials and device are each written with the caller's flags, so nested
        // parcelables see the same flags as this object.
        ParcelWriter.writeParcelable(parcel, 5, this.options, flags);
        ParcelWriter.writeParcelable(parcel, 6, this.credentials, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.device, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
