// Stand-in for Nearby Connections' EndpointDiscoveryCallback (only onEndpointFound: the stand-in
// client reports no lost endpoints).
package H2;

public abstract class EndpointDiscoveryCallback {
    public abstract void onEndpointFound(String endpointId, C1.DiscoveredEndpointInfo info);
}
