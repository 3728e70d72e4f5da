// Stand-in for Play services' TaskApiCall.builder() (R8 outline M0.x0.a).
package M0;

public final class x0_2 {
    private x0_2() {
    }

    public static n2.g_2 a() {
        return new n2.g_2();
    }
}
