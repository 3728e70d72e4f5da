// Stand-in for Play services' Preconditions (R8 name o2.x): checkNotNull(reference, message)
// renamed g, checkNotEmpty(string, message) renamed e.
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

    public static String e(String string, Object message) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return string;
    }
}
