/*
 * Composable lambda that renders SettingsScreensKt.ColorSchemePicker with three captured selection
 * flags and their three selection callbacks. The flags and callbacks are passed through unchanged
 * in order, so the first flag pairs with onFirstSelected and so on.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StateSetterLambda implements Function2<Object, Object, Object> {
    public final boolean firstSelected;
    public final boolean secondSelected;
    public final boolean thirdSelected;
    public final Function0 onFirstSelected;
    public final Function0 onSecondSelected;
    public final Function0 onThirdSelected;

    public StateSetterLambda(boolean firstSelected, boolean secondSelected, boolean thirdSelected, Function0 onFirstSelected, Function0 onSecondSelected, Function0 onThirdSelected, int i) {
        this.firstSelected = firstSelected;
        this.secondSelected = secondSelected;
        this.thirdSelected = thirdSelected;
        this.onFirstSelected = onFirstSelected;
        this.onSecondSelected = onSecondSelected;
        this.onThirdSelected = onThirdSelected;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        V.H_2 composer = (V.H_2) composerObj;
        ((Integer) changedObj).getClass();
        int changed = V.p_2.G(1);
        SettingsScreensKt.ColorSchemePicker(this.firstSelected, this.secondSelected, this.thirdSelected, this.onFirstSelected, this.onSecondSelected, this.onThirdSelected, composer, changed);
        return Unit.INSTANCE;
    }
}
