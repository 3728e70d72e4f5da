/*
 * Parcelable pairing a name with a ConnectionProxy, using public mutable fields and the default
 * constructor. equals and hashCode use the handle and the name. writeToParcel sends the handle's
 * underlying binder rather than the proxy object itself, so it needs handle to be set first.
 */
package app.nearby.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import p2.a_2;
import app.nearby.payload.ParcelableCreatorDispatch;
import writer.ParcelWriter;

import java.util.Arrays;
import java.util.Objects;

public final class EndpointHandle extends a_2 {
    public static final Parcelable.Creator<EndpointHandle> CREATOR = new ParcelableCreatorDispatch(25);
    public String name;
    public ConnectionProxy handle;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EndpointHandle)) {
            return false;
        }
        EndpointHandle endpointHandle = (EndpointHandle) o;
        // The handle is compared first, through ConnectionProxy's own equals, and the name only
        // after the handles match.
        ConnectionProxy handle = this.handle;
        ConnectionProxy otherHandle = endpointHandle.handle;
        if (!Objects.equals(handle, otherHandle)) {
            return false;
        }
        String name = this.name;
        String otherName = endpointHandle.name;
        if (!Objects.equals(name, otherName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ConnectionProxy handle = this.handle;
        String name = this.name;
        // Hashes the handle, then the name; the order matches the order in equals.
        return Arrays.hashCode(new Object[]{handle, name});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // The remote IBinder is read straight from the handle, so handle must be non-null before
        // writing; the binder, not the proxy, goes under id 1.
        IBinder binder = this.handle.remote;
        ParcelWriter.writeBinder(parcel, 1, binder);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.finishHeader(parcel, header);
    }
}
