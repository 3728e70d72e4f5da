package app.transfer;

public final class StyledText {
    public final TextResolver text;
    public final TransferRecord style;

    /**
     * Only text is checked. style is stored as given.
     */
    public StyledText(TextResolver text, TransferRecord style) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.style = style;
    }

    public final TransferRecord getStyle() {
        return this.style;
    }
}
