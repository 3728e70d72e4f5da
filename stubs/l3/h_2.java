// Stand-in for kotlin.Result.Failure (R8 name l3.h, exception renamed d): the boxed failure that
// Y2.a_2.a makes and that callers test with `instanceof l3.h_2`.
package l3;

public final class h_2 implements java.io.Serializable {
    public final Throwable d;

    public h_2(Throwable d) {
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && d.equals(((h_2) other).d);
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + d + ")";
    }
}
