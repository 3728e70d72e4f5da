/*
 * Immutable record of a file's name, mime, size, sha256 and folder; two instances are equal only
 * when all five fields match.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingFileInfo {
    public final String name;

    public final String mime;

    public final long size;

    public final String sha256;

    public final String folder;

    public IncomingFileInfo(String name, String mime, long size, String sha256, String folder) {
        // name and folder must be non-null and throw at construction otherwise; mime and sha256
        // may be null, and equals compares them null-safely through Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(folder, "folder");
        this.name = name;
        this.mime = mime;
        this.size = size;
        this.sha256 = sha256;
        this.folder = folder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean other = obj instanceof IncomingFileInfo;
        if (!other) {
            return false;
        }
        final IncomingFileInfo other2 = (IncomingFileInfo) obj;
        if (!Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, other2.mime)) {
            return false;
        }
        if (this.size != other2.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, other2.sha256)) {
            return false;
        }
        return Intrinsics.areEqual(this.folder, other2.folder);
    }

    /**
     * Draws on the same five fields that equals compares; a field added to one of them must be
     * added to the other.
     */
    public final int hashCode() {
        final int result = B2.g_2.c(m.a_2.c(B2.g_2.c(this.name.hashCode() * 31, 31, this.mime), 31, this.size), 31, this.sha256);
        return this.folder.hashCode() + result;
    }

    /**
     * Values are appended in declaration order, each after its literal label.
     */
    public final String toString() {
        final StringBuilder sb = B2.g_2.o("IncomingFileInfo(name=", this.name, ", mime=", this.mime, ", size=");
        sb.append(this.size);
        sb.append(", sha256=");
        sb.append(this.sha256);
        return m.a_2.i(sb, ", folder=", this.folder, ")");
    }
}
