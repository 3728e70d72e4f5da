// Stand-in for the sequence lambdas R8 merged into one class (R8 name G3.k); kind 1 is
// Iterable.asSequence().
package G3;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class k_2 implements Sequence {
    private final int kind;
    private final Object source;

    public k_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        if (kind == 1) {
            return CollectionsKt.asSequence((Iterable) source).iterator();
        }
        throw new IllegalStateException("Unknown sequence kind " + kind);
    }
}
