/*
 * Holds an immutable presence record compared by value across four fields: alias, platform, app
 * version and expiry in epoch seconds. equals compares the strings with Intrinsics.areEqual, which
 * accepts nulls. hashCode dereferences alias directly, so a null alias throws NullPointerException
 * when the record is hashed.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothPresence {
    public final String alias;
    public final String appVersion;
    public final long expiresAtEpochSeconds;
    public final String platform;

    /**
     * The expiry comes first, followed by alias, platform and app version. This is not the order
     * in which toString prints the fields.
     */
    public BluetoothPresence(long expiresAtEpochSeconds, String alias, String platform, String appVersion) {
        this.alias = alias;
        this.platform = platform;
        this.appVersion = appVersion;
        this.expiresAtEpochSeconds = expiresAtEpochSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BluetoothPresence)) return false;
        BluetoothPresence p = (BluetoothPresence) other;
        if (!Intrinsics.areEqual(this.alias, p.alias)) return false;
        if (!Intrinsics.areEqual(this.platform, p.platform)) return false;
        if (!Intrinsics.areEqual(this.appVersion, p.appVersion)) return false;
        return this.expiresAtEpochSeconds == p.expiresAtEpochSeconds;
    }

    @Override
    public final int hashCode() {
        int result = B2.g_2.c(B2.g_2.c(alias.hashCode() * 31, 31, platform), 31, appVersion);
        // Long.hashCode folds the 64-bit expiry into an int by XOR-ing its high and low 32 bits.
        // The result is added to the hash built from the strings.
        return Long.hashCode(expiresAtEpochSeconds) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BluetoothPresence(alias=");
        sb.append(alias);
        sb.append(", platform=");
        sb.append(platform);
        sb.append(", appVersion=");
        sb.append(appVersion);
        sb.append(", expiresAtEpochSeconds=");
        sb.append(expiresAtEpochSeconds);
        sb.append(')');
        return sb.toString();
    }
}
