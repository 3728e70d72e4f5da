// Stand-in for Nearby Connections' ConnectionResolution, which R8 merged into app.ui.Provider:
// value holds the connection's Status.
package app.ui;

public final class Provider {
    public final int kind;
    public final Object value;

    public Provider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
