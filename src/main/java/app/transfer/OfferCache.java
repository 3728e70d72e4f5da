/*
 * Process-wide cache of Bluetooth relay offers, keyed by id in insertion order, together with a
 * map of ids blocked until an epoch-second time. The instance methods are synchronized on the
 * single instance, and registerOffer takes the same lock around its map changes. currentOfferId
 * marks the offer to publish and falls back to the oldest remaining key when that offer is removed
 * or evicted. publishCurrent hands an offer to the registered listener only after isStarted is
 * set.
 */
package app.transfer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class OfferCache {

    public static final OfferCache instance = new OfferCache();
    /**
     * Both maps are guarded by the lock on instance; the insertion order of offers is what makes
     * firstOrNull pick the oldest remaining entry.
     */
    public static final LinkedHashMap offers = new LinkedHashMap();
    public static final HashMap blockedUntil = new HashMap();
    public static volatile PeerActionLambda offerListener;
    public static volatile String currentOfferId;
    public static volatile boolean isStarted;

    /**
     * The id is blocked and the offer removed while holding the lock, but the relay reply runs
     * after the lock is released, so the network call never holds it.
     */
    public static void registerOffer(final BluetoothRelayOffer latestOffer) {
        final String offerId = latestOffer.id;
        final long expiry = latestOffer.expiresAtEpochSeconds;
        OfferCache offerCache = instance;
        synchronized (offerCache) {
            long nowSeconds = System.currentTimeMillis() / 1000;
            // offers without a future expiry stay blocked for ten minutes
            blockedUntil.put(offerId, expiry <= nowSeconds ? 600L + nowSeconds : expiry);
            offerCache.removeOffer(offerId);
        }
        // The method returns when l3.i_2.a yields null for the first reply's result; otherwise one
        // identical reply is sent again.
        if (l3.i_2.a(RelayClient.replyToBluetoothOffer(RelayClient.INSTANCE.getBASE_URL(), latestOffer, false, null)) == null) {
            return;
        }
        // the reply failed: send it once more and ignore any failure
        try {
            ResultKt.throwOnFailure(RelayClient.replyToBluetoothOffer(RelayClient.INSTANCE.getBASE_URL(), latestOffer, false, null));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /**
     * This method takes no lock itself; in this code it is only called from synchronized methods.
     * For j = 1000, offers expiring at 999 are dropped, while those at 1000 or at 0 or below are
     * kept.
     */
    public static void evictExpired(long j) {
        Iterator it = offers.values().iterator();
        while (it.hasNext()) {
            BluetoothRelayOffer offer = (BluetoothRelayOffer) it.next();
            long expiresAt = offer.expiresAtEpochSeconds;
            if (expiresAt < j && 1 <= expiresAt) {
                it.remove();
            }
        }
        Iterator it2 = blockedUntil.values().iterator();
        while (it2.hasNext()) {
            // Blocks whose time has passed are dropped, which lets that id be added again.
            if (((Long) it2.next()).longValue() < j) {
                it2.remove();
            }
        }
        String str = currentOfferId;
        // If the current offer was evicted, focus moves to a remaining key chosen by CollectionsKt.firstOrNull.
        if (str != null && !offers.containsKey(str)) {
            currentOfferId = (String) CollectionsKt.firstOrNull(offers.keySet());
        }
    }

    public final synchronized void publishCurrent() {
        // Nothing is published until both isStarted and a listener are set; StartupEffect sets the
        // listener first and the flag afterwards.
        if (!isStarted) {
            return;
        }
        PeerActionLambda listener = offerListener;
        if (listener == null) {
            return;
        }
        // Expired offers are evicted first so that they are never published.
        evictExpired(System.currentTimeMillis() / 1000);
        String currentId = currentOfferId;
        BluetoothRelayOffer offer = currentId != null ? (BluetoothRelayOffer) offers.get(currentId) : null;
        // If there is no current offer, the first remaining offer is used instead; with an empty
        // cache the listener is not called.
        if (offer == null && (offer = (BluetoothRelayOffer) CollectionsKt.firstOrNull(offers.values())) == null) {
            return;
        }
        listener.invoke(offer);
    }

    public final synchronized BluetoothRelayOffer getOffer(String str) {
        return (BluetoothRelayOffer) offers.get(str);
    }

    public final synchronized boolean addOffer(BluetoothRelayOffer offer) {
        long nowSeconds = System.currentTimeMillis() / 1000;
        evictExpired(nowSeconds);
        // Offers that have already expired (positive expiry in the past) or whose id is blocked
        // are refused with false and nothing is published; an id already present is replaced in
        // place.
        if ((1 <= offer.expiresAtEpochSeconds && offer.expiresAtEpochSeconds < nowSeconds) || blockedUntil.containsKey(offer.id)) {
            return false;
        }
        offers.put(offer.id, offer);
        // Only the first accepted offer takes focus; later offers do not take it.
        if (currentOfferId == null) {
            currentOfferId = offer.id;
        }
        publishCurrent();
        return true;
    }

    public final synchronized BluetoothRelayOffer removeOffer(String str) {
        BluetoothRelayOffer removed = (BluetoothRelayOffer) offers.remove(str);
        // Focus moves only when the removed id was the current one; the method returns null when
        // the id was absent.
        if (Intrinsics.areEqual(currentOfferId, str)) {
            currentOfferId = (String) CollectionsKt.firstOrNull(offers.keySet());
        }
        return removed;
    }
}
