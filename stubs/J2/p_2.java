// Stand-in for the Nearby Connections cancel-payload request parcel (R8 name J2.p): payload id (a).
package J2;

public final class p_2 {
    public final long a;

    public p_2(long payloadId) {
        this.a = payloadId;
    }
}
