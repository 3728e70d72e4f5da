// Stand-in for Play services' internal per-client listener registry of the Nearby Connections
// client (R8 name internal.nearby.T2): d is the static map from client key (S2_2) to registry.
// It keeps nothing; the stand-in client J2.s_2 keeps its own listeners.
package com.google.android.gms.internal.nearby;

public final class T2_2 {
    public static final k.Q d = new k.Q();
}
