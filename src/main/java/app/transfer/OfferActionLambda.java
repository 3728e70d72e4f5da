/*
 * Runs one of two drawing routines, fixed by which constructor built the instance. Kind 0 forwards
 * a relay offer, a flag and two callbacks to TransferScreensKt.renderStorageBar. Kind 1 emits a
 * row holding an icon, a weighted column with a title and a subtitle, and a trailing status icon
 * whose image, description and one TransferScreensKt value depend on flag. The shared fields
 * subject, primary and secondary hold different types in each kind, and invoke casts them back to
 * match. Both paths return Unit.INSTANCE.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import B2.w5;
import kotlin.Unit;

public final class OfferActionLambda implements Function2<Object, Object, Object> {
    /**
     * In kind 0 it is passed straight to renderStorageBar. In kind 1 it picks the trailing icon,
     * whether it gets a description, and which TransferScreensKt value is passed alongside it.
     */
    public final boolean flag;
    // 0: storage bar for a relay offer, otherwise: icon row with two texts
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object subject;

    /**
     * Fixes kind to 0 and keeps the offer and both callbacks for the later renderStorageBar call.
     */
    public OfferActionLambda(BluetoothRelayOffer bluetoothRelayOffer, boolean flag, Function0 primary, Function0 secondary, int i) {
        this.kind = 0;
        this.subject = bluetoothRelayOffer;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind to 1. Here primary and secondary carry the title and subtitle strings, not
     * callbacks.
     */
    public OfferActionLambda(y0.f icon, boolean flag, String primary, String secondary) {
        this.kind = 1;
        this.subject = icon;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // This path ignores obj2 and passes V.p_2.G(1) as the changed flags instead of the
                // caller's value.
                int changedFlags = V.p_2.G(1);
                TransferScreensKt.renderStorageBar((BluetoothRelayOffer) this.subject, this.flag, (Function0) this.primary, (Function0) this.secondary, (V.H_2) obj, changedFlags);
                return Unit.INSTANCE;
            default:
                y0.f icon = (y0.f) this.subject;
                String title = (String) this.primary;
                String subtitle = (String) this.secondary;
                V.H_2 composer = (V.H_2) obj;
                int changed = (Integer) obj2;
                // Only the low two bits of changed matter. The value 2 there, as in changed 2 or 6
                // (binary 110), makes shouldCompose false, while 0, 1 or 3 make it true. forceFlag
                // is bit 0 alone. When composer.P returns false, the else branch only calls
                // composer.S().
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.P(forceFlag, shouldCompose)) {
                    l0.o_2 padded = v.b_2.r(v.o0_2.a, 14);
                    l0.f centerVertically = l0.b_2.n;
                    v.k0_2 rowPolicy = v.j0_2.a(v.h_2.g(12), centerVertically, composer, 54);
                    int compositeKey = Long.hashCode(composer.T);
                    V.o0_2 localMap = composer.l();
                    l0.o_2 materialized = l0.a_2.c(composer, padded);
                    L0.g_2.a.getClass();
                    L0.e_2 constructor = L0.f.b;
                    // This setup sequence runs once for the row and again for the column below it:
                    // a0, then k(constructor) or k0 depending on composer.S, then E for the
                    // measure policy, local map and composite key, A, and E for the modifier. Each
                    // sequence has a later matching p(true).
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    L0.d_2 setMeasurePolicy = L0.f.f;
                    V.p_2.E(composer, rowPolicy, setMeasurePolicy);
                    L0.d_2 setLocalMap = L0.f.e;
                    V.p_2.E(composer, localMap, setLocalMap);
                    // The key is Long.hashCode(composer.T), which XORs the two 32-bit halves of T,
                    // boxed here as an Integer.
                    Integer compositeKeyValue = compositeKey;
                    L0.d_2 setCompositeKey = L0.f.g;
                    V.p_2.E(composer, compositeKeyValue, setCompositeKey);
                    L0.c_2 applyCompositeKey = L0.f.h;
                    V.p_2.A(composer, applyCompositeKey);
                    L0.d_2 setModifier = L0.f.d;
                    V.p_2.E(composer, materialized, setModifier);
                    long durationFast = TransferScreensKt.getDurationFast();
                    S.a0_2.b(icon, null, v.o0_2.g(l0.l_2.a, 26), durationFast, composer, 432, 0);
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The column gets v.Y_2(1.0f, true) as its modifier. It is the only child in
                    // this row built with a weight.
                    v.Y_2 weightModifier = new v.Y_2(1.0f, true);
                    v.r_2 columnPolicy = v.p_2.a(v.h_2.g(3), l0.b_2.p, composer, 6);
                    int columnCompositeKey = Long.hashCode(composer.T);
                    V.o0_2 columnLocalMap = composer.l();
                    l0.o_2 columnMaterialized = l0.a_2.c(composer, weightModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, columnPolicy, setMeasurePolicy);
                    V.p_2.E(composer, columnLocalMap, setLocalMap);
                    V.p_2.E(composer, Integer.valueOf(columnCompositeKey), setCompositeKey);
                    V.p_2.A(composer, applyCompositeKey);
                    V.p_2.E(composer, columnMaterialized, setModifier);
                    S.z1_2.b(title, null, TransferScreensKt.getDurationXl(), 0L, a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                    S.z1_2.b(subtitle, null, TransferScreensKt.getDurationSmall(), w5.b(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // This p(true) pairs with the column's a0. The status icon below comes after
                    // it and before the row's own p(true).
                    composer.p(true);
                    boolean flag = this.flag;
                    y0.f statusIcon = flag ? B2.F3_2.a() : B2.G3_2.a();
                    String description;
                    // Only the selected case loads R.string.cd_selected; the unselected case
                    // passes null as the description. Each branch wraps its work in X with its own
                    // constant key followed by p(false).
                    if (flag) {
                        composer.X(-1660073380);
                        description = B2.I4.b(R.string.cd_selected, composer);
                        composer.p(false);
                    } else {
                        composer.X(77379211);
                        composer.p(false);
                        description = null;
                    }
                    // flag also selects getDurationSlow when true and getDurationSmall when false
                    // as this call's fourth argument.
                    S.a0_2.b(statusIcon, description, null, flag ? TransferScreensKt.getDurationSlow() : TransferScreensKt.getDurationSmall(), composer, 0, 4);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
        }
    }
}
