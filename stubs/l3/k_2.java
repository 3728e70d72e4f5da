// Stand-in for kotlin.Triple (R8 name l3.k, first/second/third renamed d/e/f).
package l3;

public final class k_2 {
    public final Object d;
    public final Object e;
    public final Object f;

    public k_2(Object d, Object e, Object f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && toTriple().equals(((k_2) other).toTriple());
    }

    @Override
    public int hashCode() {
        return toTriple().hashCode();
    }

    @Override
    public String toString() {
        return toTriple().toString();
    }

    private kotlin.Triple<Object, Object, Object> toTriple() {
        return new kotlin.Triple<>(d, e, f);
    }
}
