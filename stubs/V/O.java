// Stand-in for Compose's JoinedKey (R8 name V.O): two keys that count as one; equal when both
// parts are equal.
package V;

import java.util.Objects;

public final class O {
    public final Object a;
    public final Object b;

    public O(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof O && Objects.equals(a, ((O) other).a) && Objects.equals(b, ((O) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
