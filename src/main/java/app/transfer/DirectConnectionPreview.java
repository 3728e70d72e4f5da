/*
 * Immutable value that holds an alias, a file count, a byte total and a first file name, with
 * field-by-field equals, a matching hashCode and a readable toString.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class DirectConnectionPreview {

    public final String alias;
    public final int fileCount;
    public final long totalBytes;
    public final String firstFileName;

    public DirectConnectionPreview(String alias, int fileCount, long totalBytes, String firstFileName) {
        this.alias = alias;
        this.fileCount = fileCount;
        this.totalBytes = totalBytes;
        this.firstFileName = firstFileName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectConnectionPreview)) {
            return false;
        }
        DirectConnectionPreview directConnectionPreview = (DirectConnectionPreview) obj;
        // Two previews are equal only when all four fields match; the strings are compared
        // null-safely and the numbers with ==.
        return Intrinsics.areEqual(this.alias, directConnectionPreview.alias) && this.fileCount == directConnectionPreview.fileCount && this.totalBytes == directConnectionPreview.totalBytes && Intrinsics.areEqual(this.firstFileName, directConnectionPreview.firstFileName);
    }

    @Override
    public final int hashCode() {
        // Starts from alias.hashCode() * 31, folds in fileCount and then totalBytes through the
        // m.a_2 helpers with factor 31, and adds firstFileName's hash. Both strings must be
        // non-null here, because hashCode is called on them directly.
        return this.firstFileName.hashCode() + m.a_2.c(m.a_2.b(this.fileCount, this.alias.hashCode() * 31, 31), 31, this.totalBytes);
    }

    @Override
    public final String toString() {
        return "DirectConnectionPreview(alias=" + this.alias + ", fileCount=" + this.fileCount + ", totalBytes=" + this.totalBytes + ", firstFileName=" + this.firstFileName + ")";
    }
}
