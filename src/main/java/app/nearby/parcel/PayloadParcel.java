/*
 * A parcelable payload that can carry inline bytes, a file descriptor, a size and a Uri. equals
 * compares all four, the byte array by content, and hashCode hashes the same values, so equal
 * objects hash equally. writeToParcel writes them as fields 1 to 4 in declaration order and passes
 * flags on to the two Parcelable fields.
 */
package app.nearby.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import common.ParcelWriter;

import parcelable.BaseParcelable;

import java.util.Arrays;
import java.util.Objects;

public final class PayloadParcel extends BaseParcelable {

    public byte[] payload;

    public ParcelFileDescriptor fileDescriptor;

    public long size;

    public Uri uri;

    public static final Parcelable.Creator<PayloadParcel> CREATOR = new ParcelCreator(4);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PayloadParcel) {
            PayloadParcel other = (PayloadParcel) obj;
            return Arrays.equals(this.payload, other.payload) && Objects.equals(this.fileDescriptor, other.fileDescriptor) && Long.valueOf(this.size).equals(Long.valueOf(other.size)) && Objects.equals(this.uri, other.uri);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The array is first reduced to its content hash, because an array's own hashCode depends
        // on identity and would break agreement with equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.payload)), this.fileDescriptor, Long.valueOf(this.size), this.uri});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeByteArray(dest, 1, this.payload);
        ParcelWriter.writeParcelable(dest, 2, this.fileDescriptor, flags);
        ParcelWriter.writeLong(dest, 3, this.size);
        ParcelWriter.writeParcelable(dest, 4, this.uri, flags);
        ParcelWriter.endObject(dest, i);
    }
}
