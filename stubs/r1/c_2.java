// Stand-in for androidx.core's graphics Insets (R8 name r1.c): left, top, right, bottom; b = max.
// Plain, with only what the built code uses (CallbackWrapper compares and combines insets).
package r1;

public final class c_2 {
    public static final c_2 NONE = new c_2(0, 0, 0, 0);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public c_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** Insets.max: the larger value of each side. */
    public static c_2 b(c_2 first, c_2 second) {
        return new c_2(Math.max(first.a, second.a), Math.max(first.b, second.b),
                Math.max(first.c, second.c), Math.max(first.d, second.d));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c_2)) {
            return false;
        }
        c_2 insets = (c_2) other;
        return a == insets.a && b == insets.b && c == insets.c && d == insets.d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }
}
