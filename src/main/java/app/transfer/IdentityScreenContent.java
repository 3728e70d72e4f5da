/*
 * Builds the UI content for choosing a DeviceRole, packaged as a two-argument function whose
 * behavior is picked by classId. The two-argument constructor sets classId 0: invoke then lays out
 * one card per DeviceRole entry and reports clicks to onRoleSelected. The three-argument
 * constructor sets classId 1 and does not store its int argument: invoke then passes the same role
 * and callback to TransferScreensKt.renderDeviceRow. Both paths take the composer as the first
 * argument and return Unit.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.ConnectionSettings;
import app.ui.DispatchTask;
import kotlin.Unit;

public final class IdentityScreenContent implements Function2<Object, Object, Object> {
    /**
     * This is 0 or 1, fixed by which constructor ran. Only 0 is matched in invoke; any other value
     * takes the default branch.
     */
    public final int classId;
    public final DeviceRole selectedRole;
    public final Function1 onRoleSelected;

    public IdentityScreenContent(DeviceRole deviceRole, Function1 function1) {
        this.classId = 0;
        this.selectedRole = deviceRole;
        this.onRoleSelected = function1;
    }

    public IdentityScreenContent(DeviceRole deviceRole, Function1 function1, int i) {
        this.classId = 1;
        this.selectedRole = deviceRole;
        this.onRoleSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                // The second argument is an Integer of flags. For example, flags 3 give
                // composer.P(1, true) and flags 2 give composer.P(0, false). The layout is built
                // only when P returns true.
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    v.z_2 baseModifier = v.o0_2.a;
                    float f = 4;
                    l0.o_2 modifier = v.b_2.r(baseModifier, f);
                    v.k0_2 measurePolicy = v.j0_2.a(v.h_2.g(f), l0.b_2.m, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    V.o0_2 localMap = composer.l();
                    l0.o_2 materialized = l0.a_2.c(composer, modifier);
                    L0.e_2 constructor = L0.f.b;
                    // Each composer.X here is closed by composer.p(false) after the loop, and this
                    // composer.a0() is closed by composer.p(true). Keep these calls paired if the
                    // loop body changes.
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, measurePolicy, L0.f.f);
                    V.p_2.E(composer, localMap, L0.f.e);
                    V.p_2.E(composer, hashCode, L0.f.g);
                    V.p_2.A(composer, L0.f.h);
                    V.p_2.E(composer, materialized, L0.f.d);
                    composer.X(-1342982187);
                    // One selectable card per role, the selected one highlighted
                    for (DeviceRole deviceRole : (Iterable<DeviceRole>) DeviceRole.ENTRIES) {
                        boolean z = this.selectedRole == deviceRole;
                        // Colors swap with selection. The selected card uses getDurationFast() as
                        // container and s0.s_2.c as content. The others use s0.s_2.f and
                        // getDurationSmall().
                        long containerColor = z ? TransferScreensKt.getDurationFast() : s0.s_2.f;
                        long contentColor = z ? s0.s_2.c : TransferScreensKt.getDurationSmall();
                        B.d_2 shape = B.e_2.a(11);
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        v.Y_2 weight = new v.Y_2(1.0F, true);
                        Function1 function1 = this.onRoleSelected;
                        // The click handler is rebuilt when the callback instance or the role
                        // ordinal reports a change, or when composer.M() yields V.j_2.a. Otherwise
                        // the stored one is reused.
                        boolean changedInstance = composer.f(function1) | composer.d(deviceRole.ordinal());
                        Object rememberedValue = composer.M();
                        if (changedInstance || rememberedValue == V.j_2.a) {
                            // DispatchTask kind 18 captures both the callback and this iteration's
                            // role, so each card reports its own role and not the loop's last
                            // value.
                            rememberedValue = new DispatchTask(18, function1, deviceRole);
                            composer.h0(rememberedValue);
                        }
                        // The card's inner content is a ConnectionSettings built with the role and
                        // its selected flag, so the content can render differently for the
                        // highlighted card.
                        S.k1_2.a(p.z_2.i(weight, false, null, (Function0) rememberedValue, 15), shape, containerColor, contentColor, 0.0F, 0.0F, null, f0.j_2.d(-1453848586, new ConnectionSettings(deviceRole, z), composer), composer, 12582912, 112);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    // When composer.P returns false, nothing is laid out and composer.S() is
                    // called instead. The method still returns Unit.
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                V.H_2 composer2 = (V.H_2) obj;
                // Case 1 does no layout of its own. It forwards the captured role and callback to
                // renderDeviceRow along with the composer.
                TransferScreensKt.renderDeviceRow(this.selectedRole, this.onRoleSelected, composer2, V.p_2.G(49));
                return Unit.INSTANCE;
            }
        }
    }
}
