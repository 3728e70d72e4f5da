// Stand-in for Compose's SolidColor brush (R8 name s0.N_2). Nothing is drawn here; a is
// the colour (ContentLambda kind 0 reads it).
package s0;

public final class N_2 {
    public final long a;

    public N_2(long color) {
        this.a = color;
    }
}
