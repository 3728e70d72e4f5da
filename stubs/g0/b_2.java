// Stand-in for a Compose static CompositionLocal holder (R8 name g0.b) read by ValueSupplier kind 17 (library code merged into the program's kind switch): only the local a.
package g0;

public final class b_2 {
    public static final V.a1_2 a = new V.a1_2();
}
