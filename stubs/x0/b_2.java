// Stand-in for Compose's Painter (R8 name x0.b_2): a type only; nothing is drawn.
package x0;

public class b_2 {
}
