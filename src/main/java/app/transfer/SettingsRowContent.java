/*
 * Draws one of three pieces of UI chosen by variant. Variant 0 hands a click action wrapping
 * valueState to S.l_2.i. Variant 1 shows a chevron icon and content description that follow the
 * Boolean in valueState. Any other variant shows a text field bound to the String in valueState.
 * valueState must therefore hold a Boolean for variant 1 and a String for variants above 1, or the
 * casts throw.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import java.util.ArrayList;
import kotlin.Unit;

public final class SettingsRowContent implements Function2<Object, Object, Object> {

    public final int variant;
    public final V.a0_2 valueState;

    public SettingsRowContent(int variant, V.a0_2 valueState) {
        this.variant = variant;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        V.c_2 empty = V.j_2.a;
        Unit unit = Unit.INSTANCE;
        // Variants 0 and 1 get their own cases, and every other value, negatives included, falls
        // through to the text field.
        switch (variant) {
            case 0: {
                V.H_2 composer = (V.H_2) o;
                int changed = (Integer) o1;
                // P receives the low flag bit and whether the two low bits differ from 2; when it
                // returns false, only S() is called. Every branch starts with this same check.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    Object onClick = composer.M();
                    // The action kept in the slot is reused, and a new C.G_2 is built and passed
                    // to h0 only when M() returns the sentinel V.j_2.a. No input check forces a
                    // rebuild here.
                    if (onClick == empty) {
                        onClick = new C.G_2(6, valueState);
                        composer.h0(onClick);
                    }
                    S.l_2.i((Function0) onClick, null, false, null, null, null, TransferUtils.stateActionLabel, composer, 805306374, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 1: {
                V.H_2 composer3 = (V.H_2) o;
                int changed2 = (Integer) o1;
                if (!composer3.P(changed2 & 1, (changed2 & 3) != 2)) {
                    composer3.S();
                    return unit;
                }
                y0.f iconVector;
                // True selects the chevron built and cached below, and false takes its icon from
                // B2.X3.a().
                if ((Boolean) this.valueState.getValue()) {
                    iconVector = B2.W3.a;
                    if (iconVector == null) {
                        // Builds the "expand less" chevron once and caches it.
                        y0.e_2 builder = new y0.e_2("Filled.ExpandLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        s0.N_2 fill = new s0.N_2(s0.s_2.b);
                        ArrayList pathNodes = new ArrayList<>(32);
                        pathNodes.add(new y0.n_2(12.0F, 8.0F));
                        pathNodes.add(new y0.u_2(-6.0F, 6.0F));
                        pathNodes.add(new y0.u_2(1.41F, 1.41F));
                        pathNodes.add(new y0.m_2(12.0F, 10.83F));
                        pathNodes.add(new y0.u_2(4.59F, 4.58F));
                        pathNodes.add(new y0.m_2(18.0F, 14.0F));
                        pathNodes.add(y0.j_2.c);
                        y0.e_2.a(builder, pathNodes, fill);
                        iconVector = builder.b();
                        B2.W3.a = iconVector;
                    }
                } else {
                    iconVector = B2.X3.a();
                }
                // The description follows the same Boolean as the icon: R.string.cd_collapse when
                // true and R.string.cd_expand when false.
                String contentDescription = B2.I4.b(((Boolean) this.valueState.getValue()).booleanValue() ? R.string.cd_collapse : R.string.cd_expand, composer3);
                long tint = TransferScreensKt.getDurationFast();
                S.a0_2.b(iconVector, contentDescription, v.o0_2.g(l0.l_2.a, 20), tint, composer3, 384, 0);
                return unit;
            }
            default: {
                V.H_2 composer4 = (V.H_2) o;
                int changed3 = (Integer) o1;
                if (!composer4.P(changed3 & 1, (changed3 & 3) != 2)) {
                    composer4.S();
                    return unit;
                }
                // The cast requires a String in valueState for this branch.
                String value = (String) this.valueState.getValue();
                boolean invalid = composer4.f(this.valueState);
                Object onValueChange = composer4.M();
                // Unlike variant 0, the change handler is also rebuilt whenever f reports that
                // valueState changed, not only when the slot holds the sentinel.
                if (invalid || onValueChange == empty) {
                    onValueChange = new C.G0_2(4, valueState);
                    composer4.h0(onValueChange);
                }
                S.G0_2.a(value, (Function1) onValueChange, null, false, null, TransferUtils.textFieldLabel, null, null, null, null, null, true, 0, 0, null, null, composer4, 1572864, 12582912, 8257468);
                return unit;
            }
        }
    }
}
