// Stand-in for a Compose static CompositionLocal holder (R8 name k0.e) read by ValueSupplier kind 20 (library code merged into the program's kind switch): only the local a.
package k0;

public final class e_2 {
    public static final V.a1_2 a = new V.a1_2();
}
