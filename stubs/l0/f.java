// Stand-in for Compose's Alignment.Vertical (R8 name l0.f). Nothing is laid out here: only a type.
package l0;

public final class f {
}
