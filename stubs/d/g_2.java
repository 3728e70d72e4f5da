// Stand-in for a Compose CompositionLocal holder (R8 name d.g) read by ValueSupplier kind 15 (library code merged into the program's kind switch): only the local a.
package d;

public final class g_2 {
    public static final V.t_2 a = new V.t_2();
}
