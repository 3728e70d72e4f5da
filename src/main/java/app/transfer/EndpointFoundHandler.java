/*
 * When discovery finds an endpoint, stores a trimmed alias of at most 40 characters in
 * payloadHandlers, which DirectConnectionCallback later reads as its fallback alias. It then
 * passes a NearbyPeer with a "direct:" id to nearbyManager.preferences.
 */
package app.transfer;

import C1.DiscoveredEndpointInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Records a discovered nearby endpoint as a direct peer. */
public final class EndpointFoundHandler extends H2.EndpointDiscoveryCallback {

    public final NearbyManager hub;

    public EndpointFoundHandler(NearbyManager hub) { this.hub = hub; }

    public final void onEndpointFound(String endpointId, DiscoveredEndpointInfo info) {
        Intrinsics.checkNotNullParameter(endpointId, "endpointId");
        String endpointName = info.e;
        Intrinsics.checkNotNullExpressionValue(endpointName, "getEndpointName(...)");
        NearbyManager nearbyManager = hub;

        String aliasFallback = "Android device";
        String alias;
        {

            String trimmed = StringsKt.trim(endpointName).toString();
            // For example, "  Pixel " gives "Pixel", and a blank name gives "Android device".
            alias = StringsKt.isBlank(trimmed) ? aliasFallback : trimmed;
        }

        String cutOff = StringsKt.take(alias, 40);
        nearbyManager.payloadHandlers.put(endpointId, cutOff);

        // "abc" becomes "direct:abc". The raw endpoint id is also passed to NearbyPeer separately.
        String id = "direct:".concat(endpointId);

        // The wall clock time at discovery is passed with the peer.
        NearbyPeer nearbyPeer = new NearbyPeer(id, cutOff, "Android", "", 3, "", 0, "", "", System.currentTimeMillis(), "Direct", null, null, null, endpointId, 14336);
        nearbyManager.preferences.invoke(nearbyPeer);
    }
}
