package app.transfer;

public final class SettingsListContent implements y3.c_2 {

    public final boolean flag;
    public final y3.c_2 header;
    public final boolean showFooter;
    public final y3.c_2 footer;

    public SettingsListContent(
            boolean flag,
            y3.c_2 header,
            boolean showFooter,
            y3.c_2 footer
    ) {
        this.flag = flag;
        this.header = header;
        this.showFooter = showFooter;
        this.footer = footer;
    }

    @Override
    public final Object g(Object obj) {
        x.f lazyListScope = (x.f) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");

        // flag, header, footer and showFooter all go to the header block. It is added first, so it
        // precedes the footer item.
        ReceiveSettingsLambda headerBlock = new ReceiveSettingsLambda(0, this.header, this.footer, this.flag, this.showFooter);
        x.f.a(lazyListScope,
                new f0.e_2(-2034341179, true, headerBlock));

        // The footer item is always TransferUtils.settingsListFooter, added regardless of
        // showFooter.
        x.f.a(lazyListScope, TransferUtils.settingsListFooter);

        return kotlin.Unit.INSTANCE;
    }
}
