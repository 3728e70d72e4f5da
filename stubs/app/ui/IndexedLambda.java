// Stand-in for an R8-merged lambda class in app.ui that holds kotlin-stdlib lambdas. Kind 6 is
// split()'s delimiter finder: from a start index, the first of the delimiters (a list of Strings)
// in the input, as a kotlin.Pair of index and delimiter length, or null.
package app.ui;

import kotlin.jvm.functions.Function2;
import java.util.List;

public final class IndexedLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final List list;

    public IndexedLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object input, Object startIndex) {
        if (kind != 6) {
            throw new UnsupportedOperationException("IndexedLambda kind " + kind);
        }
        String text = input.toString();
        int best = -1;
        int bestLength = 0;
        for (Object delimiter : list) {
            String d = (String) delimiter;
            int at = text.indexOf(d, (Integer) startIndex);
            if (at >= 0 && (best < 0 || at < best)) {
                best = at;
                bestLength = d.length();
            }
        }
        return best < 0 ? null : new kotlin.Pair(best, bestLength);
    }
}
