// Stand-in for Compose's Alignment (R8 name l0.g_2, a two-axis alignment): a type only.
package l0;

public final class g_2 {
}
