/*
 * Draws one entry of a nearby-peer list for a given position. The peer is read from items, and its
 * label and subtitle come from the supplied functions. Its trusted flag comes from matching
 * fingerprints against filters. Three click actions are built per handler and peer pair and reused
 * on later passes, then everything is handed to DeviceRowKt.RenderDeviceRow. The four invoke
 * arguments arrive untyped and are cast to the scope, index, composer and flag types.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ItemRowContent implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Elements are cast to NearbyPeer; invoke reads the one at the given position.
     */
    public final ArrayList items;
    public final boolean enabled;
    public final Function1 labelOf;
    public final Function1 subtitleOf;
    /**
     * Elements are cast to RecentPeer; only trusted entries with a non-blank fingerprint can mark
     * a row trusted.
     */
    public final List filters;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final Function1 onMore;

    public ItemRowContent(ArrayList items, boolean enabled, Function1 labelOf, Function1 subtitleOf, List filters, Function1 onSelect, Function1 onLongPress, Function1 onMore) {
        this.items = items;
        this.enabled = enabled;
        this.labelOf = labelOf;
        this.subtitleOf = subtitleOf;
        this.filters = filters;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onMore = onMore;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        x.c_2 itemScope = (x.c_2) scopeArg;
        int position = ((Number) indexArg).intValue();
        V.H_2 composer = (V.H_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Work out which arguments changed since the last composition.
        int dirty;
        // Mask 6 covers the scope argument's bits; when neither is set, a check on itemScope picks
        // 4 or 2 and merges it with the incoming flags.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The position uses the same scheme with mask 0x30, adding 32 or 16; for example,
        // changedFlags 0 with both checks false gives dirty 2 | 16 = 18.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.d(position) ? 32 : 16;
        }
        // With dirty 18, dirty & 0x93 is 18, not 146, so the second argument is true; it is false
        // only when bits 2, 16 and 128 are set and bit 1 is clear.
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            // position must lie within items, or get throws IndexOutOfBoundsException.
            NearbyPeer nearbyPeer = (NearbyPeer) this.items.get(position);
            composer.X(707863082);
            String str = (String) this.labelOf.invoke(nearbyPeer);
            String str2 = (String) this.subtitleOf.invoke(nearbyPeer);
            // The peer counts as trusted when a trusted entry has the same fingerprint.
            boolean isTrusted = false;
            // Trust stays false when the list is empty or nothing matches.
            List filterList = this.filters;
            if (filterList == null || !filterList.isEmpty()) {
                Iterator it = filterList.iterator();
                while (it.hasNext()) {
                    RecentPeer recentPeer = (RecentPeer) it.next();
                    boolean trusted = recentPeer.trusted;
                    String fingerprint = recentPeer.fingerprint;
                    // A trusted entry counts only when StringsKt.isBlank rejects its fingerprint. Matching
                    // ignores case, and the first match ends the loop.
                    if (trusted && !StringsKt.isBlank(fingerprint) && fingerprint.equalsIgnoreCase(nearbyPeer.fingerprint)) {
                        isTrusted = true;
                        break;
                    }
                }
            }
            Function1 selectHandler = this.onSelect;
            boolean changed = composer.f(selectHandler) | composer.f(nearbyPeer);
            Object rememberedValue = composer.M();
            V.c_2 empty = V.j_2.a;
            // The action is rebuilt when the handler or the peer reports a change, or when the
            // stored value is the empty marker; otherwise the earlier instance is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = new DispatchAction(selectHandler, nearbyPeer, 3);
                composer.h0(rememberedValue);
            }
            Function0 selectAction = (Function0) rememberedValue;
            Function1 longPressHandler = this.onLongPress;
            boolean changed2 = composer.f(longPressHandler) | composer.f(nearbyPeer);
            Object rememberedValue2 = composer.M();
            if (changed2 || rememberedValue2 == empty) {
                // Same caching as the select action, with the long-press handler and code 4.
                rememberedValue2 = new DispatchAction(longPressHandler, nearbyPeer, 4);
                composer.h0(rememberedValue2);
            }
            Function0 longPressAction = (Function0) rememberedValue2;
            Function1 moreHandler = this.onMore;
            boolean changed3 = composer.f(moreHandler) | composer.f(nearbyPeer);
            Object rememberedValue3 = composer.M();
            if (changed3 || rememberedValue3 == empty) {
                // Same caching again for the more handler, with code 5.
                rememberedValue3 = new DispatchAction(moreHandler, nearbyPeer, 5);
                composer.h0(rememberedValue3);
            }
            Function0 moreAction = (Function0) rememberedValue3;
            // Receives the peer, the enabled flag, both strings, the trust result and the three
            // cached actions.
            DeviceRowKt.RenderDeviceRow(nearbyPeer, this.enabled, str, str2, isTrusted, selectAction, longPressAction, moreAction, composer, 0);
            composer.p(false);
        } else {
            composer.S();
        }
        // Both branches return Unit.INSTANCE, since Function4 must return an Object.
        return Unit.INSTANCE;
    }
}
