// Stand-in for Play services' internal Nearby client call (TypefaceSpec).
package app.nearby;

public interface ClientCall {
    void execute(NearbyClient client);
}
