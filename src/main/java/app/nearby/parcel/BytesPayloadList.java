/*
 * Parcelable wrapper around a list of Bundles whose equality and hash look only at each bundle's
 * "bytes" byte array, position by position. Other bundle entries play no part, so bundles
 * differing only in other keys still count as equal. writeToParcel writes the whole list as field
 * 1 inside one header block.
 */
package app.nearby.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import p2.a_2;
import app.nearby.payload.ParcelableCreatorDispatch;
import writer.ParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class BytesPayloadList extends a_2 {
    public static final Parcelable.Creator<BytesPayloadList> CREATOR = new ParcelableCreatorDispatch(20);
    public final List items;

    public BytesPayloadList(ArrayList items) {
        this.items = items;
    }

    // Lists match when each pair of bundles holds the same "bytes" array.
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BytesPayloadList)) {
            return false;
        }
        // The raw list is read as a list of Bundles; both equals and hashCode rely on every
        // element being a Bundle or null.
        List<Bundle> list = this.items;
        List<Bundle> otherList = ((BytesPayloadList) o).items;
        // Two null lists are equal; a null list is never equal to an empty one, because the branch
        // below needs both lists non-null.
        if (list == null && otherList == null) {
            return true;
        }
        if (list != null && otherList != null && list.size() == otherList.size()) {
            for (int i = 0; i < list.size(); i++) {
                Bundle bundle = list.get(i);
                Bundle otherBundle = otherList.get(i);
                byte[] otherBytes = null;
                // A null bundle and a bundle without a "bytes" key both yield null here, so they
                // compare equal to each other.
                byte[] bytes = bundle != null ? bundle.getByteArray("bytes") : null;
                if (otherBundle != null) {
                    otherBytes = otherBundle.getByteArray("bytes");
                }
                if (!Arrays.equals(bytes, otherBytes)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List<Bundle> list = this.items;
        // A null list hashes as a one-element array holding null: 31 * 1 + 0 = 31. An empty list
        // skips the loop and returns 1, so null and empty hash differently, in step with equals.
        if (list == null) {
            return Objects.hash(new Object[]{null});
        }
        int result = 1;
        for (Bundle bundle : list) {
            byte[] bytes = bundle != null ? bundle.getByteArray("bytes") : null;
            // Same fold as Arrays.hashCode over the byte arrays. For example, two bundles without
            // "bytes" give 31 * (31 * 1 + 0) + 0 = 961.
            result = 31 * result + Arrays.hashCode(bytes);
        }
        return result;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out, 20293);
        // The full bundles are written, not just their "bytes" entries, even though only those
        // entries affect equality.
        ParcelWriter.writeList(out, 1, this.items);
        ParcelWriter.finishHeader(out, header);
    }
}
