/*
 * Immutable value that holds a device id, its key pair and a fingerprint string, with equality and
 * hashing over all three fields. getPublicKeyBase64 re-encodes the public half of the key pair on
 * each call rather than caching it.
 */
package app.transfer;

import java.security.KeyPair;
import java.util.Base64;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdentity {
    public final String deviceId;
    public final KeyPair keyPair;
    public final String fingerprint;

    public DeviceIdentity(String deviceId, KeyPair keyPair, String fingerprint) {
        this.deviceId = deviceId;
        this.keyPair = keyPair;
        this.fingerprint = fingerprint;
    }

    public final String getFingerprint() {
        return this.fingerprint;
    }

    /**
     * Takes the public key's getEncoded bytes and encodes them with the standard Base64 alphabet,
     * padding included.
     */
    public final String getPublicKeyBase64() {
        String strEncodeToString = Base64.getEncoder().encodeToString(this.keyPair.getPublic().getEncoded());
        Intrinsics.checkNotNullExpressionValue(strEncodeToString, "encodeToString(...)");
        return strEncodeToString;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceIdentity)) {
            return false;
        }
        DeviceIdentity deviceIdentity = (DeviceIdentity) other;
        return Intrinsics.areEqual(this.deviceId, deviceIdentity.deviceId) && Intrinsics.areEqual(this.keyPair, deviceIdentity.keyPair) && Intrinsics.areEqual(this.fingerprint, deviceIdentity.fingerprint);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain, ((deviceId·31 + keyPair)·31) + fingerprint, over the same
        // three fields that equals compares, so equal identities hash equally.
        int hash = this.deviceId.hashCode() * 31;
        int hash2 = (this.keyPair.hashCode() + hash) * 31;
        return this.fingerprint.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // The text embeds the key pair object's own toString, so its form depends on KeyPair.
        return B2.g_2.m(new StringBuilder("DeviceIdentity(deviceId=").append(this.deviceId).append(", keyPair=").append(this.keyPair).append(", fingerprint="), this.fingerprint, ")");
    }
}
