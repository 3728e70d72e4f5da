/*
 * Pairs a name with a ParcelByteArray, compares and hashes both fields, and writes them to a
 * Parcel as fields 1 and 2.
 */
package app.nearby.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.internal.connection.ParcelByteArray;

import java.util.Arrays;
import java.util.Objects;

public final class NamedBytes extends p2.a_2 {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedBytes)) {
            return false;
        }
        NamedBytes namedBytes = (NamedBytes) obj;
        // bytes goes through its own equals rather than an array comparison, so the result depends
        // on how ParcelByteArray defines equality.
        return Objects.equals(this.name, namedBytes.name) && Objects.equals(this.bytes, namedBytes.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, this.bytes});
    }

    public String name;

    public ParcelByteArray bytes;

    public static final Parcelable.Creator<NamedBytes> CREATOR = new ParcelCreator(5);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = B2.w_2.m(parcel, 20293);
        B2.w_2.i(parcel, 1, this.name);
        B2.w_2.h(parcel, 2, this.bytes, i);
        B2.w_2.o(parcel, beginObjectHeader);
    }
}
