// Stand-in for Play services' internal Nearby parcel helper (static a) (TypefaceSpec).
package com.google.android.gms.internal.nearby;

public final class f3 {
    public static int a;
}
