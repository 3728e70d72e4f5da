// Stand-in for Compose's Composer (ComposerImpl, R8 name V.H_2). Compose is the renderer and is not
// served here, so this composer is plain: every composition runs all content it is handed (P, the
// shouldExecute check, answers "run"; S(), skipToGroupEnd, is never reached that way), each
// composition inserts anew (field S, inserting, is true), and group, node and end calls do
// nothing. Nothing is drawn. It carries the Context that LocalContext would provide, for the
// resource stand-ins (B2.I4).
package V;

import android.content.Context;

public class H_2 {
    /** The Context that LocalContext provides to this composition. */
    public final Context context;

    /** inserting: every composition here builds its content anew. */
    public boolean S = true;

    /** currentCompositeKeyHash. */
    public long T;

    public H_2(Context context) {
        this.context = context;
    }

    /** shouldExecute(flags, parametersChanged): always run the content. */
    public boolean P(int flags, boolean parametersChanged) {
        return true;
    }

    /** skipToGroupEnd. */
    public void S() {
    }

    /** currentCompositionLocalMap. */
    public o0_2 l() {
        return o0_2.a;
    }

    /** startReusableNode. */
    public void a0() {
    }

    /** createNode(factory): there is no node tree here. */
    public void k(L0.e_2 factory) {
    }

    /** useNode. */
    public void k0() {
    }

    /** end(isNode): closes a group or node. */
    public void p(boolean isNode) {
    }

    // RELAY+DEVICES: slots start empty at each composition (M), storing (h0) keeps nothing;
    // changed (f), changedInstance (h) answer "changed"; X opens a replace group; a the applier.
    public final L0.H0 a = new L0.H0();

    public Object M() {
        return j_2.a;
    }

    public void h0(Object value) {
    }

    public boolean f(Object value) {
        return true;
    }

    public boolean h(Object value) {
        return true;
    }

    public void X(int key) {
    }

    // changed(int) and changed(boolean) also answer "changed".
    public boolean d(int value) {
        return true;
    }

    public boolean g(boolean value) {
        return true;
    }

    // j(local) is currentValue of a CompositionLocal: nothing is provided, so its default.
    public Object j(Object local) {
        return ((t_2) local).defaultValue;
    }
}
