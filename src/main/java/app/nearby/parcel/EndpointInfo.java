/*
 * Parcelable value holding a name, an int type, an options object, connection credentials, a
 * DctDevice and an int count, all final and set by the constructor. equals and hashCode use the
 * same six fields in constructor order. writeToParcel writes them under ids 1 to 6 inside one
 * beginHeader/finishHeader block, with count last at id 6.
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

public final class EndpointInfo extends a_2 {
    public static final Parcelable.Creator<EndpointInfo> CREATOR = new ParcelableCreatorDispatch(21);
    public final int count;
    public final int type;
    public final String name;
    public final e3_2 options;
    public final ConnectionInfo credentials;
    public final DctDevice device;

    /**
     * count is the last argument, matching its last place in equals, hashCode and the parcel.
     */
    public EndpointInfo(String name, int type, e3_2 options, ConnectionInfo credentials, DctDevice dctDevice, int count) {
        this.name = name;
        this.type = type;
        this.options = options;
        this.credentials = credentials;
        this.device = dctDevice;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EndpointInfo)) {
            return false;
        }
        EndpointInfo endpointInfo = (EndpointInfo) o;
        // Reference fields go through Objects.equals, so two nulls match; type and count are boxed
        // and compared by value.
        if (!Objects.equals(this.name, endpointInfo.name) || !Integer.valueOf(this.type).equals(endpointInfo.type) || !Objects.equals(this.options, endpointInfo.options) || !Objects.equals(this.credentials, endpointInfo.credentials) || !Objects.equals(this.device, endpointInfo.device) || !Integer.valueOf(this.count).equals(endpointInfo.count)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer type = Integer.valueOf(this.type);
        ConnectionInfo connectionInfo = this.credentials;
        DctDevice dctDevice = this.device;
        // The six values follow the same order as equals; null references contribute 0 to
        // Objects.hash.
        return Objects.hash(new Object[]{this.name, type, this.options, connectionInfo, dctDevice, Integer.valueOf(this.count)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginHeader must reach finishHeader after count is written.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeInt(parcel, 2, this.type);
        ParcelWriter.writeParcelable(parcel, 3, this.options, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.credentials, flags);
        ParcelWriter.writeParcelable(parcel, 5, this.device, flags);
        // count takes id 6, after the nested parcelables at ids 3 to 5.
        ParcelWriter.writeInt(parcel, 6, this.count);
        ParcelWriter.finishHeader(parcel, header);
    }
}
