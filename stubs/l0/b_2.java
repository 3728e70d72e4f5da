// Stand-in for Alignment.Companion (R8 name l0.b_2): n is CenterVertically.
package l0;

public final class b_2 {
    public static final f n = new f();

    private b_2() {
    }

    // m Alignment.Top, p Alignment.Start.
    public static final f m = new f();

    public static final e_2 p = new e_2();

    // RELAY+DEVICES: d TopStart, h Center, m Top (vertical), p Start, q CenterHorizontally.
    public static final g_2 d = new g_2();

    public static final g_2 h = new g_2();

    public static final e_2 q = new e_2();

    // RELAY-TAB: r Alignment.End (horizontal).
    public static final e_2 r = new e_2();
    // i CenterEnd, g CenterStart (the swipe background's side).
    public static final g_2 i = new g_2();
    public static final g_2 g = new g_2();
}
