// Stand-in for a Compose CompositionLocal holder (R8 name d.f) read by ValueSupplier kind 14 (library code merged into the program's kind switch): only the local a.
package d;

public final class f {
    public static final V.t_2 a = new V.t_2();
}
