/*
 * Parcelable value with four public, non-final fields: an int count, two strings and a DctDevice.
 * It has no explicit constructor, so callers create it empty and assign the fields. equals,
 * hashCode and writeToParcel all walk the fields in the same order: count, name, id, device.
 */
package app.nearby.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import p2.a_2;
import app.nearby.payload.ParcelableCreatorDispatch;
import writer.ParcelWriter;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.util.Arrays;
import java.util.Objects;

public final class ConnectionState extends a_2 {
    public static final Parcelable.Creator<ConnectionState> CREATOR = new ParcelableCreatorDispatch(27);
    /**
     * Fields are mutable. Changing one after the object is stored in a hash-based collection
     * changes its hashCode.
     */
    public int count;
    public String name;
    public String id;
    public DctDevice device;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionState)) {
            return false;
        }
        ConnectionState connectionState = (ConnectionState) o;
        // count is boxed and compared by value; each later field is checked only after the earlier
        // ones have matched.
        if (!Integer.valueOf(this.count).equals(connectionState.count)) {
            return false;
        }
        String name = this.name;
        if (!Objects.equals(name, connectionState.name)) {
            return false;
        }
        String id = this.id;
        if (!Objects.equals(id, connectionState.id)) {
            return false;
        }
        DctDevice dctDevice = this.device;
        if (!Objects.equals(dctDevice, connectionState.device)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer count = Integer.valueOf(this.count);
        String name = this.name;
        String id = this.id;
        DctDevice dctDevice = this.device;
        // Hashes the boxed count followed by the three references; null strings or device
        // contribute 0.
        return Arrays.hashCode(new Object[]{count, name, id, dctDevice});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go out as ids 1 to 4 in the same order equals checks them; beginHeader's return
        // value closes the block at finishHeader.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.count);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.id);
        ParcelWriter.writeParcelable(parcel, 4, this.device, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
