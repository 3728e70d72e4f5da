// Stand-in for Compose's Alignment.Horizontal (R8 name l0.e_2). Nothing is laid out here: only a type.
package l0;

public final class e_2 {
}
