/*
 * Immutable value holder for one file's metadata: endpoint id, name, folder, optional mime, size,
 * sha256 and sender alias, plus the pair fileIndex and fileCount. equals and hashCode both use all
 * nine fields, so equal instances always hash alike and can act as map keys or set members;
 * toString prints the same nine fields.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class DirectFileMeta {
    public final String endpointId;
    public final int fileCount;
    public final int fileIndex;
    public final String folder;
    public final String mime;
    public final String name;
    public final String senderAlias;
    public final long size;
    public final String sha256;

    /**
     * Only endpointId, name and folder go to Intrinsics.checkNotNullParameter. hashCode calls endpointId.hashCode()
     * directly, so a null endpointId throws NullPointerException there.
     */
    public DirectFileMeta(String endpointId, String name, String folder, String mime, long size, String sha256, String senderAlias, int fileIndex, int fileCount) {
        Intrinsics.checkNotNullParameter(endpointId, "endpointId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(folder, "folder");
        this.endpointId = endpointId;
        this.name = name;
        this.folder = folder;
        this.mime = mime;
        this.size = size;
        this.sha256 = sha256;
        this.senderAlias = senderAlias;
        this.fileIndex = fileIndex;
        this.fileCount = fileCount;
    }

    /**
     * Compares fields in constructor order and returns at the first mismatch; object fields go
     * through Intrinsics.areEqual, so two nulls match and a null against a value does not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectFileMeta)) {
            return false;
        }
        DirectFileMeta directFileMeta = (DirectFileMeta) obj;
        if (!Intrinsics.areEqual(this.endpointId, directFileMeta.endpointId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, directFileMeta.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folder, directFileMeta.folder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, directFileMeta.mime)) {
            return false;
        }
        // The primitive fields size, fileIndex and fileCount are compared with != directly.
        if (this.size != directFileMeta.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, directFileMeta.sha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderAlias, directFileMeta.senderAlias)) {
            return false;
        }
        if (this.fileIndex != directFileMeta.fileIndex) {
            return false;
        }
        // By this point the other eight fields already match, so fileCount alone decides the
        // result.
        if (this.fileCount == directFileMeta.fileCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from endpointId.hashCode() * 31 and threads the running value, with 31, through
        // one helper call per field in the order name, folder, mime, size, sha256, senderAlias;
        // reordering would change every hash value but equal objects would still hash alike.
        int hash = B2.g_2.c(B2.g_2.c(m.a_2.c(B2.g_2.c(B2.g_2.c(B2.g_2.c(this.endpointId.hashCode() * 31, 31,
                this.name), 31, this.folder), 31, this.mime), 31, this.size), 31, this.sha256), 31, this.senderAlias);
        int withIndex = m.a_2.b(this.fileIndex, hash, 31);
        // Integer.hashCode returns its argument, so a fileCount of 3 adds exactly 3 to withIndex.
        return Integer.hashCode(this.fileCount) + withIndex;
    }

    @Override
    public final String toString() {
        StringBuilder newStringBuilder = B2.g_2.o("DirectFileMeta(endpointId=", this.endpointId, ", name=", this.name, ", folder=");
        m.a_2.m(newStringBuilder, this.folder, ", mime=", this.mime, ", size=");
        newStringBuilder.append(this.size);
        // StringBuilder.append prints a null sha256 or senderAlias as the text null.
        newStringBuilder.append(", sha256=");
        newStringBuilder.append(this.sha256);
        newStringBuilder.append(", senderAlias=");
        newStringBuilder.append(this.senderAlias);
        newStringBuilder.append(", fileIndex=");
        newStringBuilder.append(this.fileIndex);
        newStringBuilder.append(", fileCount=");
        newStringBuilder.append(this.fileCount);
        newStringBuilder.append(")");
        return newStringBuilder.toString();
    }
}
