// Stand-in for the iterator of kotlin.text's DelimitedRangesSequence (package H3 = kotlin.text):
// yields E3.IntRange pieces of the input, as Kotlin's split does.
package H3;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields ranges as Kotlin's iterator does, except that it always starts at index 0, whereas
 * Kotlin's starts at the sequence's startIndex, clamped to the input.
 */
@SuppressWarnings("rawtypes")
public final class DelimitedRangesIterator implements Iterator {
    private final DelimitedRangesSequence seq;
    private int currentStart;
    private int nextSearchIndex;
    private int counter;
    private boolean done;

    DelimitedRangesIterator(DelimitedRangesSequence seq) {
        this.seq = seq;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        int length = seq.input.length();
        if (seq.limit > 0 && ++counter >= seq.limit || nextSearchIndex > length) {
            done = true;
            return new E3.IntRange(currentStart, length - 1);
        }
        kotlin.Pair match = (kotlin.Pair) seq.getNextMatch.invoke(seq.input, nextSearchIndex);
        if (match == null) {
            done = true;
            return new E3.IntRange(currentStart, length - 1);
        }
        int index = (Integer) match.getFirst();
        int matchLength = (Integer) match.getSecond();
        E3.IntRange range = new E3.IntRange(currentStart, index - 1);
        currentStart = index + matchLength;
        nextSearchIndex = currentStart + (matchLength == 0 ? 1 : 0);
        return range;
    }
}
