/*
 * Parcelable value of a name, an int type, connection credentials and a DctDevice, all final and
 * set by the constructor. equals and hashCode use the same four fields, and writeToParcel writes
 * them under ids 1 to 4, in constructor order, inside one beginHeader/finishHeader block.
 */
package app.nearby.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import connection.ConnectionInfo;
import p2.a_2;
import app.nearby.payload.ParcelableCreatorDispatch;
import writer.ParcelWriter;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.util.Arrays;
import java.util.Objects;

public final class DeviceSession extends a_2 {
    public static final Parcelable.Creator<DeviceSession> CREATOR = new ParcelableCreatorDispatch(26);
    public final int type;
    public final String name;
    public final ConnectionInfo credentials;
    public final DctDevice device;

    public DeviceSession(String name, int type, ConnectionInfo credentials, DctDevice dctDevice) {
        this.name = name;
        this.type = type;
        this.credentials = credentials;
        this.device = dctDevice;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceSession)) {
            return false;
        }
        DeviceSession deviceSession = (DeviceSession) o;
        // Reference fields go through Objects.equals, so null on both sides matches; type is boxed
        // and compared by value.
        if (!Objects.equals(this.name, deviceSession.name) || !Integer.valueOf(this.type).equals(deviceSession.type) || !Objects.equals(this.credentials, deviceSession.credentials) || !Objects.equals(this.device, deviceSession.device)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the same four values equals checks keeps equal sessions at equal
        // hashes; null fields contribute 0.
        Integer type = Integer.valueOf(this.type);
        ConnectionInfo connectionInfo = this.credentials;
        DctDevice dctDevice = this.device;
        return Objects.hash(new Object[]{this.name, type, connectionInfo, dctDevice});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader's return value must be passed to finishHeader after the fourth field; the
        // writes in between form this object's block.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeInt(parcel, 2, this.type);
        // credentials and device are nested parcelables written with the caller's flags.
        ParcelWriter.writeParcelable(parcel, 3, this.credentials, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.device, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
