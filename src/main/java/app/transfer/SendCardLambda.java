/*
 * Builds a card in two stages within one class. Kind 0 calls S.k1_2.a with SettingsScreensKt
 * colours, B.e_2.a(26) and a border, and passes a new kind-1 SendCardLambda as content. Kind 1
 * lays out a padded column. Its first child is a row holding an icon area, a spacer, the weighted
 * label and an S.l_2.e call wired to onClick; after the row come a spacer and the caller's
 * content. All four captured fields are handed unchanged from the outer instance to the inner one.
 * Both stages only call composer.S() when composer.P rejects the changed flags.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import B2.w5;
import kotlin.Unit;

public final class SendCardLambda implements Function2<Object, Object, Object> {
    /**
     * Invoked last inside the column, with v.s_2.a and a fixed changed value.
     */
    public final f0.e_2 content;
    public final String label;
    /**
     * Used only by DirectBannerContent(modifier, 0) in the icon area at the start of the row.
     */
    public final y0.f modifier;
    /**
     * Passed into the S.l_2.e call at the end of the row; this class never invokes it itself.
     */
    public final Function0 onClick;
    // 0: outer card, otherwise: card body
    public final int kind;

    public SendCardLambda(f0.e_2 content, String label, Function0 onClick, y0.f modifier, int kind) {
        this.kind = kind;
        this.content = content;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                V.H_2 composer = (V.H_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    long surfaceColor = SettingsScreensKt.surfaceColor;
                    B.d_2 shape = B.e_2.a(26);
                    p.H_2 border = p.z_2.a(1, s0.s_2.b(0.25f, SettingsScreensKt.dividerColor));
                    // A new inner instance is built on each invoke and wrapped by f0.j_2.d with
                    // key -719684869. Because it has kind 1, it draws the body instead of building
                    // another outer card.
                    S.k1_2.a(v.o0_2.a, shape, surfaceColor, 0L, 0.0f, 0.0f, border, f0.j_2.d(-719684869, new SendCardLambda(this.content, this.label, this.onClick, this.modifier, 1), composer), composer, 12582918, 56);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            default:
                V.H_2 composer2 = (V.H_2) obj;
                int changed2 = (Integer) obj2;
                // The low two bits of changed2 decide: 2, as in 6 (binary 110), skips, while 0, 1
                // or 3 proceed. forceFlag is bit 0.
                boolean shouldCompose = (changed2 & 3) != 2;
                int forceFlag = changed2 & 1;
                if (composer2.P(forceFlag, shouldCompose)) {
                    l0.l_2 modifierCompanion = l0.l_2.a;
                    l0.o_2 padded = v.b_2.r(modifierCompanion, 20);
                    v.r_2 columnPolicy = v.p_2.a(v.h_2.c, l0.b_2.p, composer2, 0);
                    int compositeKey = Long.hashCode(composer2.T);
                    V.o0_2 localMap = composer2.l();
                    l0.o_2 materialized = l0.a_2.c(composer2, padded);
                    L0.g_2.a.getClass();
                    L0.e_2 constructor = L0.f.b;
                    composer2.a0();
                    if (composer2.S) {
                        composer2.k(constructor);
                    } else {
                        composer2.k0();
                    }
                    L0.d_2 setMeasurePolicy = L0.f.f;
                    V.p_2.E(composer2, columnPolicy, setMeasurePolicy);
                    L0.d_2 setLocalMap = L0.f.e;
                    V.p_2.E(composer2, localMap, setLocalMap);
                    Integer compositeKeyValue = compositeKey;
                    L0.d_2 setCompositeKey = L0.f.g;
                    V.p_2.E(composer2, compositeKeyValue, setCompositeKey);
                    L0.c_2 applyCompositeKey = L0.f.h;
                    V.p_2.A(composer2, applyCompositeKey);
                    L0.d_2 setModifier = L0.f.d;
                    V.p_2.E(composer2, materialized, setModifier);
                    // A second nested setup, for the row, repeats the column's sequence with
                    // rowPolicy. Its p(true) comes right after the button, before the spacer and
                    // the content.
                    l0.f centerVertically = l0.b_2.n;
                    v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, centerVertically, composer2, 48);
                    int rowCompositeKey = Long.hashCode(composer2.T);
                    V.o0_2 rowLocalMap = composer2.l();
                    l0.o_2 rowMaterialized = l0.a_2.c(composer2, modifierCompanion);
                    composer2.a0();
                    if (composer2.S) {
                        composer2.k(constructor);
                    } else {
                        composer2.k0();
                    }
                    V.p_2.E(composer2, rowPolicy, setMeasurePolicy);
                    V.p_2.E(composer2, rowLocalMap, setLocalMap);
                    V.p_2.E(composer2, Integer.valueOf(rowCompositeKey), setCompositeKey);
                    V.p_2.A(composer2, applyCompositeKey);
                    V.p_2.E(composer2, rowMaterialized, setModifier);
                    long iconContainerColor = s0.s_2.b(0.12f, SettingsScreensKt.backgroundColor);
                    // This one value of 14 feeds both the icon area's B.e_2.a shape and the spacer
                    // placed after the row.
                    float size = 14;
                    S.k1_2.a(null, B.e_2.a(size), iconContainerColor, 0L, 0.0f, 0.0f, null, f0.j_2.d(-841003536, new DirectBannerContent(this.modifier, 0), composer2), composer2, 12582912, 121);
                    v.b_2.f(composer2, v.o0_2.j(12));
                    long textColor = SettingsScreensKt.secondaryTextColor;
                    long textSize = w5.b(20);
                    a1.k_2 fontWeight = a1.k_2.i;
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    v.Y_2 weightModifier = new v.Y_2(1.0f, true);
                    // The label is the only child in the row given the v.Y_2 weight modifier.
                    S.z1_2.b(this.label, weightModifier, textColor, textSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262056);
                    f0.e_2 iconButtonContent = TransferUtils.iconButtonContent;
                    S.l_2.e(this.onClick, null, false, null, null, iconButtonContent, composer2, 1572864, 62);
                    composer2.p(true);
                    v.b_2.f(composer2, v.o0_2.b(modifierCompanion, size));
                    Integer contentChanged = 6;
                    // Passes the fixed value 6 instead of forwarding changed2.
                    this.content.invoke(v.s_2.a, composer2, contentChanged);
                    composer2.p(true);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
        }
    }
}
