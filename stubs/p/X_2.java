// Stand-in for the default value (R8 name p.X, instance a) that ValueSupplier kind 22 supplies (library code merged into the program's kind switch): only a type here.
package p;

public final class X_2 {
    public static final X_2 a = new X_2();
}
