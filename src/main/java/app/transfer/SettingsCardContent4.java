/*
 * Emits one of two layouts of a settings card, chosen by variant, from a fixed index, title and
 * subtitle. Both branches make the same sequence of calls: row setup, an S.k1_2.a call whose
 * colour is accentColor passed with 0.12 to s0.s_2.b and whose content wraps IconContent for
 * index, a v.b_2.f call, a column setup weighted 1.0, two S.z1_2.b calls for title then subtitle,
 * and an S.a0_2.b call in secondaryTextColor. The variants differ in sizes, spacing, title weight
 * and the IconContent flag. Variant 0 uses the larger numbers and adds one more v.b_2.f call
 * between title and subtitle.
 */
package app.transfer;

import kotlin.jvm.functions.Function3;
import B2.w5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SettingsCardContent4 implements Function3<Object, Object, Object, Object> {
    /**
     * 0 selects the first layout; any other value falls to the default branch.
     */
    public final int variant;
    public final int index;
    public final String title;
    public final String subtitle;

    /**
     * The first argument is stored as index and the second as variant, so callers must pass index
     * first.
     */
    public SettingsCardContent4(int index, int variant, String title, String subtitle) {
        this.variant = variant;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        switch (variant) {
            case 0: {
                v.s_2 scope = (v.s_2) scopeObj;
                V.H_2 composer = (V.H_2) composerObj;
                // changedObj must be a boxed Integer, or the cast throws ClassCastException.
                int changed = ((Integer) changedObj).intValue();
                // Throws if the receiver scope is null, before anything is emitted.
                Intrinsics.checkNotNullParameter(scope, "$this$SettingsCard");
                L0.H0 applier = composer.a;
                // The second argument is false only when bit 4 is set and bit 0 is clear: changed
                // 16 gives false, while 17 or 0 give true. When P returns false, the whole body is
                // skipped and composer.S() runs instead.
                if (composer.P(changed & 0x1, (changed & 0x11) != 16)) {
                    l0.f verticalAlignment = l0.b_2.n;
                    v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, verticalAlignment, composer, 48);
                    // Long.hashCode folds composer.T to an int by XOR-ing its high and low halves;
                    // the column takes its own fresh reading of T later.
                    int rowHash = Long.hashCode(composer.T);
                    V.o0_2 rowLocals = composer.l();
                    l0.l_2 modifier = l0.l_2.a;
                    l0.o_2 rowModifier = l0.a_2.c(composer, modifier);
                    L0.g_2.a.getClass();
                    L0.e_2 nodeFactory = L0.f.b;
                    composer.a0();
                    // composer.S chooses between k with nodeFactory and k0, and the same choice is
                    // made again for the column.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    // The updaters fetched here are applied in the order policy, locals, hash,
                    // hashBlock, modifier, and are reused for the column below.
                    L0.d_2 policyUpdater = L0.f.f;
                    V.p_2.E(composer, rowPolicy, policyUpdater);
                    L0.d_2 localsUpdater = L0.f.e;
                    V.p_2.E(composer, rowLocals, localsUpdater);
                    L0.d_2 hashUpdater = L0.f.g;
                    V.p_2.E(composer, rowHash, hashUpdater);
                    L0.c_2 hashBlock = L0.f.h;
                    V.p_2.A(composer, hashBlock);
                    L0.d_2 modifierUpdater = L0.f.d;
                    V.p_2.E(composer, rowModifier, modifierUpdater);
                    long containerColor = s0.s_2.b(0.12F, SettingsScreensKt.accentColor);
                    int iconIndex = index;
                    // Variant 0 passes 14 to B.e_2.a and IconContent(index, 1) with 1142448036 to
                    // f0.j_2.d; the default branch passes 12, IconContent(index, 0) and 12357008.
                    S.k1_2.a(
                            null, B.e_2.a(14), containerColor, 0L, 0.0F, 0.0F, null, f0.j_2.d(1142448036, new IconContent(iconIndex, 1), composer), composer, 12582912, 121
                    );
                    // This is 12 here, against 11 in the default branch.
                    v.b_2.f(composer, v.o0_2.j(12));
                    float weight = 1.0f;
                    if (!(weight > 0.0)) w.a_2.a("invalid weight; must be greater than zero");

                    // The column's modifier is built from this weighted value rather than from the
                    // plain modifier used for the row.
                    v.Y_2 weightModifier = new v.Y_2(weight, true);
                    v.r_2 columnPolicy = v.p_2.a(v.h_2.c, l0.b_2.p, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    V.o0_2 columnLocals = composer.l();
                    l0.o_2 columnModifier = l0.a_2.c(composer, weightModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    V.p_2.E(composer, columnPolicy, policyUpdater);
                    V.p_2.E(composer, columnLocals, localsUpdater);
                    // The column passes its hash, hashUpdater and hashBlock through one B2.g_2.t
                    // call, where the row made separate E and A calls.
                    B2.g_2.t(columnHash, composer, hashUpdater, composer, hashBlock);
                    V.p_2.E(composer, columnModifier, modifierUpdater);
                    long titleColor = SettingsScreensKt.primaryTextColor;
                    String titleText = title;
                    a1.k_2 titleWeight = a1.k_2.i;
                    // The title uses size 17 and weight a1.k_2.i here, and 15 and a1.k_2.h in the
                    // default branch; both branches use primaryTextColor.
                    long titleSize = w5.b(17);
                    S.z1_2.b(titleText, null, titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // Only variant 0 makes this call with 3 between title and subtitle.
                    v.b_2.f(composer, v.o0_2.b(modifier, 3));
                    long subtitleColor = SettingsScreensKt.secondaryTextColor;
                    long subtitleSize = w5.b(11);
                    long subtitleLineHeight = w5.b(15);
                    // Besides size 11 against 10, variant 0 passes a line height of 15 and the
                    // value 2 where the default branch passes 0L and 1, with matching changes to
                    // the last two int arguments.
                    S.z1_2.b(subtitle, null, subtitleColor, subtitleSize, null, 0L, null, subtitleLineHeight, 2, false, 2, 0, null, composer, 24576, 25008, 239594);
                    // Each of the two a0 calls is matched by one p(true): this one follows the
                    // column's content, and the second follows the S.a0_2.b call.
                    composer.p(true);
                    S.a0_2.b(B2.G3_2.a(), null, null, SettingsScreensKt.secondaryTextColor, composer, 48, 4);
                    composer.p(true);
                } else {
                    composer.S();
                }

                // Both branches return Unit.INSTANCE whatever P decided.
                return Unit.INSTANCE;
            }
            // Mirrors case 0 step for step; only the numbers noted there and the missing call
            // between title and subtitle differ.
            default: {
                v.s_2 scope = (v.s_2) scopeObj;
                V.H_2 composer = (V.H_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SettingsCard");
                L0.H0 applier = composer.a;
                if (composer.P(changed & 0x1, (changed & 0x11) != 16)) {
                    l0.f verticalAlignment = l0.b_2.n;
                    v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, verticalAlignment, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    V.o0_2 rowLocals = composer.l();
                    l0.o_2 rowModifier = l0.a_2.c(composer, l0.l_2.a);
                    L0.g_2.a.getClass();
                    L0.e_2 nodeFactory = L0.f.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    L0.d_2 policyUpdater = L0.f.f;
                    V.p_2.E(composer, rowPolicy, policyUpdater);
                    L0.d_2 localsUpdater = L0.f.e;
                    V.p_2.E(composer, rowLocals, localsUpdater);
                    L0.d_2 hashUpdater = L0.f.g;
                    V.p_2.E(composer, rowHash, hashUpdater);
                    L0.c_2 hashBlock = L0.f.h;
                    V.p_2.A(composer, hashBlock);
                    L0.d_2 modifierUpdater = L0.f.d;
                    V.p_2.E(composer, rowModifier, modifierUpdater);
                    long containerColor = s0.s_2.b(0.12F, SettingsScreensKt.accentColor);
                    int iconIndex = index;
                    S.k1_2.a(
                            null, B.e_2.a(12), containerColor, 0L, 0.0F, 0.0F, null, f0.j_2.d(12357008, new IconContent(iconIndex, 0), composer), composer, 12582912, 121
                    );
                    v.b_2.f(composer, v.o0_2.j(11));
                    float weight = 1.0f;
                    if (!(weight > 0.0)) w.a_2.a("invalid weight; must be greater than zero");

                    v.Y_2 weightModifier = new v.Y_2(weight, true);
                    v.r_2 columnPolicy = v.p_2.a(v.h_2.c, l0.b_2.p, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    V.o0_2 columnLocals = composer.l();
                    l0.o_2 columnModifier = l0.a_2.c(composer, weightModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    V.p_2.E(composer, columnPolicy, policyUpdater);
                    V.p_2.E(composer, columnLocals, localsUpdater);
                    B2.g_2.t(columnHash, composer, hashUpdater, composer, hashBlock);
                    V.p_2.E(composer, columnModifier, modifierUpdater);
                    long titleColor = SettingsScreensKt.primaryTextColor;
                    String titleText = title;
                    a1.k_2 titleWeight = a1.k_2.h;
                    long titleSize = w5.b(15);
                    S.z1_2.b(titleText, null, titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    long subtitleColor = SettingsScreensKt.secondaryTextColor;
                    long subtitleSize = w5.b(10);
                    S.z1_2.b(
                            subtitle, null, subtitleColor, subtitleSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642
                    );
                    composer.p(true);
                    S.a0_2.b(B2.G3_2.a(), null, null, SettingsScreensKt.secondaryTextColor, composer, 48, 4);
                    composer.p(true);
                } else {
                    composer.S();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
