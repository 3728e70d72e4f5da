// Stand-in for the value (R8 name p.L0) that ValueSupplier kind 24 creates from an int (library code merged into the program's kind switch): it keeps the int.
package p;

public final class L0_2 {
    public final int a;

    public L0_2(int a) {
        this.a = a;
    }
}
