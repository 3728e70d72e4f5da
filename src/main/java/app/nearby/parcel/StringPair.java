/*
 * Parcelable pair of two public, mutable strings, created through the default constructor. equals
 * and hashCode both go by name and then value, and writeToParcel writes them as ids 1 and 2 inside
 * one header block.
 */
package app.nearby.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import p2.a_2;
import app.nearby.payload.ParcelableCreatorDispatch;
import writer.ParcelWriter;

import java.util.Arrays;
import java.util.Objects;

public final class StringPair extends a_2 {
    public static final Parcelable.Creator<StringPair> CREATOR = new ParcelableCreatorDispatch(24);
    public String name;
    public String value;

    @Override
    public final boolean equals(Object o) {
        // A same-reference call skips every comparison and falls through to the final return true.
        // Otherwise name must match, then value, with null equal to null.
        if (this != o) {
            if (!(o instanceof StringPair)) {
                return false;
            }
            StringPair stringPair = (StringPair) o;
            String name = this.name;
            if (!Objects.equals(name, stringPair.name)) {
                return false;
            }
            String value = this.value;
            if (!Objects.equals(value, stringPair.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        String value = this.value;
        // Arrays.hashCode over name and value; two null strings give 31 * (31 * 1 + 0) + 0 = 961.
        // Since both fields can be reassigned, the hash changes with them.
        return Arrays.hashCode(new Object[]{name, value});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Keep beginHeader's return value for finishHeader; the two string writes sit between the
        // calls.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeString(parcel, 2, this.value);
        ParcelWriter.finishHeader(parcel, header);
    }
}
