// Stand-in for Play services' internal registry key of the Nearby Connections client (R8 name
// internal.nearby.S2): equal for the same client.
package com.google.android.gms.internal.nearby;

public final class S2_2 {
    private final Object client;

    public S2_2(Object client) {
        this.client = client;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof S2_2 && ((S2_2) o).client == client;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(client);
    }
}
