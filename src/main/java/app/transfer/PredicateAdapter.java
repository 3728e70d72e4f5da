/*
 * Adapts a Kotlin function into a java.util.function.Predicate. Types 0 and 1 cast the delegate to
 * A.b_2, and any other type casts it to C.e_2. The result is unboxed, so a null result throws.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
   public final int type;
   public final Function1 delegate;

   public PredicateAdapter(Function1 delegate, int type) {
      this.type = type;
      this.delegate = delegate;
   }

   @Override
   public final boolean test(Object value) {
      int type = this.type;
      if (type != 0) {
         if (type != 1) {
            return (Boolean)((C.e_2)this.delegate).invoke(value);
         } else {
            return (Boolean)((A.b_2)this.delegate).invoke(value);
         }
      } else {
         return (Boolean)((A.b_2)this.delegate).invoke(value);
      }
   }
}
