/*
 * Holds a non-null TextResolver and a TransferRecord returned by getStyle; only text is
 * null-checked, so style may be null.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class StyledText {
    public final TextResolver text;
    public final TransferRecord style;

    public StyledText(TextResolver text, TransferRecord style) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.style = style;
    }

    public final TransferRecord getStyle() {
        return this.style;
    }
}
