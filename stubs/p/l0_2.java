// Stand-in for a Compose CompositionLocal holder (R8 name p.l0) read by ValueSupplier kind 22 (library code merged into the program's kind switch): only the local a.
package p;

public final class l0_2 {
    public static final V.t_2 a = new V.t_2();
}
