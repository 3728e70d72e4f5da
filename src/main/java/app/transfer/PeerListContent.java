/*
 * Fills a lazy column. When invoked with the list scope, it adds five items in a fixed order, each
 * wrapped in an f0.e_2 with its own integer constant. The items are the header action (ItemContent
 * 5), a SettingsComposables built from device name, context and peer-click callback, a
 * SectionItemContent with peer count and select callback, then ItemContent 6 and 7 with the delete
 * and rename callbacks.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui4.ItemContent;

public final class PeerListContent implements Function1<Object, Object> {
    public final Function0 $headerAction;
    public final String $deviceName;
    public final Context $context;
    public final Function0 $onPeerClick;
    public final int $peerCount;
    public final Function0 $onSelect;
    public final Function0 $onDelete;
    public final Function0 $onRename;

    public PeerListContent(Function0 headerAction, String deviceName, Context context, Function0 onPeerClick, int peerCount, Function0 onSelect, Function0 onDelete, Function0 onRename) {
        this.$headerAction = headerAction;
        this.$deviceName = deviceName;
        this.$context = context;
        this.$onPeerClick = onPeerClick;
        this.$peerCount = peerCount;
        this.$onSelect = onSelect;
        this.$onDelete = onDelete;
        this.$onRename = onRename;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        x.f lazyListScope = (x.f) obj;
        // A null scope fails this check, which reports the lambda receiver name.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // Items are added one after another, so moving these calls changes the order of the rows.
        // Each row keeps its own constant when moved.
        x.f.a(lazyListScope, new f0.e_2(-1739140992, true, new ItemContent(5, this.$headerAction)));
        x.f.a(lazyListScope, new f0.e_2(-1084748823, true, new SettingsComposables(this.$deviceName, this.$context, this.$onPeerClick)));
        x.f.a(lazyListScope, new f0.e_2(-1219331512, true, new SectionItemContent(this.$peerCount, this.$onSelect)));
        x.f.a(lazyListScope, new f0.e_2(-1353914201, true, new ItemContent(6, this.$onDelete)));
        x.f.a(lazyListScope, new f0.e_2(-1488496890, true, new ItemContent(7, this.$onRename)));
        return Unit.INSTANCE;
    }
}
