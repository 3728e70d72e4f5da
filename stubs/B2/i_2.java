// Stand-in for an R8-merged lambda class (R8 name B2.i). Kind 6 is the remote part of Nearby
// Connections' sendPayload: the client (e) sends payload g to endpoint f.
package B2;

public final class i_2 implements n2.RemoteCall {
    public final int d;
    public final Object e;
    public final Object f;
    public final Object g;

    public i_2(int kind, Object e, Object f, Object g) {
        this.d = kind;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public void a(m2.f client, N2.r_2 task) {
        if (d != 6) {
            throw new UnsupportedOperationException("B2.i_2 kind " + d + " is not a remote call");
        }
        ((J2.s_2) e).sendPayload((String) f, (H2.f) g, task);
    }
}
