/*
 * Renders one of three composable pieces from a title and a detail string, with kind choosing the
 * piece and the first argument supplying the composer. Kind 0 lays out a padded row that holds the
 * title as weighted text followed by renderHeader. Kind 1 delegates to renderSubtitle, and any
 * other kind delegates to SettingsScreensKt.InfoLine.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import B2.w5;
import kotlin.Unit;

public final class ComposeLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final String title;
    public final String detail;

    public ComposeLambda(int i, int kind, String title, String detail) {
        this.kind = kind;
        this.title = title;
        this.detail = detail;
    }

    public ComposeLambda(String title, String detail) {
        this.kind = 0;
        this.title = title;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                V.H_2 composer = (V.H_2) obj;
                int changed = (Integer) obj2;
                // When the low two bits of changed equal 2, the second argument is false, and if P
                // then returns false the whole row is skipped through composer.S().
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    v.z_2 modifier = v.o0_2.a;
                    float verticalPadding = 13;
                    l0.o_2 paddedModifier = v.b_2.u(modifier, 18, verticalPadding, 10, verticalPadding);
                    l0.f alignment = l0.b_2.n;
                    v.k0_2 measurePolicy = v.j0_2.a(v.h_2.a, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    V.o0_2 localMap = composer.l();
                    l0.o_2 materialized = l0.a_2.c(composer, paddedModifier);
                    L0.g_2.a.getClass();
                    L0.e_2 nodeFactory = L0.f.b;
                    // From a0 here to p(true) below, the calls run in a fixed sequence: k or k0
                    // depending on composer.S, then the five E and A calls, then the title and
                    // header content. Keep them paired and in this order.
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, measurePolicy, L0.f.f);
                    V.p_2.E(composer, localMap, L0.f.e);
                    V.p_2.E(composer, hashCode, L0.f.g);
                    V.p_2.A(composer, L0.f.h);
                    V.p_2.E(composer, materialized, L0.f.d);
                    long color = s0.s_2.c;
                    long fontSize = w5.b(25);
                    a1.k_2 fontWeight = a1.k_2.j;
                    if (!(1.0F > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    v.Y_2 weight = new v.Y_2(1.0F, true);
                    String title = this.title;
                    // The title gets the v.Y_2 weight built above (1.0, true) and the same color
                    // that renderHeader receives next.
                    S.z1_2.b(title, weight, color, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
                    TransferScreensKt.renderHeader(title, this.detail, null, color, composer, 3072);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            case 1:
                // The getClass() on the second argument only forces it to be a non-null Integer.
                // The flags passed on come from V.p_2.G(1), and the default branch does the same.
                V.H_2 composer2 = (V.H_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = V.p_2.G(1);
                TransferScreensKt.renderSubtitle(this.title, this.detail, composer2, changedFlags);
                return unit;
            default:
                V.H_2 composer3 = (V.H_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = V.p_2.G(1);
                SettingsScreensKt.InfoLine(this.title, this.detail, composer3, changedFlags2);
                return unit;
        }
    }
}
