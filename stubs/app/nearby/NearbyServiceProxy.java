// Stand-in for Play services' internal Nearby service proxy (TypefaceSpec).
package app.nearby;

public abstract class NearbyServiceProxy extends app.binder.BaseProxy {
}
