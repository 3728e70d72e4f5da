/*
 * Forwards a stored y0.f value and two strings to one of two settings renderers. Kind 0 calls
 * SettingsRowWithIcon, and any other value calls LabeledActionCard. Both ignore obj2 and pass
 * V.p_2.G(1) as the flags.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RelayActionLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final String token;
    public final String label;
    public final y0.f modifier;

    /**
     * Values are kept exactly as passed, and kind alone decides which renderer invoke calls.
     */
    public RelayActionLambda(y0.f modifier, String token, String label, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.token = token;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags = V.p_2.G(1);
        switch (this.kind) {
            case 0:
                SettingsScreensKt.SettingsRowWithIcon(this.modifier, this.token, this.label, (V.H_2) obj, changedFlags);
                return Unit.INSTANCE;
            default:
                SettingsScreensKt.LabeledActionCard(this.modifier, this.token, this.label, (V.H_2) obj, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
