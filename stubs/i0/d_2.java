// Stand-in for a Compose saveable-state registry (R8 name i0.d) that ValueSupplier kind 18 builds over a map (library code merged into the program's kind switch): it keeps the map.
package i0;

public final class d_2 {
    public final java.util.Map d;

    public d_2(java.util.Map values) {
        this.d = values;
    }
}
