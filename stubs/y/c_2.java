// Stand-in for a Compose foundation timing record (R8 name y.c): a (start) and b (length), and the
// static a(now, start) that DirectFailureCallback's merged a() calls. Plain values.
package y;

public final class c_2 {
    public long a;
    public long b;

    public static long a(long now, long start) {
        return Math.max(now, start);
    }
}
