/*
 * Immutable value type holding one Bluetooth offer's status string, its expiry in epoch seconds, a
 * challenge, and the receiver's fingerprint, public key and signature strings. The constructor
 * stores the fields, and equals, hashCode and toString each use all six of them in declaration
 * order, so two instances with the same field values compare equal.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothOfferStatus {
    public final String status;
    public final long expiresAtEpochSeconds;
    public final String challenge;
    public final String receiverFingerprint;
    public final String receiverPublicKeyBase64;
    public final String receiverSignatureBase64;

    /**
     * Stores every argument exactly as given, with no null, range or format checks.
     */
    public BluetoothOfferStatus(String status, long expiresAtEpochSeconds, String challenge, String receiverFingerprint, String receiverPublicKeyBase64, String receiverSignatureBase64) {
        this.status = status;
        this.expiresAtEpochSeconds = expiresAtEpochSeconds;
        this.challenge = challenge;
        this.receiverFingerprint = receiverFingerprint;
        this.receiverPublicKeyBase64 = receiverPublicKeyBase64;
        this.receiverSignatureBase64 = receiverSignatureBase64;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BluetoothOfferStatus)) {
            return false;
        }
        BluetoothOfferStatus bluetoothOfferStatus = (BluetoothOfferStatus) obj;
        // The strings are compared with Intrinsics.areEqual, where two nulls count as equal; the
        // long expiry is compared with ==.
        return Intrinsics.areEqual(this.status, bluetoothOfferStatus.status) && this.expiresAtEpochSeconds == bluetoothOfferStatus.expiresAtEpochSeconds && Intrinsics.areEqual(this.challenge, bluetoothOfferStatus.challenge) && Intrinsics.areEqual(this.receiverFingerprint, bluetoothOfferStatus.receiverFingerprint) && Intrinsics.areEqual(this.receiverPublicKeyBase64, bluetoothOfferStatus.receiverPublicKeyBase64) && Intrinsics.areEqual(this.receiverSignatureBase64, bluetoothOfferStatus.receiverSignatureBase64);
    }

    @Override
    public final int hashCode() {
        // Starts from status.hashCode() times 31 and feeds the running value, the multiplier 31
        // and each further field through the helper calls in field order, then adds the
        // signature's hash; because status and receiverSignatureBase64 are dereferenced directly,
        // both must be non-null here.
        return this.receiverSignatureBase64.hashCode() + B2.g_2.c(B2.g_2.c(B2.g_2.c(m.a_2.c(this.status.hashCode() * 31, 31, this.expiresAtEpochSeconds), 31, this.challenge), 31, this.receiverFingerprint), 31, this.receiverPublicKeyBase64);
    }

    @Override
    public final String toString() {
        // The first four fields are appended with their labels by hand; the last two labels and
        // values go through one helper call before the closing parenthesis.
        StringBuilder sb = new StringBuilder("BluetoothOfferStatus(status=");
        sb.append(this.status);
        sb.append(", expiresAtEpochSeconds=");
        sb.append(this.expiresAtEpochSeconds);
        sb.append(", challenge=");
        sb.append(this.challenge);
        sb.append(", receiverFingerprint=");
        sb.append(this.receiverFingerprint);
        m.a_2.m(sb, ", receiverPublicKeyBase64=", this.receiverPublicKeyBase64, ", receiverSignatureBase64=", this.receiverSignatureBase64);
        return sb.append(")").toString();
    }
}
