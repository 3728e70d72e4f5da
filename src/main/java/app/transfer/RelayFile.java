/*
 * Immutable value holder for one file: id, name, mime, size, origin, sha256 and path. equals and
 * hashCode cover all seven fields, so equal instances always hash alike, and toString prints them
 * in the same order.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class RelayFile {
    public final String fileId;
    public final String name;
    public final String mime;
    public final long size;
    public final String origin;
    public final String sha256;
    public final String path;

    /**
     * Only path goes to Intrinsics.checkNotNullParameter. hashCode calls fileId.hashCode() and path.hashCode() directly,
     * so a null in either throws NullPointerException there.
     */
    public RelayFile(String fileId, String name, String mime, long size, String origin, String sha256, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.fileId = fileId;
        this.name = name;
        this.mime = mime;
        this.size = size;
        this.origin = origin;
        this.sha256 = sha256;
        this.path = path;
    }

    /**
     * Field-by-field check in constructor order that stops at the first difference; object fields
     * use Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelayFile)) {
            return false;
        }
        RelayFile relayFile = (RelayFile) obj;
        if (!Intrinsics.areEqual(this.fileId, relayFile.fileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, relayFile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, relayFile.mime)) {
            return false;
        }
        // size is the only primitive field and is compared with != directly.
        if (this.size != relayFile.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, relayFile.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, relayFile.sha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, relayFile.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Begins with fileId.hashCode() * 31 and passes the running value, with 31, through one
        // helper call per field for name, mime, size, origin and sha256.
        int hash = B2.g_2.c(B2.g_2.c(m.a_2.c(B2.g_2.c(B2.g_2.c(this.fileId.hashCode() * 31, 31, this.name), 31,
                this.mime), 31, this.size), 31, this.origin), 31, this.sha256);
        // path is added last without a further multiply, so two files that differ only in path
        // have hashes that differ by exactly the difference of their path hashes.
        return this.path.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // fileId is printed under the label id=; the other labels match the field names.
        StringBuilder newStringBuilder = B2.g_2.o("RelayFile(id=", this.fileId, ", name=", this.name, ", mime=");
        newStringBuilder.append(this.mime);
        newStringBuilder.append(", size=");
        newStringBuilder.append(this.size);
        m.a_2.m(newStringBuilder, ", origin=", this.origin, ", sha256=", this.sha256);
        return m.a_2.i(newStringBuilder, ", path=", this.path, ")");
    }
}
