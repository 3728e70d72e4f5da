/*
 * Supplies form fields through a two-argument lambda, with the layout chosen by kind. Kind 0 emits
 * one column node holding two text fields. The fields are bound to the primary and secondary
 * states, and each has its own keyboard options, label and placeholder from TransferUtils. Any
 * other kind emits one text field bound to primary, enabled only while the Boolean in secondary is
 * false. Both paths first ask composer.P whether to run, and call composer.S when it returns
 * false. Each field's change callback is kept in the composer through M and h0, so later passes
 * reuse it.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DualTextRow implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in invoke: 0 gives the two-field column, and every other value gives the
     * single field.
     */
    public final int kind;
    /**
     * Holds the text of the first field in kind 0, and the text of the only field otherwise.
     */
    public final V.a0_2 primary;
    /**
     * Holds the text of the second field in kind 0. In other kinds its value is cast to Boolean
     * and negated, so it must then hold a Boolean.
     */
    public final V.a0_2 secondary;

    public DualTextRow(V.a0_2 primary, V.a0_2 secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    V.H_2 composer = (V.H_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Worked case: changed = 2 gives changed & 3 = 2, so the second argument is
                    // false, while changed = 3 gives true. Unboxing changedArg throws if it is
                    // null or not an Integer.
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        v.r_2 columnPolicy = v.p_2.a(v.h_2.g(12), l0.b_2.p, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        V.o0_2 localMap = composer.l();
                        l0.o_2 modifier = l0.a_2.c(composer, l0.l_2.a);
                        L0.g_2.a.getClass();
                        L0.e_2 nodeFactory = L0.f.b;
                        // The column node is set up before its children: k or k0 runs depending on
                        // composer.S, then the policy, locals, hash and modifier go to V.p_2.E and
                        // V.p_2.A. The composer.p(true) after both fields closes it.
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, columnPolicy, L0.f.f);
                        V.p_2.E(composer, localMap, L0.f.e);
                        V.p_2.E(composer, hashCode, L0.f.g);
                        V.p_2.A(composer, L0.f.h);
                        V.p_2.E(composer, modifier, L0.f.d);
                        V.a0_2 firstState = this.primary;
                        String firstValue = (String) firstState.getValue();
                        C.j0_2 firstKeyboard = new C.j0_2(2, 120);
                        v.z_2 fillWidth = v.o0_2.a;
                        Object firstCallback = composer.M();
                        V.c_2 empty = V.j_2.a;
                        // The callback is built only when the slot from M equals the empty marker,
                        // so it stays bound to the state object seen on that first pass.
                        if (firstCallback == empty) {
                            firstCallback = new C.G0_2(6, firstState);
                            composer.h0(firstCallback);
                        }
                        S.G0_2.a(firstValue, (Function1) firstCallback, fillWidth, false, null, TransferUtils.firstLabel, TransferUtils.firstPlaceholder, null, null, firstKeyboard, null, true, 0, 0,
                                null, null, composer, 14156208, 12779520, 8224568);
                        V.a0_2 secondState = this.secondary;
                        String secondValue = (String) secondState.getValue();
                        C.j0_2 secondKeyboard = new C.j0_2(8, 123);
                        Object secondCallback = composer.M();
                        if (secondCallback == empty) {
                            secondCallback = new C.G0_2(7, secondState);
                            composer.h0(secondCallback);
                        }
                        S.G0_2.a(secondValue, (Function1) secondCallback, fillWidth, false, null, TransferUtils.secondLabel, TransferUtils.secondPlaceholder, null, null, secondKeyboard, null, true, 0, 0,
                                null, null, composer, 14156208, 12779520, 8224568);
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    V.H_2 composer = (V.H_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        V.a0_2 state = this.primary;
                        String value = (String) state.getValue();
                        boolean fieldEnabled = !(Boolean) this.secondary.getValue();
                        v.z_2 fillWidth = v.o0_2.a;
                        boolean stateChanged = composer.f(state);
                        Object callback = composer.M();
                        // Unlike kind 0, the callback is also rebuilt when composer.f(state)
                        // returns true, so a different primary state object gets a fresh callback
                        // bound to it.
                        if (stateChanged || callback == V.j_2.a) {
                            callback = new C.G0_2(5, state);
                            composer.h0(callback);
                        }
                        S.G0_2.a(value, (Function1) callback, fillWidth, fieldEnabled, null, TransferUtils.singleLabel, null, null, null, null, null, false, 10, 4, null,
                                null, composer, 1573248, 905969664, 7602096);
                    } else {
                        composer.S();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
