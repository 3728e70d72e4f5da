// Stand-in for Nearby Connections' Payload.File (R8 name H2.e): the java.io.File (a), the
// ParcelFileDescriptor (b), the size (c) and the Uri (d) of a FILE payload. A sent file carries
// its descriptor; a received one carries the Uri of the copy the stand-in client made.
package H2;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;

public final class e_2 {
    public final File a;
    public final ParcelFileDescriptor b;
    public final long c;
    public final Uri d;

    public e_2(File file, ParcelFileDescriptor descriptor, long size, Uri uri) {
        this.a = file;
        this.b = descriptor;
        this.c = size;
        this.d = uri;
    }
}
