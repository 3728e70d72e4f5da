// Stand-in for the Compose composition local that DirectReceiveContent kind 2 (library code) provides
// (R8 name M0.o0_2, static t): t.a(owner) is `provides`, giving the value to hand to
// CompositionLocalProvider (V.p_2.a); nothing is provided here, the value is passed through.
package M0;

public final class o0_2 {
    public static final Local t = new Local();

    private o0_2() {
    }

    public static final class Local {
        public Object a(S0_2 owner) {
            return owner;
        }
    }

    // NAV: two composition locals ContentLambda kind 0 (library cursor code) reads: x a flag (false
    // where nothing is provided) and u the window info (A0_2, its focus state false).
    public static final V.t_2 x = new V.t_2(false);
    public static final V.t_2 u = new V.t_2(new A0_2());
}
