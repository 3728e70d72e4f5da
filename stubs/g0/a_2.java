// Stand-in for the default value (R8 name g0.a, instance d) that ValueSupplier kind 17 supplies (library code merged into the program's kind switch): only a type here.
package g0;

public final class a_2 {
    public static final a_2 d = new a_2();
}
