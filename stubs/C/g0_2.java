// Stand-in for an R8-merged class (R8 name C.g0): kind 3 is AdvertisingOptions.Builder (e holds
// the options, h() builds them), kind 5 DiscoveryOptions.Builder (i() builds), kind 6 the remote
// part of Nearby Connections' disconnectFromEndpoint for request e (C1.t_2).
package C;

public final class g0_2 implements n2.RemoteCall {
    public final int d;
    public final Object e;

    public g0_2(int kind) {
        this.d = kind;
        switch (kind) {
            case 3:
                this.e = new H2.a_2();
                break;
            case 5:
                this.e = new H2.d_2();
                break;
            default:
                this.e = null;
                break;
        }
    }

    public g0_2(int kind, Object value) {
        this.d = kind;
        this.e = value;
    }

    public H2.a_2 h() {
        return (H2.a_2) e;
    }

    public H2.d_2 i() {
        return (H2.d_2) e;
    }

    @Override
    public void a(m2.f client, N2.r_2 task) {
        if (d != 6) {
            throw new UnsupportedOperationException("C.g0_2 kind " + d + " is not a remote call");
        }
        ((J2.s_2) client).disconnect(((C1.t_2) e).a, task);
    }
}
