/*
 * Value type for one shared item, made of its Uri, name, MIME type, size and folder in final
 * fields. equals, hashCode and toString all cover the same five fields.
 */
package app.transfer;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class SharedFile {
    public final Uri uri;
    public final String name;
    public final String mime;
    public final long size;
    public final String folder;

    public SharedFile(Uri uri, String name, String mime, long size, String folder) {
        // Only uri and folder are checked; name and mime may be null, and equals compares them
        // with the null-aware areEqual.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(folder, "folder");
        this.uri = uri;
        this.name = name;
        this.mime = mime;
        this.size = size;
        this.folder = folder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedFile)) {
            return false;
        }
        SharedFile sharedFile = (SharedFile) obj;
        // size is compared with ==, so two files that differ only in size or only in folder are
        // unequal.
        return Intrinsics.areEqual(this.uri, sharedFile.uri) && Intrinsics.areEqual(this.name, sharedFile.name) && Intrinsics.areEqual(this.mime, sharedFile.mime) && this.size == sharedFile.size && Intrinsics.areEqual(this.folder, sharedFile.folder);
    }

    @Override
    public final int hashCode() {
        // Folds uri, name, mime and size with a factor of 31 through B2.g_2.c and m.a_2.c, then
        // adds folder's hash. Because these are exactly the fields equals compares, equal objects
        // get equal hashes.
        int iCombineHash = m.a_2.c(B2.g_2.c(B2.g_2.c(this.uri.hashCode() * 31, 31, this.name), 31, this.mime), 31, this.size);
        return this.folder.hashCode() + iCombineHash;
    }

    @Override
    public final String toString() {
        StringBuilder sbX = new StringBuilder("SharedFile(uri=");
        sbX.append(this.uri);
        sbX.append(", name=");
        sbX.append(this.name);
        sbX.append(", mime=");
        sbX.append(this.mime);
        sbX.append(", size=");
        sbX.append(this.size);
        // The builder, ", folder=", the folder and ")" go to m.a_2.i, which produces the returned
        // string.
        return m.a_2.i(sbX, ", folder=", this.folder, ")");
    }
}
