/*
 * Composable lambda with four variants, each passing the held icon and label to rendering calls.
 * Variants 0 and 2 emit a node through the same composer sequence with different padding,
 * alignment, colors and sizes. Variant 1 makes one S.a0_2.b call with the label as its second
 * argument, and any other variant delegates to SettingsScreensKt.IconHeading.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TransferCard implements Function2<Object, Object, Object> {
    public final int variant;
    public final y0.f $icon;
    public final String $label;

    /**
     * This form ignores changed and always sets variant 3, which falls to the default branch and
     * IconHeading.
     */
    public TransferCard(y0.f icon, String label, int changed) {
        this.variant = 3;
        this.$icon = icon;
        this.$label = label;
    }

    /**
     * The unused byte only keeps this signature apart from the three-argument constructor.
     * Variants 0 to 2 pick the inline layouts, and any other value picks IconHeading.
     */
    public TransferCard(y0.f icon, String label, int variant, byte marker) {
        this.variant = variant;
        this.$icon = icon;
        this.$label = label;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                // P receives the low bit of the mask and whether the two low bits differ from 2.
                // Example: mask 2 gives P(0, false). When P returns false, only composer.S() runs.
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    l0.o_2 paddingModifier = v.b_2.s(v.o0_2.a, 13, 12);
                    l0.f start = l0.b_2.n;
                    v.k0_2 measurePolicy = v.j0_2.a(v.h_2.a, start, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    V.o0_2 localMap = composer.l();
                    l0.o_2 materialized = l0.a_2.c(composer, paddingModifier);
                    L0.g_2.a.getClass();
                    L0.e_2 nodeFactory = L0.f.b;
                    composer.a0();
                    // The steps from composer.a0() through composer.p(true) are the same in
                    // variants 0 and 2. Either k with L0.f.b or k0 runs, and then five V.p_2 calls
                    // follow, each pairing a value with its own L0.f field.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, measurePolicy, L0.f.f);
                    V.p_2.E(composer, localMap, L0.f.e);
                    V.p_2.E(composer, compositeKeyHash, L0.f.g);
                    V.p_2.A(composer, L0.f.h);
                    V.p_2.E(composer, materialized, L0.f.d);
                    // Variant 0 takes its two long color values from
                    // TransferScreensKt.getDurationFast and getDurationXl, with sizes 20, 8 and
                    // 13.
                    long tint = TransferScreensKt.getDurationFast();
                    l0.o_2 iconModifier = v.o0_2.g(l0.l_2.a, 20);
                    S.a0_2.b(this.$icon, null, iconModifier, tint, composer, 432, 0);
                    v.b_2.f(composer, v.o0_2.j(8));
                    long textColor = TransferScreensKt.getDurationXl();
                    a1.k_2 fontWeight = a1.k_2.h;
                    long fontSize = B2.w5.b(13);
                    S.z1_2.b(this.$label, null, textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike variants 0 and 2, this variant passes the label as the second
                    // argument, where those pass null, and it passes no modifier.
                    S.a0_2.b(this.$icon, this.$label, null, 0L, composer, 0, 12);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    l0.o_2 baseModifier = l0.l_2.a;
                    l0.o_2 paddingModifier = v.b_2.r(baseModifier, 13);
                    l0.f centerHorizontally = l0.b_2.m;
                    v.k0_2 measurePolicy = v.j0_2.a(v.h_2.a, centerHorizontally, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    V.o0_2 localMap = composer.l();
                    l0.o_2 materialized = l0.a_2.c(composer, paddingModifier);
                    L0.g_2.a.getClass();
                    L0.e_2 nodeFactory = L0.f.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, measurePolicy, L0.f.f);
                    V.p_2.E(composer, localMap, L0.f.e);
                    V.p_2.E(composer, compositeKeyHash, L0.f.g);
                    V.p_2.A(composer, L0.f.h);
                    V.p_2.E(composer, materialized, L0.f.d);
                    // Variant 2 uses SettingsScreensKt.accentColor and dividerColor, with sizes
                    // 19, 9, 10 and 15, and builds both its padding and its icon modifier from the
                    // same l0.l_2.a base.
                    long tint = SettingsScreensKt.accentColor;
                    l0.o_2 iconModifier = v.o0_2.g(baseModifier, 19);
                    S.a0_2.b(this.$icon, null, iconModifier, tint, composer, 432, 0);
                    v.b_2.f(composer, v.o0_2.j(9));
                    long textColor = SettingsScreensKt.dividerColor;
                    long fontSize = B2.w5.b(10);
                    long lineHeight = B2.w5.b(15);
                    S.z1_2.b(this.$label, null, textColor, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                V.H_2 composer = (V.H_2) obj;
                ((Integer) obj2).getClass();
                // As in ModeSelectorCard, the incoming integer is only type-checked, and
                // V.p_2.G(1) supplies the value passed to IconHeading.
                int changed = V.p_2.G(1);
                SettingsScreensKt.IconHeading(this.$icon, this.$label, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
