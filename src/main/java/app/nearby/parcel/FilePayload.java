/*
 * Describes a file payload by id, Uri, name and an array of EndpointPairParcel entries, with value
 * equality and Parcel output under field numbers 1 to 4.
 */
package app.nearby.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class FilePayload extends p2.a_2 {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilePayload)) {
            return false;
        }
        FilePayload filePayload = (FilePayload) obj;
        // parts is compared element by element, so two instances holding distinct but equal arrays
        // are equal; hashCode below hashes the array the same way.
        return Objects.equals(Long.valueOf(this.payloadId), Long.valueOf(filePayload.payloadId)) && Objects.equals(this.uri, filePayload.uri) && Objects.equals(this.name, filePayload.name) && Arrays.equals(this.parts, filePayload.parts);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.payloadId), this.uri, this.name, Integer.valueOf(Arrays.hashCode(this.parts))});
    }

    public long payloadId;

    public Uri uri;

    public String name;

    public EndpointPairParcel[] parts;

    public static final Parcelable.Creator<FilePayload> CREATOR = new ParcelCreator(7);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = B2.w_2.m(parcel, 20293);
        B2.w_2.g(parcel, 1, this.payloadId);
        // The write flags i are passed on to the nested Uri and array writes.
        B2.w_2.h(parcel, 2, this.uri, i);
        B2.w_2.i(parcel, 3, this.name);
        B2.w_2.k(parcel, 4, this.parts, i);
        B2.w_2.o(parcel, beginObjectHeader);
    }
}
