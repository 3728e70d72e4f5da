// Stand-in for a Compose foundation state (R8 name y.P) that DirectFailureCallback's merged a()
// reads: the done flag q, the clock o, the limit n, j() to refresh and i(limit, time) to test.
package y;

public class P {
    public boolean q;
    public long o;
    public long n;

    public void j() {
    }

    public boolean i(long limit, long time) {
        return time < limit;
    }
}
