/*
 * Supplies three kinds of content through one two-argument callback, chosen by mode. Mode 0 passes
 * $onSave, the negation of $transferActive and TransferUtils.closeLabel to S.l_2.i. Mode 1 lays
 * out a row holding a tinted icon, a 9-unit spacer and a weighted column with title and summary
 * strings, then a button wired to $onSave and TransferUtils.saveLabel. Any other mode forwards
 * $transferActive and $onSave to g5.a. When composer.P returns false, the composer-guarded
 * branches call composer.S() instead.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import B2.g5;
import B2.w5;
import kotlin.Unit;

public final class ModeButtonContent implements Function2<Object, Object, Object> {
    public final Function0 $onSave;
    public final boolean $transferActive;
    public final int mode;

    /**
     * This constructor stores the given mode, so the object can take the 0, 1 or default branch of
     * invoke.
     */
    public ModeButtonContent(Function0 onClick, boolean transferActive, int mode) {
        this.mode = mode;
        this.$onSave = onClick;
        this.$transferActive = transferActive;
    }

    /**
     * This overload always sets mode to 2, whatever its mode argument is. Objects built through it
     * therefore always take the default branch of invoke.
     */
    public ModeButtonContent(boolean transferActive, Function0 onClick, int mode) {
        this.mode = 2;
        this.$transferActive = transferActive;
        this.$onSave = onClick;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (mode) {
            case 0: {
                V.H_2 composer = (V.H_2) a;
                int flags = (Integer) b;
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    // The value passed in the third position is the negation of $transferActive.
                    // For example, $transferActive = true passes false.
                    boolean disabled = !$transferActive;
                    f0.e_2 label = TransferUtils.closeLabel;
                    S.l_2.i($onSave, null, disabled, null, null, null,
                            label, composer, 805306368, 506);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                V.H_2 composer = (V.H_2) a;
                int flags = (Integer) b;
                boolean test3 = (flags & 3) != 2;
                int test1 = flags & 1;
                if (composer.P(test1, test3)) {
                    l0.l_2 padding = l0.l_2.a;
                    l0.o_2 pad = v.b_2.r(padding, 12);
                    v.k0_2 rowMeasure = v.j0_2.a(
                            v.h_2.a, l0.b_2.n, composer, 48);
                    // The row opens in a fixed order: read keyHash from composer.T and the
                    // modifier from composer.l(), call a0(), then call k(rowType) when composer.S
                    // is true or k0() otherwise. The V.p_2.E and V.p_2.A calls follow, and a
                    // matching composer.p(true) closes the row.
                    int keyHash = Long.hashCode(composer.T);
                    V.o0_2 mod = composer.l();
                    l0.o_2 rowPad = l0.a_2.c(composer, pad);
                    L0.g_2.a.getClass();
                    L0.e_2 rowType = L0.f.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(rowType);
                    } else {
                        composer.k0();
                    }
                    L0.d_2 rowMeasureType = L0.f.f;
                    V.p_2.E(composer, rowMeasure, rowMeasureType);
                    L0.d_2 rowModifierType = L0.f.e;
                    V.p_2.E(composer, mod, rowModifierType);
                    Integer hashInt = keyHash;
                    L0.d_2 rowDensityType = L0.f.g;
                    V.p_2.E(composer, hashInt, rowDensityType);
                    L0.c_2 rowLocalsType = L0.f.h;
                    V.p_2.A(composer, rowLocalsType);
                    L0.d_2 rowLayoutType = L0.f.d;
                    V.p_2.E(composer, rowPad, rowLayoutType);
                    y0.f iconVector = B2.A3_2.a();
                    long tint = TransferScreensKt.getIconTint();
                    S.a0_2.b(iconVector, null, v.o0_2.g(padding, 20), tint, composer, 432, 0);
                    // Spacer 9
                    v.b_2.f(composer, v.o0_2.j(9));
                    // Weighted column 1f
                    if (!(1.0F > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    v.Y_2 weightMod = new v.Y_2(1.0F, true);
                    v.r_2 colMeasure = v.p_2.a(
                            v.h_2.c, l0.b_2.p, composer, 0);
                    // The weighted column repeats the same opening sequence with its own keyHash2
                    // and mod2, using B2.g_2.t for the hash and locals steps. The first
                    // composer.p(true) after the subtitle closes it.
                    int keyHash2 = Long.hashCode(composer.T);
                    V.o0_2 mod2 = composer.l();
                    l0.o_2 weightPad = l0.a_2.c(composer, weightMod);
                    composer.a0();
                    if (composer.S) {
                        composer.k(rowType);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, colMeasure, rowMeasureType);
                    V.p_2.E(composer, mod2, rowModifierType);
                    B2.g_2.t(keyHash2, composer, rowDensityType, composer, rowLocalsType);
                    V.p_2.E(composer, weightPad, rowLayoutType);
                    // Title
                    String titleText = B2.I4.b(R.string.nearby_visibility_off_title, composer);
                    long fontSize = TransferScreensKt.getDurationXl();
                    a1.k_2 titleWeight = a1.k_2.h;
                    S.z1_2.b(titleText, null, fontSize, w5.b(12), titleWeight, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // Subtitle
                    S.z1_2.b(B2.I4.b(R.string.nearby_visibility_off_summary, composer), null, TransferScreensKt.getDurationSmall(), w5.b(10), null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // Close column
                    composer.p(true);
                    // Save button
                    boolean saveDisabled = !$transferActive;
                    f0.e_2 saveLabel = TransferUtils.saveLabel;
                    S.l_2.g($onSave, null, saveDisabled, null, null, null, null,
                            saveLabel, composer, 805306368, 506);
                    // This second p(true) closes the outer row opened before the icon. Dropping or
                    // reordering either p(true) call would leave the opens and closes unbalanced.
                    composer.p(true);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                V.H_2 composer = (V.H_2) a;
                ((Integer) b).getClass();
                // The flag passed to g5.a comes from V.p_2.G(1), not from the value of b.
                int flags = V.p_2.G(1);
                g5.a($transferActive, $onSave, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
