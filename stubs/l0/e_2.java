// Stand-in for Compose's Alignment.Horizontal (R8 name l0.e_2): a type only.
package l0;

public final class e_2 {
}
