// Stand-in for Compose's Shape (R8 name B.d_2): a type only; nothing is drawn.
package B;

public interface d_2 {
}
