// Stand-in for Play services' Preconditions (R8 name o2.x): checkNotNull(reference, message)
// renamed g.
package o2;

public final class x_2 {
    private x_2() {
    }

    public static Object g(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
