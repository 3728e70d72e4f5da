// Stand-in for kotlin.Pair (R8 name l3.f, first/second renamed d/e).
package l3;

public final class f {
    public final Object d;
    public final Object e;

    public f(Object d, Object e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f && toPair().equals(((f) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }

    private kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(d, e);
    }
}
