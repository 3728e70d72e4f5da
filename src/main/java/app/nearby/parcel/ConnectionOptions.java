/*
 * Parcelable value holding a name, an int type, a PayloadRef, an int count, connection credentials
 * and a DctDevice, all final and set by the constructor. equals and hashCode cover the same six
 * fields; none of them is an array, so each is compared through Objects.equals or by boxed value.
 * writeToParcel emits the fields under ids 1 to 6, in constructor order, inside one
 * beginHeader/finishHeader block.
 */
package app.nearby.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import connection.ConnectionInfo;
import connection.PayloadRef;
import p2.a_2;
import app.nearby.payload.ParcelableCreatorDispatch;
import writer.ParcelWriter;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.util.Arrays;
import java.util.Objects;

public final class ConnectionOptions extends a_2 {
    public static final Parcelable.Creator<ConnectionOptions> CREATOR = new ParcelableCreatorDispatch(22);
    public final int type;
    public final int count;
    public final PayloadRef info;
    public final String name;
    public final ConnectionInfo credentials;
    public final DctDevice device;

    public ConnectionOptions(String name, int type, PayloadRef payloadRef, int count, ConnectionInfo credentials, DctDevice dctDevice) {
        this.name = name;
        this.type = type;
        this.info = payloadRef;
        this.count = count;
        this.credentials = credentials;
        this.device = dctDevice;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionOptions)) {
            return false;
        }
        ConnectionOptions connectionOptions = (ConnectionOptions) o;
        // Null reference fields on both sides count as equal through Objects.equals; type and
        // count are boxed and compared by value.
        if (!Objects.equals(this.name, connectionOptions.name) || !Integer.valueOf(this.type).equals(connectionOptions.type) || !Objects.equals(this.info, connectionOptions.info) || !Integer.valueOf(this.count).equals(connectionOptions.count) || !Objects.equals(this.credentials, connectionOptions.credentials) || !Objects.equals(this.device, connectionOptions.device)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the same six values used in equals keeps equal instances at the same
        // hash; changing the array order changes the hash, not its agreement with equals.
        Integer type = Integer.valueOf(this.type);
        Integer count = Integer.valueOf(this.count);
        ConnectionInfo connectionInfo = this.credentials;
        DctDevice dctDevice = this.device;
        return Objects.hash(new Object[]{this.name, type, this.info, count, connectionInfo, dctDevice});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header value must reach finishHeader after the last write.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeInt(parcel, 2, this.type);
        // The PayloadRef is written as a nested parcelable under id 3 with the caller's flags.
        ParcelWriter.writeParcelable(parcel, 3, this.info, flags);
        ParcelWriter.writeInt(parcel, 4, this.count);
        ParcelWriter.writeParcelable(parcel, 5, this.credentials, flags);
        ParcelWriter.writeParcelable(parcel, 6, this.device, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
