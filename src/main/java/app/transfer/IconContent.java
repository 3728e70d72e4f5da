/*
 * Draws the resource $iconRes, tinted with SettingsScreensKt.accentColor, as a two-argument
 * callback that takes a composer and an integer flag word. The kind field picks the size settings:
 * kind 0 passes 9 and 21 to the modifier helpers, and any other kind passes 10 and 23. When
 * composer.P returns false, both branches call composer.S() instead.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IconContent implements Function2<Object, Object, Object> {
    public final int $iconRes;
    public final int kind;

    public IconContent(int iconRes, int kind) {
        this.kind = kind;
        this.$iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                V.H_2 composer = (V.H_2) a;
                int flags = (Integer) b;
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    x0.b_2 icon = B2.H4.a($iconRes, composer, 0);
                    long accent = SettingsScreensKt.accentColor;
                    S.a0_2.a(icon, null, v.o0_2.g(v.b_2.r(l0.l_2.a, 9), 21), accent, composer, 440, 0);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                V.H_2 composer = (V.H_2) a;
                int flags = (Integer) b;
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    x0.b_2 icon = B2.H4.a($iconRes, composer, 0);
                    long accent = SettingsScreensKt.accentColor;
                    S.a0_2.a(icon, null, v.o0_2.g(v.b_2.r(l0.l_2.a, 10), 23), accent, composer, 440, 0);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
