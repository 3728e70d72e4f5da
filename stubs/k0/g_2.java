// Stand-in for a Compose static CompositionLocal holder (R8 name k0.g) read by ValueSupplier kind 21 (library code merged into the program's kind switch): only the local a.
package k0;

public final class g_2 {
    public static final V.a1_2 a = new V.a1_2();
}
