// Stand-in for kotlin.ranges.IntProgression under the readable name DirectConnectionCallback uses
// (package E3 = kotlin.ranges): first (d) and last (e), step 1.
package E3;

public class IntProgression {
    public final int d;
    public final int e;

    public IntProgression(int first, int last) {
        this.d = first;
        this.e = last;
    }
}
