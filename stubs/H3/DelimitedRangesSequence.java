// Stand-in for kotlin.text's DelimitedRangesSequence (package H3 = kotlin.text), what split()
// walks: the ranges of input between the matches that getNextMatch (a Function2 of input and start
// index, answering a kotlin.Pair of match index and length, or null) finds, at most limit ranges
// (0 = no limit).
package H3;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

@SuppressWarnings("rawtypes")
public final class DelimitedRangesSequence implements Sequence {
    final CharSequence input;
    final int limit;
    final Function2 getNextMatch;

    public DelimitedRangesSequence(CharSequence input, int limit, Function2 getNextMatch) {
        this.input = input;
        this.limit = limit;
        this.getNextMatch = getNextMatch;
    }

    @Override
    public java.util.Iterator iterator() {
        return new DelimitedRangesIterator(this);
    }
}
