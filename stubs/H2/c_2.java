// Stand-in for Nearby Connections' ConnectionLifecycleCallback (R8 name H2.c): the connection
// result carries the ConnectionResolution that R8 merged into app.ui.Provider (its value is the
// Status).
package H2;

public abstract class c_2 {
    public abstract void onConnectionInitiated(String endpointId, ConnectionInfo info);

    public abstract void onConnectionResult(String endpointId, app.ui.Provider resolution);

    public abstract void onDisconnected(String endpointId);
}
