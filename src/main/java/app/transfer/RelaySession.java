/*
 * An immutable value for a relay session made of an id, a token, three URLs, a code, a pin and an
 * expiry count. equals and hashCode cover all eight fields, so two sessions match only when each
 * field matches. toString prints every field with its label.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class RelaySession {
    public final String browserUrl;
    public final String code;
    public final long expiresAtEpochSeconds;
    public final String id;
    public final String pin;
    public final String qrUrl;
    public final String shareUrl;
    public final String token;

    public RelaySession(String id, String token, String browserUrl, String qrUrl, String shareUrl, String code, String pin, long expiresAtEpochSeconds) {
        this.id = id;
        this.token = token;
        this.browserUrl = browserUrl;
        this.qrUrl = qrUrl;
        this.shareUrl = shareUrl;
        this.code = code;
        this.pin = pin;
        this.expiresAtEpochSeconds = expiresAtEpochSeconds;
    }

    public final String getBrowserUrl() {
        return this.browserUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final String getQrUrl() {
        return this.qrUrl;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final int hashCode() {
        // The string fields are nested through B2.g_2.c with 31 as the middle argument, starting
        // from id times 31 and running through token, browserUrl, qrUrl, shareUrl, code and pin.
        // The expiry's Long.hashCode is added at the end. Adding a field means updating this,
        // equals and toString together.
        return Long.hashCode(this.expiresAtEpochSeconds) + B2.g_2.c(B2.g_2.c(B2.g_2.c(B2.g_2.c(B2.g_2.c(B2.g_2.c(this.id.hashCode() * 31, 31, this.token), 31, this.browserUrl), 31, this.qrUrl), 31, this.shareUrl), 31, this.code), 31, this.pin);
    }

    public final String toString() {
        // Labels appear in constructor order, and each is followed by its value.
        StringBuilder builder = B2.g_2.o("RelaySession(id=", this.id, ", token=", this.token, ", browserUrl=");
        m.a_2.m(builder, this.browserUrl, ", qrUrl=", this.qrUrl, ", shareUrl=");
        m.a_2.m(builder, this.shareUrl, ", code=", this.code, ", pin=");
        builder.append(this.pin);
        builder.append(", expiresAtEpochSeconds=");
        builder.append(this.expiresAtEpochSeconds);
        builder.append(")");
        return builder.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelaySession)) {
            return false;
        }
        RelaySession relaySession = (RelaySession) obj;
        // Strings are compared with Intrinsics.areEqual, so two null fields count as equal; the
        // expiry is compared by value.
        if (!Intrinsics.areEqual(this.id, relaySession.id) || !Intrinsics.areEqual(this.token, relaySession.token) || !Intrinsics.areEqual(this.browserUrl, relaySession.browserUrl) || !Intrinsics.areEqual(this.qrUrl, relaySession.qrUrl) || !Intrinsics.areEqual(this.shareUrl, relaySession.shareUrl) || !Intrinsics.areEqual(this.code, relaySession.code) || !Intrinsics.areEqual(this.pin, relaySession.pin) || this.expiresAtEpochSeconds != relaySession.expiresAtEpochSeconds) {
            return false;
        }
        return true;
    }
}
