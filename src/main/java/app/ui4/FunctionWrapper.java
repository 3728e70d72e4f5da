package app.ui4;

import kotlin.jvm.functions.Function2;
import java.util.Comparator;

/**
 * R8-merged Comparator of the program made from a two-argument function (kind selects the call
 * site). Kinds 1 to 3 are ReleaseFeed's: the function's Int result is the order (release versions,
 * required versions, minimum supported versions).
 */
public final class FunctionWrapper implements Comparator {
    public final int kind;
    public final Object function;

    public FunctionWrapper(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final int compare(Object left, Object right) {
        return ((Number) ((Function2) this.function).invoke(left, right)).intValue();
    }
}
