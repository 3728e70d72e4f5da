package app.transfer;

/**
 * A FAQ card's click: opens the card's answer, or closes it when it is the open one.
 */
public final class FaqQuestionAction implements y3.a_2 {
    public final int question;
    public final V.a0_2 selectedState;

    public FaqQuestionAction(int question, V.a0_2 selectedState) {
        this.question = question;
        this.selectedState = selectedState;
    }

    @Override
    public final Object a() {
        Integer selected = (Integer) this.selectedState.getValue();
        this.selectedState.setValue(selected != null && selected == this.question ? null : Integer.valueOf(this.question));
        return l3.m_2.a;
    }
}
