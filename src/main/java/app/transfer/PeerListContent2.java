/*
 * Fills the list receiver, which is checked under the name $this$LazyColumn, with a fixed sequence
 * of items. The order is a header card, a settings card, then either one row per unique device or
 * a single empty card, then an optional banner. After these come the pendingInvites and
 * recentPeers sections, each preceded by its header item and replaced by its empty item when the
 * list is empty. Single items go through x.f.a, and per-entry sections go through it.b with a
 * count, a key builder, a type accessor and a row renderer, all built over the same list. The
 * stored callbacks are not called here; they are only handed to the row renderers.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PeerListContent2 implements Function1<Object, Object> {
    /**
     * May hold several entries with the same peer key; invoke keeps only the first entry for each
     * key.
     */
    public final List devices;

    /**
     * Optional; when null, no banner item is added.
     */
    public final NearbyProgress banner;

    public final ArrayList pendingInvites;

    public final ArrayList recentPeers;

    public final Function0 headerAction;

    public final String headerTitle;

    public final String headerSubtitle;

    public final boolean headerEnabled;

    public final Function1 headerIcon;

    public final boolean discoverable;

    public final boolean expanded;

    public final Function0 dismissAction;

    public final String statusText;

    public final boolean showActions;

    public final boolean showHistory;

    public final Function0 historyAction;

    public final Function1 onAccept;

    public final Function1 onDecline;

    public final List blockedPeers;

    public final Function1 onBlock;

    public final Function1 onUnblock;

    public final Function1 onRemove;

    public final Function2 itemContent;

    public final Function1 onSelect;

    public PeerListContent2(List devices, NearbyProgress banner, ArrayList pendingInvites, ArrayList recentPeers, Function0 headerAction, String headerTitle, String headerSubtitle, boolean headerEnabled, Function1 headerIcon, boolean discoverable, boolean expanded, Function0 dismissAction, String statusText, boolean showActions, boolean showHistory, Function0 historyAction, Function1 onAccept, Function1 onDecline, List blockedPeers, Function1 onBlock, Function1 onUnblock, Function1 onRemove, Function2 itemContent, Function1 onSelect) {
        this.devices = devices;
        this.banner = banner;
        this.pendingInvites = pendingInvites;
        this.recentPeers = recentPeers;
        this.headerAction = headerAction;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.headerEnabled = headerEnabled;
        this.headerIcon = headerIcon;
        this.discoverable = discoverable;
        this.expanded = expanded;
        this.dismissAction = dismissAction;
        this.statusText = statusText;
        this.showActions = showActions;
        this.showHistory = showHistory;
        this.historyAction = historyAction;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.blockedPeers = blockedPeers;
        this.onBlock = onBlock;
        this.onUnblock = onUnblock;
        this.onRemove = onRemove;
        this.itemContent = itemContent;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p0) {
        final x.f it = (x.f) p0;
        Intrinsics.checkNotNullParameter(it, "$this$LazyColumn");
        // The header and the card after it are handed over unconditionally, before any list
        // section.
        final f0.e_2 header = new f0.e_2(-1820822683, true, new SaltyCardContent2(this.headerAction, this.headerTitle, this.headerSubtitle, this.headerEnabled, this.headerIcon, 0));
        x.f.a(it, header);
        final f0.e_2 receiveSettings = new f0.e_2(1346900174, true, new ReceiveSettingsLambda(this.discoverable, this.expanded, this.dismissAction, this.statusText));
        x.f.a(it, receiveSettings);
        final List devices = this.devices;
        final boolean is_empty = devices.isEmpty();
        // The callbacks are read into locals once and shared by the device rows and both
        // FileListRenderer instances.
        final Function1 accept = this.onAccept;
        final Function1 decline = this.onDecline;
        final Function1 block = this.onBlock;
        final Function1 unblock = this.onUnblock;
        final Function1 remove = this.onRemove;
        if (is_empty) {
            // With no devices at all, one card stands in for all device rows; it receives the
            // history and discoverable values instead of the row callbacks.
            final f0.e_2 empty = new f0.e_2(1915397162, true, new TransferCardContent(this.showActions, this.showHistory, this.historyAction, this.discoverable, this.expanded, this.dismissAction, 0));
            x.f.a(it, empty);
        } else {
            final HashSet seenKeys = new HashSet();
            final ArrayList uniquePeers = new ArrayList();
            // One row per peer key; later duplicates are skipped.
            final Iterator peerIterator = devices.iterator();
            while (peerIterator.hasNext()) {
                final Object nextPeer = peerIterator.next();
                // For example, devices with keys A, B, A give two rows, A then B, in their
                // original order.
                if (seenKeys.add(((NearbyPeer) nextPeer).getPeerKey())) {
                    uniquePeers.add(nextPeer);
                }
            }
            final PeerActionLambda itemKeyFactory = new PeerActionLambda(3);
            // count comes from uniquePeers, the same list given to the key builder, the type
            // accessor and ItemRowContent, so all four index the deduplicated entries and not
            // devices.
            final int count = uniquePeers.size();
            final C.T_2 itemKey = new C.T_2(4, itemKeyFactory, uniquePeers);
            final IndexedItemAccessor itemType = new IndexedItemAccessor(1, uniquePeers);
            final f0.e_2 item = new f0.e_2(802480018, true, new ItemRowContent(uniquePeers, this.discoverable, accept, decline, this.blockedPeers, block, unblock, remove));
            it.b(count, itemKey, itemType, item);
        }
        final NearbyProgress banner = this.banner;
        // banner is read once into a local, and only a non-null value adds the banner item.
        if (banner != null) {
            final f0.e_2 banner2 = new f0.e_2(1261511763, true, new SaltyCardContent3(banner, 0));
            x.f.a(it, banner2);
        }
        // The section header is handed over even when the list is empty; the empty item then
        // follows it.
        x.f.a(it, TransferUtils.pendingInvitesHeader);
        final ArrayList incoming = this.pendingInvites;
        final boolean incomingEmpty = incoming.isEmpty();
        final Function2 fileRow = this.itemContent;
        final Function1 select = this.onSelect;
        if (incomingEmpty) {
            x.f.a(it, TransferUtils.pendingInvitesEmpty);
        } else {
            final PeerActionLambda incomingKeyFactory = new PeerActionLambda(4);
            final int incomingSize = incoming.size();
            final C.T_2 incomingKey = new C.T_2(5, incomingKeyFactory, incoming);
            final IndexedItemAccessor incomingType = new IndexedItemAccessor(2, incoming);
            // Invite rows get the full devices list, not the deduplicated one, along with fileRow
            // and select; this call and the recent-peers call differ only in their list and in the
            // last argument, 1 here and 0 there.
            f0.e_2 incomingItem = new f0.e_2(802480018, true, new FileListRenderer(incoming, devices, this.discoverable, accept, decline, block, unblock, remove, fileRow, select, 1));
            it.b(incomingSize, incomingKey, incomingType, incomingItem);
        }
        // As with invites, the header comes first, followed by either the empty item or one row
        // per recent peer.
        x.f.a(it, TransferUtils.recentPeersHeader);
        final ArrayList recent = this.recentPeers;
        if (recent.isEmpty()) {
            x.f.a(it, TransferUtils.recentPeersEmpty);
        } else {
            final PeerActionLambda recentKeyFactory = new PeerActionLambda(5);
            final int recentSize = recent.size();
            final C.T_2 recentKey = new C.T_2(3, recentKeyFactory, recent);
            final IndexedItemAccessor recentType = new IndexedItemAccessor(0, recent);
            f0.e_2 recentItem = new f0.e_2(802480018, true, new FileListRenderer(recent, devices, this.discoverable, accept, decline, block, unblock, remove, fileRow, select, 0));
            it.b(recentSize, recentKey, recentType, recentItem);
        }
        return Unit.INSTANCE;
    }
}
