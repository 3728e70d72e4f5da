// Stand-in for Material3's CheckboxColors (R8 name S.A_2): twelve colours (checked mark, unchecked
// mark, checked/unchecked/disabled boxes, borders) in the order a to l; nothing is drawn with them.
package S;

public final class A_2 {
    public final long a, b, c, d, e, f, g, h, i, j, k, l;

    public A_2(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
