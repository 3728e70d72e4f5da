// Stand-in for kotlin.ranges.IntRange (package E3 = kotlin.ranges): first..last.
package E3;

public final class IntRange extends IntProgression {
    public IntRange(int first, int last) {
        super(first, last);
    }
}
