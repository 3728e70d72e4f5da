/*
 * An immutable composite key of endpoint id and payload id, with equals and hashCode built on both
 * so it can index hash-based maps.
 */
package app.nearby.parcel;

import java.util.Objects;

public final class PayloadKey {
    public final long payloadId;
    public final String endpointId;

    public PayloadKey(String endpointId, long payloadId) {
        this.endpointId = endpointId;
        this.payloadId = payloadId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof PayloadKey) {
            PayloadKey payloadKey = (PayloadKey) obj;
            // Objects.equals accepts a null endpointId, so two keys with null ids and the same
            // payload id are equal, and Objects.hash gives them the same hash.
            return Objects.equals(this.endpointId, payloadKey.endpointId) && Objects.equals(Long.valueOf(this.payloadId), Long.valueOf(payloadKey.payloadId));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.endpointId, Long.valueOf(this.payloadId));
    }
}
