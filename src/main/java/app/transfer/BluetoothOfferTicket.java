/*
 * Holds an immutable offer record with value equality over all four fields: offer id, reply token,
 * expiry in epoch seconds and challenge. equals compares the strings with Intrinsics.areEqual,
 * which accepts nulls. hashCode calls hashCode() directly on offerId and challenge, so hashing
 * needs those two fields to be non-null.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothOfferTicket {
    public final String challenge;
    public final long expiresAtEpochSeconds;
    public final String offerId;
    public final String replyToken;

    /**
     * The constructor takes the expiry first and then the three strings, which is not the order
     * that equals and toString use. Callers must pass the long before offerId, replyToken and
     * challenge.
     */
    public BluetoothOfferTicket(long expiresAtEpochSeconds, String offerId, String replyToken, String challenge) {
        this.offerId = offerId;
        this.replyToken = replyToken;
        this.expiresAtEpochSeconds = expiresAtEpochSeconds;
        this.challenge = challenge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BluetoothOfferTicket)) return false;
        BluetoothOfferTicket t = (BluetoothOfferTicket) other;
        if (!Intrinsics.areEqual(this.offerId, t.offerId)) return false;
        if (!Intrinsics.areEqual(this.replyToken, t.replyToken)) return false;
        if (this.expiresAtEpochSeconds != t.expiresAtEpochSeconds) return false;
        return Intrinsics.areEqual(this.challenge, t.challenge);
    }

    @Override
    public final int hashCode() {
        int result = m.a_2.c(B2.g_2.c(offerId.hashCode() * 31, 31, replyToken), 31, expiresAtEpochSeconds);
        return challenge.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BluetoothOfferTicket(offerId=");
        sb.append(offerId);
        sb.append(", replyToken=");
        sb.append(replyToken);
        sb.append(", expiresAtEpochSeconds=");
        sb.append(expiresAtEpochSeconds);
        sb.append(", challenge=");
        sb.append(challenge);
        sb.append(')');
        return sb.toString();
    }
}
