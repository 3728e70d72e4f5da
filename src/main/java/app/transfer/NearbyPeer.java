/*
 * Immutable record of a discovered peer. It holds identity fields, an IP endpoint, keys, a
 * last-seen value, a transport name, and an optional rendezvous token, Bluetooth address, identity
 * prefix and direct endpoint id. Two constructors and copy$default use bit masks, one to fill in
 * defaults and one to keep existing values. The query methods decide direct or IP reachability and
 * derive a single key string that prefers the strongest identifier present.
 */
package app.transfer;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NearbyPeer {
    public final String deviceId;
    public final String alias;
    public final String platform;
    public final String appVersion;
    public final int protocolVersion;
    public final String ip;
    public final int port;
    public final String fingerprint;
    public final String publicKeyBase64;
    public final long lastSeen;
    /**
     * The mask constructor sets this to "Wi-Fi" when bit 0x400 is set.
     */
    public final String transport;
    /**
     * Blank means absent: hasRendezvousToken and getPeerKey test it with isBlank, so a
     * whitespace-only token counts as missing.
     */
    public final String rendezvousToken;
    public final String bluetoothAddress;
    public final String identityPrefix;
    public final String directEndpointId;

    /**
     * Only seven arguments are null-checked here. platform, appVersion, ip, fingerprint and
     * publicKeyBase64 are stored unchecked, and getPeerKey's last branch calls toLowerCase on
     * platform, so a null platform throws there.
     */
    public NearbyPeer(String deviceId, String alias, String platform, String appVersion, int protocolVersion, String ip, int port, String fingerprint, String publicKeyBase64, long lastSeen, String transport, String rendezvousToken, String bluetoothAddress, String identityPrefix, String directEndpointId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(transport, "transport");
        Intrinsics.checkNotNullParameter(rendezvousToken, "rendezvousToken");
        Intrinsics.checkNotNullParameter(bluetoothAddress, "bluetoothAddress");
        Intrinsics.checkNotNullParameter(identityPrefix, "identityPrefix");
        Intrinsics.checkNotNullParameter(directEndpointId, "directEndpointId");
        this.deviceId = deviceId;
        this.alias = alias;
        this.platform = platform;
        this.appVersion = appVersion;
        this.protocolVersion = protocolVersion;
        this.ip = ip;
        this.port = port;
        this.fingerprint = fingerprint;
        this.publicKeyBase64 = publicKeyBase64;
        this.lastSeen = lastSeen;
        this.transport = transport;
        this.rendezvousToken = rendezvousToken;
        this.bluetoothAddress = bluetoothAddress;
        this.identityPrefix = identityPrefix;
        this.directEndpointId = directEndpointId;
    }

    // Bits 0x400..0x4000 of the mask select the default value of the trailing parameters
    public NearbyPeer(String deviceId, String alias, String platform, String appVersion, int protocolVersion, String ip, int port, String fingerprint, String publicKeyBase64, long lastSeen, String transport, String rendezvousToken, String bluetoothAddress, String identityPrefix, String directEndpointId, int mask) {
        // Example: mask 1024 | 2048 = 3072 gives transport "Wi-Fi" and rendezvousToken "", and the
        // other passed values stand. Bits 1 through 512 have no effect here, so the first ten
        // parameters are always taken as passed.
        this(deviceId, alias, platform, appVersion, protocolVersion, ip, port, fingerprint, publicKeyBase64, lastSeen, (mask & 1024) != 0 ? "Wi-Fi" : transport, (mask & 2048) != 0 ? "" : rendezvousToken, (mask & 4096) != 0 ? "" : bluetoothAddress, (mask & 8192) != 0 ? "" : identityPrefix, (mask & 16384) != 0 ? "" : directEndpointId);
    }

    // Each set bit of the mask keeps the value of the given peer instead of the passed argument
    public static NearbyPeer copy$default(NearbyPeer nearbyPeer, String deviceId, String alias, String platform, String appVersion, int protocolVersion, String ip, int port, String fingerprint, String publicKeyBase64, long lastSeen, String transport, String rendezvousToken, String bluetoothAddress, String identityPrefix, String directEndpointId, int mask) {
        // Bit values follow parameter order, from deviceId at 1 to directEndpointId at 16384.
        // Example: mask 32 | 64 = 96 keeps the peer's ip and port and takes every other field from
        // the arguments.
        String newDeviceId = (mask & 1) != 0 ? nearbyPeer.deviceId : deviceId;
        String newAlias = (mask & 2) != 0 ? nearbyPeer.alias : alias;
        String newPlatform = (mask & 4) != 0 ? nearbyPeer.platform : platform;
        String newAppVersion = (mask & 8) != 0 ? nearbyPeer.appVersion : appVersion;
        int newProtocolVersion = (mask & 16) != 0 ? nearbyPeer.protocolVersion : protocolVersion;
        String newIp = (mask & 32) != 0 ? nearbyPeer.ip : ip;
        int newPort = (mask & 64) != 0 ? nearbyPeer.port : port;
        String newFingerprint = (mask & 128) != 0 ? nearbyPeer.fingerprint : fingerprint;
        String newPublicKeyBase64 = (mask & 256) != 0 ? nearbyPeer.publicKeyBase64 : publicKeyBase64;
        long newLastSeen = (mask & 512) != 0 ? nearbyPeer.lastSeen : lastSeen;
        String newTransport = (mask & 1024) != 0 ? nearbyPeer.transport : transport;
        String newRendezvousToken = (mask & 2048) != 0 ? nearbyPeer.rendezvousToken : rendezvousToken;
        String newBluetoothAddress = (mask & 4096) != 0 ? nearbyPeer.bluetoothAddress : bluetoothAddress;
        String newIdentityPrefix = (mask & 8192) != 0 ? nearbyPeer.identityPrefix : identityPrefix;
        String newDirectEndpointId = (mask & 16384) != 0 ? nearbyPeer.directEndpointId : directEndpointId;
        // Unlike the primary constructor, this also null-checks platform, appVersion, ip,
        // fingerprint and publicKeyBase64, so a copy that would leave any of them null throws
        // before a peer is built.
        Intrinsics.checkNotNullParameter(newDeviceId, "deviceId");
        Intrinsics.checkNotNullParameter(newAlias, "alias");
        Intrinsics.checkNotNullParameter(newPlatform, "platform");
        Intrinsics.checkNotNullParameter(newAppVersion, "appVersion");
        Intrinsics.checkNotNullParameter(newIp, "ip");
        Intrinsics.checkNotNullParameter(newFingerprint, "fingerprint");
        Intrinsics.checkNotNullParameter(newPublicKeyBase64, "publicKeyBase64");
        Intrinsics.checkNotNullParameter(newTransport, "transport");
        Intrinsics.checkNotNullParameter(newRendezvousToken, "rendezvousToken");
        Intrinsics.checkNotNullParameter(newBluetoothAddress, "bluetoothAddress");
        Intrinsics.checkNotNullParameter(newIdentityPrefix, "identityPrefix");
        Intrinsics.checkNotNullParameter(newDirectEndpointId, "directEndpointId");
        return new NearbyPeer(newDeviceId, newAlias, newPlatform, newAppVersion, newProtocolVersion, newIp, newPort, newFingerprint, newPublicKeyBase64, newLastSeen, newTransport, newRendezvousToken, newBluetoothAddress, newIdentityPrefix, newDirectEndpointId);
    }

    public final boolean isAndroidDirectCapable() {
        // True only when platform equals "Android" ignoring case ("android" counts too) and the
        // direct endpoint id is non-blank. A blank endpoint rules the peer out even on Android.
        return StringsKt.equals(this.platform, "Android", true) && !StringsKt.isBlank(this.directEndpointId);
    }

    public final boolean isReachableByIp() {
        // All three conditions are needed: a non-blank ip, a port above 0, and a non-blank public
        // key. A peer with port 0 is never reachable by IP, whatever its address.
        return !StringsKt.isBlank(this.ip) && this.port > 0 && !StringsKt.isBlank(this.publicKeyBase64);
    }

    public final boolean hasRendezvousToken() {
        return !StringsKt.isBlank(this.rendezvousToken);
    }

    /**
     * Tries identifiers in a fixed priority: fingerprint ("id:", upper-cased), direct endpoint id
     * ("direct:"), rendezvous token ("bt:", lower-cased), device id ("device:"), Bluetooth address
     * ("bt-addr:", upper-cased), and finally platform, alias, ip and port. The first non-blank one
     * wins, so two records of one device give the same key only if they share that winning
     * identifier. Example: fingerprint "ab12" gives "id:AB12" whatever else is set.
     */
    public final String getPeerKey() {
        if (!StringsKt.isBlank(this.fingerprint)) {
            // Locale.ROOT keeps the case mapping the same whatever the device language, so keys
            // stay stable across locales.
            String upperCase = this.fingerprint.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            return "id:".concat(upperCase);
        }
        if (!StringsKt.isBlank(this.directEndpointId)) {
            return "direct:" + this.directEndpointId;
        }
        if (!StringsKt.isBlank(this.rendezvousToken)) {
            String lowerCase = this.rendezvousToken.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            return "bt:".concat(lowerCase);
        }
        if (!StringsKt.isBlank(this.deviceId)) {
            return "device:" + this.deviceId;
        }
        if (!StringsKt.isBlank(this.bluetoothAddress)) {
            String upperCase2 = this.bluetoothAddress.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
            return "bt-addr:".concat(upperCase2);
        }
        // Fallback for when every identifier above is blank. Platform and alias are lower-cased,
        // then ip and port are appended, each after a colon.
        String lowerCase2 = this.platform.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        String lowerCase3 = this.alias.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
        return B2.g_2.o("peer:", lowerCase2, ":", lowerCase3, ":").append(this.ip).append(":").append(this.port).toString();
    }

    @Override
    public final String toString() {
        StringBuilder joinToBuilder = B2.g_2.o("NearbyPeer(deviceId=", this.deviceId, ", alias=", this.alias, ", platform=");
        m.a_2.m(joinToBuilder, this.platform, ", appVersion=", this.appVersion, ", protocolVersion=");
        joinToBuilder.append(this.protocolVersion);
        joinToBuilder.append(", ip=");
        joinToBuilder.append(this.ip);
        joinToBuilder.append(", port=");
        joinToBuilder.append(this.port);
        joinToBuilder.append(", fingerprint=");
        joinToBuilder.append(this.fingerprint);
        joinToBuilder.append(", publicKeyBase64=");
        joinToBuilder.append(this.publicKeyBase64);
        joinToBuilder.append(", lastSeen=");
        joinToBuilder.append(this.lastSeen);
        m.a_2.m(joinToBuilder, ", transport=", this.transport, ", rendezvousToken=", this.rendezvousToken);
        m.a_2.m(joinToBuilder, ", bluetoothAddress=", this.bluetoothAddress, ", identityPrefix=", this.identityPrefix);
        return m.a_2.i(joinToBuilder, ", directEndpointId=", this.directEndpointId, ")");
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them, starting from deviceId·31 and ending
        // by adding directEndpointId's hash.
        int hashCombine = B2.g_2.c(B2.g_2.c(B2.g_2.c(this.deviceId.hashCode() * 31, 31, this.alias), 31, this.platform), 31, this.appVersion);
        int iHashCombine = B2.g_2.c(m.a_2.b(this.port, B2.g_2.c(m.a_2.b(this.protocolVersion, hashCombine, 31), 31, this.ip), 31), 31, this.fingerprint);
        return this.directEndpointId.hashCode() + B2.g_2.c(B2.g_2.c(B2.g_2.c(B2.g_2.c(m.a_2.c(B2.g_2.c(iHashCombine, 31, this.publicKeyBase64), 31, this.lastSeen), 31, this.transport), 31, this.rendezvousToken), 31, this.bluetoothAddress), 31, this.identityPrefix);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NearbyPeer)) {
            return false;
        }
        NearbyPeer nearbyPeer = (NearbyPeer) other;
        // All fields are compared, lastSeen included, so two sightings of one device at different
        // times are unequal; getPeerKey can still match them.
        return Intrinsics.areEqual(this.deviceId, nearbyPeer.deviceId) && Intrinsics.areEqual(this.alias, nearbyPeer.alias) && Intrinsics.areEqual(this.platform, nearbyPeer.platform) && Intrinsics.areEqual(this.appVersion, nearbyPeer.appVersion) && this.protocolVersion == nearbyPeer.protocolVersion && Intrinsics.areEqual(this.ip, nearbyPeer.ip) && this.port == nearbyPeer.port && Intrinsics.areEqual(this.fingerprint, nearbyPeer.fingerprint) && Intrinsics.areEqual(this.publicKeyBase64, nearbyPeer.publicKeyBase64) && this.lastSeen == nearbyPeer.lastSeen && Intrinsics.areEqual(this.transport, nearbyPeer.transport) && Intrinsics.areEqual(this.rendezvousToken, nearbyPeer.rendezvousToken) && Intrinsics.areEqual(this.bluetoothAddress, nearbyPeer.bluetoothAddress) && Intrinsics.areEqual(this.identityPrefix, nearbyPeer.identityPrefix) && Intrinsics.areEqual(this.directEndpointId, nearbyPeer.directEndpointId);
    }
}
