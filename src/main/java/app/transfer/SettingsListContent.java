/*
 * Callback that receives a list scope and passes two entries to x.f.a on it: first a header block
 * built from the stored functions and flags, then a fixed footer from TransferUtils.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SettingsListContent implements Function1<Object, Object> {

    public final boolean flag;
    public final Function1 header;
    public final boolean showFooter;
    public final Function1 footer;

    public SettingsListContent(
            boolean flag,
            Function1 header,
            boolean showFooter,
            Function1 footer
    ) {
        this.flag = flag;
        this.header = header;
        this.showFooter = showFooter;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj) {
        x.f lazyListScope = (x.f) obj;
        // A null scope throws, and the message names the receiver parameter.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");

        // Wraps all four captured values in a ReceiveSettingsLambda with first argument 0, then
        // wraps that in f0.e_2 with a fixed key and true.
        ReceiveSettingsLambda headerBlock = new ReceiveSettingsLambda(0, this.header, this.footer, this.flag, this.showFooter);
        x.f.a(lazyListScope,
                new f0.e_2(-2034341179, true, headerBlock));

        // The footer field only reaches the header block; this second entry always uses
        // TransferUtils.settingsListFooter.
        x.f.a(lazyListScope, TransferUtils.settingsListFooter);

        return Unit.INSTANCE;
    }
}
