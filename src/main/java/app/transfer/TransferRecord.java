/*
 * Immutable value record of one transfer: timestamp, name, direction, peer, size, local reference,
 * mime, route, peer fingerprint and status. Records are compared, hashed and printed over all ten
 * fields, and withDeletedStatus copies a record with its status set to "Deleted".
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class TransferRecord {
    public final long timestamp;
    public final String name;
    public final String direction;
    public final String peer;
    public final long size;
    public final String localRef;
    public final String mime;
    public final String route;
    public final String peerFingerprint;
    public final String status;

    /**
     * Only name, peer and status are checked for null here; direction, mime and route are not.
     */
    public TransferRecord(long timestamp, String name, String direction, String peer, long size, String localRef, String mime, String route, String peerFingerprint, String status) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(status, "status");
        this.timestamp = timestamp;
        this.name = name;
        this.direction = direction;
        this.peer = peer;
        this.size = size;
        this.localRef = localRef;
        this.mime = mime;
        this.route = route;
        this.peerFingerprint = peerFingerprint;
        this.status = status;
    }

    // Bits in mask select the default value for localRef, peerFingerprint and status.
    public TransferRecord(long timestamp, String name, String direction, String peer, long size, String localRef, String mime, String route, String peerFingerprint, String status,
            int mask) {
        // For example, mask 0x220 gives a null localRef and status "Success", while
        // peerFingerprint keeps the value passed in; other bits have no effect.
        this(timestamp, name, direction, peer, size, (mask & 0x20) != 0 ? null : localRef, mime, route, (mask & 0x100) != 0 ? null : peerFingerprint, (mask & 0x200) != 0 ? "Success" : status);
    }

    /**
     * Copies every field except status, which becomes "Deleted". Unlike the main constructor, it
     * also requires direction, mime and route to be non-null and throws otherwise.
     */
    public static TransferRecord withDeletedStatus(TransferRecord record) {
        long timestamp = record.timestamp;
        String name = record.name;
        String direction = record.direction;
        String peer = record.peer;
        long size = record.size;
        String localRef = record.localRef;
        String mime = record.mime;
        String route = record.route;
        String peerFingerprint = record.peerFingerprint;

        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(mime, "mime");
        Intrinsics.checkNotNullParameter(route, "route");

        return new TransferRecord(timestamp, name, direction, peer, size, localRef, mime, route, peerFingerprint, "Deleted");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransferRecord)) return false;
        TransferRecord other = (TransferRecord) o;
        if (this.timestamp != other.timestamp) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.direction, other.direction)) return false;
        if (!Intrinsics.areEqual(this.peer, other.peer)) return false;
        if (this.size != other.size) return false;
        if (!Intrinsics.areEqual(this.localRef, other.localRef)) return false;
        if (!Intrinsics.areEqual(this.mime, other.mime)) return false;
        if (!Intrinsics.areEqual(this.route, other.route)) return false;
        if (!Intrinsics.areEqual(this.peerFingerprint, other.peerFingerprint)) return false;
        if (!Intrinsics.areEqual(this.status, other.status)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order that equals compares them, multiplying by 31 between
        // steps. The nullable localRef and peerFingerprint add 0 when null, and status is added
        // last without a multiply.
        int hash = (Long.hashCode(this.timestamp) * 31);
        hash = B2.g_2.c(hash, 31, this.name);
        hash = B2.g_2.c(hash, 31, this.direction);
        hash = B2.g_2.c(hash, 31, this.peer);
        hash = m.a_2.c(hash, 31, this.size);
        String ref = this.localRef;
        hash = (hash + (ref == null ? 0 : ref.hashCode())) * 31;
        hash = B2.g_2.c(hash, 31, this.mime);
        hash = B2.g_2.c(hash, 31, this.route);
        String fp = this.peerFingerprint;
        hash = (hash + (fp == null ? 0 : fp.hashCode())) * 31;
        return this.status.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Produces text of the form TransferRecord(timestamp=..., name=..., ..., status=...) with
        // all ten fields in declaration order.
        StringBuilder builder = new StringBuilder("TransferRecord(timestamp=");
        builder.append(this.timestamp);
        builder.append(", name=");
        builder.append(this.name);
        m.a_2.m(builder, ", direction=", this.direction, ", peer=", this.peer);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", localRef=");
        m.a_2.m(builder, this.localRef, ", mime=", this.mime, ", route=");
        m.a_2.m(builder, this.route, ", peerFingerprint=", this.peerFingerprint, ", status=");
        return B2.g_2.m(builder, this.status, ")");
    }
}
