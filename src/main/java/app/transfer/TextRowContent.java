/*
 * Holds a title, a subtitle, a text style and a spacing value. When invoked, it forwards them with
 * the composer to TransferScreensKt.renderHeader.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextRowContent implements Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final l0.o_2 textStyle;
    public final long spacing;

    public TextRowContent(String title, String subtitle, l0.o_2 textStyle, long spacing, int unused) {
        this.title = title;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        V.H_2 composer = (V.H_2) o1;
        ((Integer) o2).getClass();
        // The incoming flags are only unboxed, which throws on null, and are not forwarded;
        // renderHeader always receives V.p_2.G(3073).
        TransferScreensKt.renderHeader(title, subtitle, textStyle, spacing, composer, V.p_2.G(3073));
        return Unit.INSTANCE;
    }
}
