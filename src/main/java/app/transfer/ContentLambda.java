/*
 * Composable two-argument callback that draws the text held in a Kotlin Pair, choosing between two
 * renderers by the kind fixed at construction. Each call casts its first argument to V.H_2 and its
 * second to an Integer bit set. It draws only when composer.P accepts those bits; otherwise it
 * calls composer.S and draws nothing.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Pair;

public final class ContentLambda implements Function2<Object, Object, Object> {

    /**
     * Fixed per instance. Every value other than 0 falls to the default branch, so a new kind
     * needs its own case.
     */
    public final int kind;
    /**
     * For kind 0 the second element must be a y0.f and the first a String, or the casts throw
     * ClassCastException. The default branch reads only the first element.
     */
    public final Pair content;

    public ContentLambda(Pair content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * kind selects the composable. 0 renders both content.getSecond() and content.getFirst() through S.a0_2.b. Any
     * other value takes the default branch, which uses only content.getFirst().
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                V.H_2 composer = (V.H_2) obj;
                int changed = (Integer) obj2;
                // The second argument to composer.P is false only when the low two bits equal 2:
                // changed 2 gives false, while 0, 1 or 3 give true.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    Pair content = this.content;
                    S.a0_2.b((y0.f) content.getSecond(), (String) content.getFirst(), null, 0L, composer, 0, 12);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                V.H_2 composer = (V.H_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    S.z1_2.b((String) this.content.getFirst(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
