/*
 * Holds one relay offer as ten public final fields that are set once in the constructor and never
 * changed. equals, hashCode and toString each cover every field in the same order, so two offers
 * are equal only when all ten fields match. A different status or expiry therefore makes a
 * distinct value that lands in a different hash bucket. Nothing here validates the values; callers
 * decide what counts as a usable offer.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothRelayOffer {
    /**
     * Seconds since the Unix epoch; nothing in this class compares it with the clock or treats
     * past values specially.
     */
    public final long expiresAtEpochSeconds;
    public final int fileCount;
    public final String id;
    public final String qrUrl;
    public final String senderAlias;
    public final String senderPlatform;
    public final String status;
    public final String targetToken;
    public final String challenge;
    public final long totalBytes;

    /**
     * Arguments are stored exactly as given, with no null, range or consistency checks. fileCount
     * and totalBytes may be zero or negative, and the parameter order is not the field declaration
     * order.
     */
    public BluetoothRelayOffer(String id, String targetToken, String qrUrl, String challenge, String status, String senderAlias, String senderPlatform, int fileCount, long totalBytes, long expiresAtEpochSeconds) {
        this.id = id;
        this.targetToken = targetToken;
        this.qrUrl = qrUrl;
        this.challenge = challenge;
        this.status = status;
        this.senderAlias = senderAlias;
        this.senderPlatform = senderPlatform;
        this.fileCount = fileCount;
        this.totalBytes = totalBytes;
        this.expiresAtEpochSeconds = expiresAtEpochSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BluetoothRelayOffer)) {
            return false;
        }
        BluetoothRelayOffer bluetoothRelayOffer = (BluetoothRelayOffer) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals, so a
        // null String field does not throw here, unlike in hashCode.
        if (!Intrinsics.areEqual(this.id, bluetoothRelayOffer.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetToken, bluetoothRelayOffer.targetToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrUrl, bluetoothRelayOffer.qrUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.challenge, bluetoothRelayOffer.challenge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, bluetoothRelayOffer.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderAlias, bluetoothRelayOffer.senderAlias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderPlatform, bluetoothRelayOffer.senderPlatform)) {
            return false;
        }
        // Primitive fields are compared by value, so 0 and 0 match, as do two equal negative
        // counts.
        if (this.fileCount != bluetoothRelayOffer.fileCount) {
            return false;
        }
        if (this.totalBytes != bluetoothRelayOffer.totalBytes) {
            return false;
        }
        if (this.expiresAtEpochSeconds != bluetoothRelayOffer.expiresAtEpochSeconds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals, which gives id*31^9 +
        // targetToken*31^8 + … + totalBytes*31 + expiresAtEpochSeconds, with int overflow wrapping
        // silently. Each String field must be non-null, because hashCode is called on it directly
        // and a null throws NullPointerException.
        int result = this.id.hashCode() * 31;
        result = (result + this.targetToken.hashCode()) * 31;
        result = (result + this.qrUrl.hashCode()) * 31;
        result = (result + this.challenge.hashCode()) * 31;
        result = (result + this.status.hashCode()) * 31;
        result = (result + this.senderAlias.hashCode()) * 31;
        result = (result + this.senderPlatform.hashCode()) * 31;
        // Integer.hashCode returns the value itself, so fileCount 3 contributes 3 before this
        // step's multiplication.
        result = (result + Integer.hashCode(this.fileCount)) * 31;
        // Long.hashCode XORs the high and low 32 bits, so totalBytes 5 hashes to 5, and sizes
        // above 2^32 still change the result.
        result = (result + Long.hashCode(this.totalBytes)) * 31;
        return Long.hashCode(this.expiresAtEpochSeconds) + result;
    }

    @Override
    public final String toString() {
        // Prints fields in constructor-argument order, for example BluetoothRelayOffer(id=a,
        // targetToken=b, …, expiresAtEpochSeconds=100). A null String field appears as the text
        // null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("BluetoothRelayOffer(id=");
        sb.append(this.id);
        sb.append(", targetToken=");
        sb.append(this.targetToken);
        sb.append(", qrUrl=");
        sb.append(this.qrUrl);
        sb.append(", challenge=");
        sb.append(this.challenge);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", senderAlias=");
        sb.append(this.senderAlias);
        sb.append(", senderPlatform=");
        sb.append(this.senderPlatform);
        sb.append(", fileCount=");
        sb.append(this.fileCount);
        sb.append(", totalBytes=");
        sb.append(this.totalBytes);
        sb.append(", expiresAtEpochSeconds=");
        sb.append(this.expiresAtEpochSeconds);
        sb.append(")");
        return sb.toString();
    }
}
