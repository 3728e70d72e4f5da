// Stand-in for Compose's SolidColor brush (R8 name s0.N_2). Nothing is drawn here: only a type.
package s0;

public final class N_2 {
    public N_2(long color) {
    }
}
