/*
 * Comparator with three orderings chosen by kind. Kind 0 puts RecentPeer values with the latest of
 * lastTransfer and lastSeen first. Kind 1 orders NearbyPeer values by lower-cased alias. Any other
 * kind puts the NearbyPeer with the newest lastSeen first.
 */
package app.transfer;

import java.util.Comparator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // Most recent activity first.
                RecentPeer rpb = (RecentPeer) b;
                // b's value is passed first to get descending order; for example, a with max(100,
                // 300) = 300 and b with max(500, 0) = 500 give a positive result, so b sorts
                // before a.
                return ComparisonsKt.compareValues(Long.valueOf(Math.max(rpb.lastTransfer, rpb.lastSeen)),
                        Long.valueOf(Math.max(((RecentPeer) a).lastTransfer, ((RecentPeer) a).lastSeen)));
            case 1:
                String aAlias = ((NearbyPeer) a).alias;
                // Locale.ROOT keeps the lowercasing independent of the device language, so "Alpha"
                // and "alpha" compare as equal.
                Locale locale = Locale.ROOT;
                String aLower = aAlias.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(aLower, "toLowerCase(...)");
                String bLower = ((NearbyPeer) b).alias.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(bLower, "toLowerCase(...)");
                return ComparisonsKt.compareValues(aLower, bLower);
            default:
                NearbyPeer peerB = (NearbyPeer) b;
                // b's lastSeen is passed first, so larger values sort earlier; peers with equal
                // lastSeen compare as 0.
                return ComparisonsKt.compareValues(peerB.lastSeen, ((NearbyPeer) a).lastSeen);
        }
    }
}
