// Stand-in for Play services' internal Nearby client (gives its service binder) (TypefaceSpec).
package app.nearby;

public interface NearbyClient {
    Object getService();
}
