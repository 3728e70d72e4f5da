/*
 * Immutable description of one file ready to send: name, folder, MIME type, announced byte size,
 * SHA-256 text, a local reference, and functions to open its content and to clean up. Equality and
 * hashing cover every field, the two functions included. Copies that share metadata but hold
 * different function objects are therefore not equal.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PreparedFile {
    public final String name;
    public final String folder;
    public final String mime;
    /**
     * The sender requires exactly this many bytes from open. More or fewer bytes abort the
     * transfer.
     */
    public final long size;
    public final String sha256;
    public final String localRef;
    /**
     * The sender calls this once per send, reads the result as an InputStream and closes it after
     * a single pass.
     */
    public final Function0 open;
    public final Function0 cleanup;

    public PreparedFile(String name, String folder, String mime, long size, String sha256, String localRef, Function0 open, Function0 cleanup) {
        this.name = name;
        this.folder = folder;
        this.mime = mime;
        this.size = size;
        this.sha256 = sha256;
        this.localRef = localRef;
        this.open = open;
        this.cleanup = cleanup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedFile)) {
            return false;
        }
        PreparedFile preparedFile = (PreparedFile) obj;
        if (!Intrinsics.areEqual(this.name, preparedFile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folder, preparedFile.folder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, preparedFile.mime)) {
            return false;
        }
        if (this.size != preparedFile.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, preparedFile.sha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localRef, preparedFile.localRef)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.open, preparedFile.open)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cleanup, preparedFile.cleanup)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name, open and cleanup have hashCode called on them directly, so they must be non-null,
        // even though equals uses Intrinsics.areEqual and accepts null.
        int hash = B2.g_2.c(B2.g_2.c(m.a_2.c(B2.g_2.c(B2.g_2.c(this.name.hashCode() * 31, 31, this.folder), 31, this.mime), 31, this.size), 31, this.sha256), 31,
                this.localRef);
        int withOpen = (this.open.hashCode() + hash) * 31;
        return this.cleanup.hashCode() + withOpen;
    }

    @Override
    public final String toString() {
        // The text form lists every field in declaration order, the two functions through their
        // own toString.
        StringBuilder builder = B2.g_2.o("PreparedFile(name=", this.name, ", folder=", this.folder, ", mime=");
        builder.append(this.mime);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", sha256=");
        builder.append(this.sha256);
        builder.append(", localRef=");
        builder.append(this.localRef);
        builder.append(", open=");
        builder.append(this.open);
        builder.append(", cleanup=");
        builder.append(this.cleanup);
        builder.append(")");
        return builder.toString();
    }
}
