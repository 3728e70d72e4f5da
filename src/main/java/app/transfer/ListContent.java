/*
 * Lazy-column builder that adds six items to the scope in a fixed order: TransferUtils.N0, a
 * settings card, O0, a second card, then P0 and Q0. The captured flags, context, callbacks and
 * list state are passed unchanged to the two cards.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ListContent implements Function1<Object, Object> {
    public final boolean isSelected;
    public final Context context;
    public final Function0 header;
    public final boolean isCompact;
    public final Function0 footer;
    public final V.a0_2 listState;
    public final boolean showEmpty;
    public final Function0 emptyContent;

    public ListContent(boolean isSelected, Context context, Function0 header, boolean isCompact, Function0 footer, V.a0_2 listState, boolean showEmpty, Function0 emptyContent) {
        this.isSelected = isSelected;
        this.context = context;
        this.header = header;
        this.isCompact = isCompact;
        this.footer = footer;
        this.listState = listState;
        this.showEmpty = showEmpty;
        this.emptyContent = emptyContent;
    }

    @Override
    public final Object invoke(Object obj) {
        x.f scope = (x.f) obj;
        // A null scope throws here, before any item is added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        x.f.a(scope, TransferUtils.N0);
        // The first card gets the selection and compact flags, the header and footer callbacks and
        // the list state; it is built with mode 1 and wrapped under a fixed key.
        x.f.a(scope, new f0.e_2(-1119068354, true, new SettingsCardContent(this.isSelected, this.context, this.header, this.isCompact, this.footer, this.listState, 1)));
        x.f.a(scope, TransferUtils.O0);
        // The second card gets only showEmpty, the context, emptyContent and the list state.
        x.f.a(scope, new f0.e_2(1101665788, true, new SettingsCardContent2(this.showEmpty, this.context, this.emptyContent, this.listState, 1)));
        x.f.a(scope, TransferUtils.P0);
        x.f.a(scope, TransferUtils.Q0);
        return Unit.INSTANCE;
    }
}
