/*
 * Immutable record of a peer's deviceId, alias, platform, appVersion, ip, port, fingerprint,
 * publicKeyBase64, lastSeen and lastTransfer times, and trusted flag. copyWithTrusted builds a new
 * instance that differs only in the flag. equals compares all eleven fields, so two records for
 * one device with different times or trust are not equal.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class RecentPeer {
    public final String deviceId;

    public final String alias;

    public final String platform;

    public final String appVersion;

    public final String ip;

    public final int port;

    /**
     * NearbyStartAction deduplicates recent peers by this value upper-cased, while equals compares
     * it exactly, including case.
     */
    public final String fingerprint;

    public final String publicKeyBase64;

    /**
     * SortComparator kind 0 orders peers by the larger of lastSeen and lastTransfer.
     */
    public final long lastSeen;

    public final long lastTransfer;

    public final boolean trusted;

    public RecentPeer(String deviceId, String alias, String platform, String appVersion, String ip, int port, String fingerprint, String publicKeyBase64, long lastSeen, long lastTransfer, boolean trusted) {
        // Every String field must be non-null and throws here otherwise; port, the two times and
        // trusted are primitives.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(ip, "ip");
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        Intrinsics.checkNotNullParameter(publicKeyBase64, "publicKeyBase64");
        this.deviceId = deviceId;
        this.alias = alias;
        this.platform = platform;
        this.appVersion = appVersion;
        this.ip = ip;
        this.port = port;
        this.fingerprint = fingerprint;
        this.publicKeyBase64 = publicKeyBase64;
        this.lastSeen = lastSeen;
        this.lastTransfer = lastTransfer;
        this.trusted = trusted;
    }

    // Copy of the peer with only the trusted flag replaced.
    public static RecentPeer copyWithTrusted(RecentPeer peer, boolean trusted) {
        // peer must be non-null; it is left unchanged, and the new instance passes through the
        // same constructor checks.
        String deviceId = peer.deviceId;
        String alias = peer.alias;
        String platform = peer.platform;
        String appVersion = peer.appVersion;
        String ip = peer.ip;
        int port = peer.port;
        String fingerprint = peer.fingerprint;
        String publicKeyBase64 = peer.publicKeyBase64;
        long lastSeen = peer.lastSeen;
        long lastTransfer = peer.lastTransfer;
        return new RecentPeer(deviceId, alias, platform, appVersion, ip, port, fingerprint, publicKeyBase64, lastSeen, lastTransfer, trusted);
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false; strings are
     * compared with null-safe equality.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean ok = obj instanceof RecentPeer;
        if (!ok) {
            return false;
        }
        final RecentPeer other = (RecentPeer) obj;
        if (!Intrinsics.areEqual(this.deviceId, other.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alias, other.alias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, other.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, other.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ip, other.ip)) {
            return false;
        }
        if (this.port != other.port) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprint, other.fingerprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicKeyBase64, other.publicKeyBase64)) {
            return false;
        }
        if (this.lastSeen != other.lastSeen) {
            return false;
        }
        if (this.lastTransfer != other.lastTransfer) {
            return false;
        }
        return this.trusted == other.trusted;
    }

    /**
     * Draws on all eleven fields that equals compares, ending with trusted.
     */
    public final int hashCode() {
        final int result = B2.g_2.c(B2.g_2.c(B2.g_2.c(B2.g_2.c(this.deviceId.hashCode() * 31, 31, this.alias), 31, this.platform), 31, this.appVersion), 31, this.ip);
        final int result2 = m.a_2.c(m.a_2.c(B2.g_2.c(B2.g_2.c(m.a_2.b(this.port, result, 31), 31, this.fingerprint), 31, this.publicKeyBase64), 31, this.lastSeen), 31, this.lastTransfer);
        return Boolean.hashCode(this.trusted) + result2;
    }

    /**
     * Lists all eleven fields in declaration order, each after its literal label.
     */
    public final String toString() {
        final StringBuilder sb = B2.g_2.o("RecentPeer(deviceId=", this.deviceId, ", alias=", this.alias, ", platform=");
        m.a_2.m(sb, this.platform, ", appVersion=", this.appVersion, ", ip=");
        sb.append(this.ip);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", fingerprint=");
        m.a_2.m(sb, this.fingerprint, ", publicKeyBase64=", this.publicKeyBase64, ", lastSeen=");
        sb.append(this.lastSeen);
        sb.append(", lastTransfer=");
        sb.append(this.lastTransfer);
        sb.append(", trusted=");
        sb.append(this.trusted);
        sb.append(")");
        return sb.toString();
    }
}
