// Stand-in for Nearby Connections' Payload (R8 name H2.f): id (a), type (b: 1 BYTES, 2 FILE),
// bytes (c), file (d). fromFile(file, id) is c.
package H2;

public final class f {
    public static final int BYTES = 1;
    public static final int FILE = 2;

    public final long a;
    public final int b;
    public final byte[] c;
    public final e_2 d;

    public f(long id, int type, byte[] bytes, e_2 file, Object stream) {
        this.a = id;
        this.b = type;
        this.c = bytes;
        this.d = file;
    }

    public static f c(e_2 file, long id) {
        return new f(id, FILE, null, file, null);
    }
}
