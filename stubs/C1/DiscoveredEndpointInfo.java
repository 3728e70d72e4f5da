// Stand-in for Nearby Connections' DiscoveredEndpointInfo: service id (d) and endpoint name (e).
package C1;

public final class DiscoveredEndpointInfo {
    public final String d;
    public final String e;

    public DiscoveredEndpointInfo(String serviceId, String endpointName) {
        this.d = serviceId;
        this.e = endpointName;
    }
}
