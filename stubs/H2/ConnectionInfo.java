// Stand-in for Nearby Connections' ConnectionInfo: endpoint name (c), authentication digits (a()),
// and whether the connection was requested by the other side (incoming).
package H2;

public final class ConnectionInfo {
    public final String c;
    public final String d;
    public final boolean e;

    public ConnectionInfo(String endpointName, String authenticationDigits, boolean incoming) {
        this.c = endpointName;
        this.d = authenticationDigits;
        this.e = incoming;
    }

    public String a() {
        return d;
    }
}
