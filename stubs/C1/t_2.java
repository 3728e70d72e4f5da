// Stand-in for the Nearby Connections disconnect request parcel (R8 name C1.t): endpoint id (a)
// and reason (b).
package C1;

public final class t_2 {
    public final String a;
    public final int b;

    public t_2(String endpointId, int reason) {
        this.a = endpointId;
        this.b = reason;
    }
}
