/*
 * A parcelable pair of an endpoint id and a name, compared by value. equals and hashCode both use
 * exactly these two fields, so equal objects hash equally, and two null ids or names count as
 * equal. writeToParcel writes the id as field 1 and the name as field 2.
 */
package app.nearby.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

import parcelable.BaseParcelable;

import java.util.Arrays;
import java.util.Objects;

public final class EndpointPairParcel extends BaseParcelable {

    public String endpointId;

    public String endpointName;

    public static final Parcelable.Creator<EndpointPairParcel> CREATOR = new ParcelCreator(3);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EndpointPairParcel) {
            EndpointPairParcel other = (EndpointPairParcel) obj;
            return Objects.equals(this.endpointId, other.endpointId) && Objects.equals(this.endpointName, other.endpointName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.endpointId, this.endpointName});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here is passed back to endObject, so every field must be written
        // between the two calls.
        int i = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.endpointId);
        ParcelWriter.writeString(dest, 2, this.endpointName);
        ParcelWriter.endObject(dest, i);
    }
}
