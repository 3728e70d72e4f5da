// Stand-in for an R8-merged lambda class (R8 name L.r). Kind 12 is the remote part of Nearby
// Connections' cancelPayload: it asks the client (e) to cancel the payload of request f (J2.p_2).
// Other kinds (e read by A/MultiTask) only hold their values.
package L;

public final class r_2 implements n2.RemoteCall {
    public final int d;
    public final Object e;
    public final Object f;

    public r_2(int kind, Object e, Object f) {
        this.d = kind;
        this.e = e;
        this.f = f;
    }

    @Override
    public void a(m2.f client, N2.r_2 task) {
        switch (d) {
            case 12:
                ((J2.s_2) e).cancelPayload(((J2.p_2) f).a, task);
                return;
            default:
                throw new UnsupportedOperationException("L.r_2 kind " + d + " is not a remote call");
        }
    }
}
