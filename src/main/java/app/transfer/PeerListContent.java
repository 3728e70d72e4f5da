package app.transfer;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui4.ItemContent;

/**
 * Fills the peer list column with five fixed entries: header, device name, peer count section,
 * delete, rename.
 */
public final class PeerListContent implements y3.c_2 {
    public final y3.a_2 $headerAction;
    public final String $deviceName;
    public final Context $context;
    public final y3.a_2 $onPeerClick;
    public final int $peerCount;
    public final y3.a_2 $onSelect;
    public final y3.a_2 $onDelete;
    public final y3.a_2 $onRename;

    public PeerListContent(y3.a_2 headerAction, String deviceName, Context context, y3.a_2 onPeerClick, int peerCount, y3.a_2 onSelect, y3.a_2 onDelete, y3.a_2 onRename) {
        this.$headerAction = headerAction;
        this.$deviceName = deviceName;
        this.$context = context;
        this.$onPeerClick = onPeerClick;
        this.$peerCount = peerCount;
        this.$onSelect = onSelect;
        this.$onDelete = onDelete;
        this.$onRename = onRename;
    }

    @Override // y3.c_2
    public final Object g(Object obj) {
        x.f lazyListScope = (x.f) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // Items are added in call order, which is the order shown on screen. Reordering these
        // calls reorders the list.
        x.f.a(lazyListScope, new f0.e_2(-1739140992, true, new ItemContent(5, this.$headerAction)));
        x.f.a(lazyListScope, new f0.e_2(-1084748823, true, new SettingsComposables(this.$deviceName, this.$context, this.$onPeerClick)));
        x.f.a(lazyListScope, new f0.e_2(-1219331512, true, new SectionItemContent(this.$peerCount, this.$onSelect)));
        x.f.a(lazyListScope, new f0.e_2(-1353914201, true, new ItemContent(6, this.$onDelete)));
        x.f.a(lazyListScope, new f0.e_2(-1488496890, true, new ItemContent(7, this.$onRename)));
        return Unit.INSTANCE;
    }
}
