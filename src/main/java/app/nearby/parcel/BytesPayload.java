/*
 * Holds a byte-oriented payload record and writes it to a Parcel: two flags, a sequence number, a
 * label, nested chunk arrays and two arrays of parcelable entries. equals and hashCode cover all
 * seven fields by content. writeToParcel writes them under field numbers 1 to 7, between a first
 * and a last call on B2.w_2.
 */
package app.nearby.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.internal.connection.ParcelByteArray;

import java.util.Arrays;
import java.util.Objects;

public final class BytesPayload extends p2.a_2 {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BytesPayload)) {
            return false;
        }
        BytesPayload bytesPayload = (BytesPayload) obj;
        // chunks uses deepEquals, so each inner byte array is compared by content. entries and
        // parts use Arrays.equals, which calls each element's equals, and a null array equals only
        // another null array.
        return Objects.equals(Boolean.valueOf(this.isReliable), Boolean.valueOf(bytesPayload.isReliable)) && Objects.equals(Long.valueOf(this.sequence), Long.valueOf(bytesPayload.sequence)) && Objects.equals(this.label, bytesPayload.label) && Arrays.deepEquals(this.chunks, bytesPayload.chunks) && Arrays.equals(this.entries, bytesPayload.entries) && Objects.equals(Boolean.valueOf(this.isLast), Boolean.valueOf(bytesPayload.isLast)) && Arrays.equals(this.parts, bytesPayload.parts);
    }

    @Override
    public final int hashCode() {
        // deepHashCode is used for chunks to stay consistent with the deepEquals check above.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.isReliable), Long.valueOf(this.sequence), this.label, Integer.valueOf(Arrays.deepHashCode(this.chunks)), Integer.valueOf(Arrays.hashCode(this.entries)), Boolean.valueOf(this.isLast), Integer.valueOf(Arrays.hashCode(this.parts))});
    }

    public boolean isReliable;

    public long sequence;

    public String label;

    public byte[][] chunks;

    public PayloadParcel[] entries;

    public boolean isLast;

    public ParcelByteArray[] parts;

    public static final Parcelable.Creator<BytesPayload> CREATOR = new ParcelCreator(8);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = B2.w_2.m(parcel, 20293);
        B2.w_2.a(parcel, 1, this.isReliable);
        B2.w_2.g(parcel, 2, this.sequence);
        B2.w_2.i(parcel, 3, this.label);
        B2.w_2.c(parcel, 4, this.chunks);
        B2.w_2.k(parcel, 5, this.entries, i);
        B2.w_2.a(parcel, 6, this.isLast);
        B2.w_2.k(parcel, 7, this.parts, i);
        B2.w_2.o(parcel, beginObjectHeader);
    }
}
