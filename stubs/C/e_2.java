// Stand-in for C.e, an R8-merged Function1 class that the first commit does not contain; only its
// g (invoke) is called, by PredicateAdapter for types other than 0 and 1.
package C;

import kotlin.jvm.functions.Function1;

public interface e_2 extends Function1<Object, Object> {
}
