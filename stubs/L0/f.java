// Stand-in for ComposeUiNode.Companion's members (R8 name L0.f): b the node constructor; d, e, f,
// g the setters of modifier, composition locals, measure policy and composite key hash; h the
// init block. Types only: no node is built here.
package L0;

public final class f {
    public static final e_2 b = new e_2();
    public static final d_2 d = new d_2();
    public static final d_2 e = new d_2();
    public static final d_2 f = new d_2();
    public static final d_2 g = new d_2();
    public static final c_2 h = new c_2();

    private f() {
    }
}
