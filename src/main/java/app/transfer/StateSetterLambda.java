package app.transfer;

public final class StateSetterLambda implements y3.e_2 {
    public final boolean firstSelected;
    public final boolean secondSelected;
    public final boolean thirdSelected;
    public final y3.a_2 onFirstSelected;
    public final y3.a_2 onSecondSelected;
    public final y3.a_2 onThirdSelected;

    public StateSetterLambda(boolean firstSelected, boolean secondSelected, boolean thirdSelected, y3.a_2 onFirstSelected, y3.a_2 onSecondSelected, y3.a_2 onThirdSelected, int i) {
        this.firstSelected = firstSelected;
        this.secondSelected = secondSelected;
        this.thirdSelected = thirdSelected;
        this.onFirstSelected = onFirstSelected;
        this.onSecondSelected = onSecondSelected;
        this.onThirdSelected = onThirdSelected;
    }

    @Override
    public final Object d(Object composerObj, Object changedObj) {
        V.H_2 composer = (V.H_2) composerObj;
        ((Integer) changedObj).getClass();
        int changed = V.p_2.G(1);
        // Passes along the three flags and three callbacks captured at construction.
        SettingsScreensKt.ColorSchemePicker(this.firstSelected, this.secondSelected, this.thirdSelected, this.onFirstSelected, this.onSecondSelected, this.onThirdSelected, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
