// Stand-in for a Compose dimension constant holder (R8 name r.f0) read by ValueSupplier kind 25 (library code merged into the program's kind switch): only the float a.
package r;

public final class f0_2 {
    public static final float a = 0f;
}
