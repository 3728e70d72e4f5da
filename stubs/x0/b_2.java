// Stand-in for Compose's Painter (R8 name x0.b_2): the drawable id it was loaded from; nothing is
// drawn.
package x0;

public class b_2 {
    public final int a;

    public b_2(int id) {
        this.a = id;
    }
}
