// Stand-in for Play services' TaskApiCall.Builder (R8 name n2.g): run (a) is the remote call,
// e the method key; build (a()) gives the call to hand to GoogleApi.e. The built call is this
// builder itself.
package n2;

public final class g_2 {
    public RemoteCall a;
    public int e;

    public g_2 a() {
        if (a == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
