package app.transfer;

import C1.DiscoveredEndpointInfo;
import H3.StringsKt;
import z3.Intrinsics;

/** Records a discovered nearby endpoint as a direct peer. */
public final class EndpointFoundHandler {

    public final NearbyManager hub;

    public EndpointFoundHandler(NearbyManager hub) { this.hub = hub; }

    /**
     * A blank name falls back to "Android device", and the limit passed is 40. The alias goes into
     * payloadHandlers, where DirectConnectionCallback reads it back as the known alias.
     */
    public final void onEndpointFound(String endpointId, DiscoveredEndpointInfo info) {
        Intrinsics.e(endpointId, "endpointId");
        String endpointName = info.e;
        Intrinsics.d(endpointName, "getEndpointName(...)");
        NearbyManager nearbyManager = hub;

        String aliasFallback = "Android device";
        String alias;
        {

            String trimmed = StringsKt.K(endpointName).toString();
            alias = StringsKt.w(trimmed) ? aliasFallback : trimmed;
        }

        String cutOff = StringsKt.J(alias, 40);
        nearbyManager.payloadHandlers.put(endpointId, cutOff);

        // Example: endpoint "AB12" becomes peer id "direct:AB12".
        String id = "direct:".concat(endpointId);

        NearbyPeer nearbyPeer = new NearbyPeer(id, cutOff, "Android", "", 3, "", 0, "", "", System.currentTimeMillis(), "Direct", null, null, null, endpointId, 14336);
        nearbyManager.preferences.invoke(nearbyPeer);
    }
}
