// Stand-in for Compose's LazyItemScope (R8 name x.c_2), the receiver of a lazy list item's
// content: a is the one scope the items here are composed in.
package x;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
