/*
 * Carries one payload's full description and writes it to a Parcel. The fields hold an id and
 * type, inline bytes, two file descriptors, a path, a Uri, an offset and total size, encryption
 * and checksum data, a timestamp and flags. Optional nested FilePayload, BytesPayload and
 * NamedBytes records are also held. equals and hashCode cover all eighteen fields, and
 * writeToParcel emits them under field numbers 1 to 18. Those numbers, not the declaration order,
 * decide what is written where, so renumbering a write changes the output.
 */
package app.nearby.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.nearby.internal.connection.ParcelByteArray;

import java.util.Arrays;
import java.util.Objects;

public final class PayloadInfo extends p2.a_2 {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayloadInfo)) {
            return false;
        }
        PayloadInfo payloadInfo = (PayloadInfo) obj;
        // Only data is compared by array content. Every other reference field goes through its own
        // equals; for the three nested record classes in this package, that is field-by-field
        // value equality.
        return Objects.equals(Long.valueOf(this.payloadId), Long.valueOf(payloadInfo.payloadId)) && Objects.equals(Integer.valueOf(this.type), Integer.valueOf(payloadInfo.type)) && Arrays.equals(this.data, payloadInfo.data) && Objects.equals(this.fileDescriptor, payloadInfo.fileDescriptor) && Objects.equals(this.filePath, payloadInfo.filePath) && Objects.equals(Long.valueOf(this.offset), Long.valueOf(payloadInfo.offset)) && Objects.equals(this.stream, payloadInfo.stream) && Objects.equals(this.uri, payloadInfo.uri) && Objects.equals(Long.valueOf(this.totalSize), Long.valueOf(payloadInfo.totalSize)) && Objects.equals(Boolean.valueOf(this.isEncrypted), Boolean.valueOf(payloadInfo.isEncrypted)) && Objects.equals(this.encryptedBytes, payloadInfo.encryptedBytes) && Objects.equals(Long.valueOf(this.timestamp), Long.valueOf(payloadInfo.timestamp)) && Objects.equals(this.sha256, payloadInfo.sha256) && Objects.equals(this.checksum, payloadInfo.checksum) && Objects.equals(this.file, payloadInfo.file) && Objects.equals(this.message, payloadInfo.message) && Objects.equals(this.text, payloadInfo.text) && Objects.equals(Integer.valueOf(this.flags), Integer.valueOf(payloadInfo.flags));
    }

    @Override
    public final int hashCode() {
        // data is hashed with Arrays.hashCode to match the content comparison in equals.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.payloadId), Integer.valueOf(this.type), Integer.valueOf(Arrays.hashCode(this.data)), this.fileDescriptor, this.filePath, Long.valueOf(this.offset), this.stream, this.uri, Long.valueOf(this.totalSize), Boolean.valueOf(this.isEncrypted), this.encryptedBytes, Long.valueOf(this.timestamp), this.sha256, this.checksum, this.file, this.message, this.text, Integer.valueOf(this.flags)});
    }

    /**
     * CREATOR is declared ahead of the fields, but that has no bearing on their order. The integer
     * passed to ParcelCreator differs from the one used by each other payload class here (8, 7 and
     * 5).
     */
    public static final Parcelable.Creator<PayloadInfo> CREATOR = new ParcelCreator(6);
    public long payloadId;

    public int type;

    public byte[] data;

    public ParcelFileDescriptor fileDescriptor;

    public String filePath;

    public long offset;

    public ParcelFileDescriptor stream;

    public Uri uri;

    public long totalSize;

    public boolean isEncrypted;

    public long timestamp;

    public String sha256;

    public String checksum;

    public ParcelByteArray encryptedBytes;

    public FilePayload file;

    public BytesPayload message;

    public NamedBytes text;

    public int flags;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must reach the closing call at the end of this method, so any
        // new field write belongs between the two.
        int beginObjectHeader = B2.w_2.m(parcel, 20293);
        B2.w_2.g(parcel, 1, this.payloadId);
        B2.w_2.e(parcel, 2, this.type);
        B2.w_2.b(parcel, 3, this.data);
        B2.w_2.h(parcel, 4, this.fileDescriptor, i);
        B2.w_2.i(parcel, 5, this.filePath);
        B2.w_2.g(parcel, 6, this.offset);
        B2.w_2.h(parcel, 7, this.stream, i);
        B2.w_2.h(parcel, 8, this.uri, i);
        B2.w_2.g(parcel, 9, this.totalSize);
        B2.w_2.a(parcel, 10, this.isEncrypted);
        B2.w_2.h(parcel, 11, this.encryptedBytes, i);
        B2.w_2.g(parcel, 12, this.timestamp);
        B2.w_2.i(parcel, 13, this.sha256);
        B2.w_2.i(parcel, 14, this.checksum);
        B2.w_2.h(parcel, 15, this.file, i);
        B2.w_2.h(parcel, 16, this.message, i);
        // flags takes field 17 and text field 18 even though text is declared first, so the
        // written order follows the numbers, not the declarations.
        B2.w_2.e(parcel, 17, this.flags);
        B2.w_2.h(parcel, 18, this.text, i);
        B2.w_2.o(parcel, beginObjectHeader);
    }
}
