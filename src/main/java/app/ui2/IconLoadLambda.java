/*
 * Adapts IconRenderer.renderIcon to a two-argument function: invoke casts its first argument to
 * H_2, calls renderIcon on the stored renderer and icon, and returns Unit.INSTANCE.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import V.H_2;

import android.graphics.drawable.Icon;
import kotlin.Unit;

public final class IconLoadLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final IconRenderer renderer;
    public final Icon icon;

    public IconLoadLambda(IconRenderer renderer, Icon icon, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.renderer = renderer;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        // A wrong argument type fails here with ClassCastException; changedArg is only
        // type-checked, and renderIcon receives V.p_2.G(49) in its place.
        H_2 composer = (H_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (caseIndex) {
            case 0:
                {
                    int changed = V.p_2.G(49);
                    renderer.renderIcon(icon, composer, changed);
                    break;
                }
            default:
                {
                    int changed = V.p_2.G(49);
                    renderer.renderIcon(icon, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
