/*
 * Emits the content of one Faq card. invoke takes the card scope, a composer and a changed-bit
 * int, and either calls composer.S() or builds a weighted node holding the upper-cased category
 * string and the question string, followed by expandIcon and a call to m.l_2.b with a
 * PackageUpdateCallback built from faq. The shared selectedState sets both the icon rotation of 0
 * or 180 and the boolean passed to m.l_2.b, by comparing its Integer with index.
 */
package app.transfer;

import kotlin.jvm.functions.Function3;
import B2.w5;

import java.util.Locale;

import ui.PackageUpdateCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FaqCategoryItem implements Function3<Object, Object, Object, Object> {
    /**
     * FaqListContent passes faq.question here, not the list position, so the match is on the same
     * question value that it also gives to ToggleValueAction.
     */
    public final int index;
    public final Faq faq;
    public final V.a0_2 selectedState;

    public FaqCategoryItem(int index, Faq faq, V.a0_2 selectedState) {
        this.index = index;
        this.faq = faq;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        v.s_2 settingsCard = (v.s_2) o1;
        V.H_2 composer = (V.H_2) o2;
        int intValue = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(settingsCard, "$this$SettingsCard");
        // If bits 1 and 2 (mask 6) of intValue are both clear, 4 is added when
        // composer.f(settingsCard) is true and 2 otherwise; e.g. intValue 0 with true gives
        // changed 4, and intValue 6 is kept as is.
        int changed = (intValue & 6) == 0 ? intValue | (composer.f(settingsCard) ? 4 : 2) : intValue;
        // False only when changed & 0x13 is exactly 18: changed 18 or 22 gives false, while
        // changed 4 gives 4 & 0x13 = 0 and so true.
        boolean shouldRender = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        if (composer.P(skipBit, shouldRender)) {
            l0.f verticalAlignment = l0.b_2.n;
            v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            V.o0_2 rowLocals = composer.l();
            l0.l_2 baseModifier = l0.l_2.a;
            l0.o_2 rowModifier = l0.a_2.c(composer, baseModifier);
            L0.g_2.a.getClass();
            L0.e_2 constructor = L0.f.b;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            L0.d_2 setMeasurePolicy = L0.f.f;
            V.p_2.E(composer, rowPolicy, setMeasurePolicy);
            L0.d_2 setLocals = L0.f.e;
            V.p_2.E(composer, rowLocals, setLocals);
            Integer rowHash = rowKeyHash;
            L0.d_2 setKeyHash = L0.f.g;
            V.p_2.E(composer, rowHash, setKeyHash);
            L0.c_2 setCompositeKey = L0.f.h;
            V.p_2.A(composer, setCompositeKey);
            L0.d_2 setModifier = L0.f.d;
            V.p_2.E(composer, rowModifier, setModifier);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            v.Y_2 weight = new v.Y_2(1.0F, true);
            v.r_2 columnPolicy = v.p_2.a(v.h_2.c, l0.b_2.p, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            V.o0_2 columnLocals = composer.l();
            l0.o_2 columnModifier = l0.a_2.c(composer, weight);
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            V.p_2.E(composer, columnPolicy, setMeasurePolicy);
            V.p_2.E(composer, columnLocals, setLocals);
            // Stands in for the separate key-hash and composite-key steps used for the first node;
            // columnKeyHash is read after the first node's setters have run.
            B2.g_2.t(columnKeyHash, composer, setKeyHash, composer, setCompositeKey);
            V.p_2.E(composer, columnModifier, setModifier);
            Faq faq = this.faq;
            // Locale.ROOT keeps the upper-casing independent of the device's default locale; e.g.
            // a Turkish locale would otherwise turn i into a dotted capital.
            String category = B2.I4.b(faq.category, composer).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(category, "toUpperCase(...)");
            long accentColor = SettingsScreensKt.accentColor;
            long categorySize = w5.b(9);
            a1.k_2 fontWeight = a1.k_2.i;
            S.z1_2.b(category, null, accentColor, categorySize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597440, 0, 262058);
            v.b_2.f(composer, v.o0_2.b(baseModifier, 3));
            S.z1_2.b(B2.I4.b(faq.question, composer), null, SettingsScreensKt.secondaryTextColor, w5.b(14),
                    fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // Both texts are emitted before this first composer.p(true) and the icon before the
            // second, one call for each of the two composer.a0() calls above.
            composer.p(true);
            y0.f expandIcon = B2.X3.a();
            long dividerColor = SettingsScreensKt.dividerColor;
            V.Z0_2 selectedState = this.selectedState;
            Integer selected = (Integer) selectedState.getValue();
            int index = this.index;
            float rotation;
            // A null value, or any Integer other than index, leaves rotation at 0.
            if (selected == null || selected.intValue() != index) {
                rotation = 0.0F;
            } else {
                rotation = 180.0F;
            }
            // At rotation 0, baseModifier is passed as is and s0.y_2.q is not called; otherwise
            // the 180 goes into s0.y_2.q.
            S.a0_2.b(expandIcon, null,
                    rotation == 0.0F ? baseModifier : s0.y_2.q(baseModifier, 0.0F, rotation, null, 524031),
                    dividerColor, composer, 48, 0);
            composer.p(true);
            // selectedState is read a second time, and the boolean given to m.l_2.b uses the same
            // non-null-and-equal test as the rotation.
            Integer selectedAfter = (Integer) selectedState.getValue();
            m.l_2.b(settingsCard, selectedAfter != null && selectedAfter.intValue() == index, null, null, null, null,
                    f0.j_2.d(-174367480, new PackageUpdateCallback(4, faq), composer), composer,
                    changed & 0xe | 0x180000);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
