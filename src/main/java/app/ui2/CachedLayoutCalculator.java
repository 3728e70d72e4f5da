/*
 * Memoizes a LambdaPositioner. The two packed sizes, the direction and the last packed result are
 * kept, and the delegate runs only when one of these inputs differs from the previous call.
 */
package app.ui2;

import popup.PositionProvider;
import positions.LambdaPositioner;
import unit.Direction;
import unit.PackedOffset;
import unit.PackedSize;
import unit.PixelBounds;

public final class CachedLayoutCalculator implements PositionProvider {
   public final LambdaPositioner delegate;
   /**
    * These fields stay null until the first call, so the first call always reaches the delegate.
    */
   public PackedSize lastInput1;
   public PackedSize lastInput2;
   public Direction lastMode;
   public PackedOffset lastResult;

   public CachedLayoutCalculator(LambdaPositioner delegate) {
      this.delegate = delegate;
   }

   @Override
   public final long calculatePosition(PixelBounds bounds, long input1, Direction mode, long input2) {
      PackedOffset cached = this.lastResult;
      if (cached != null) {
         PackedSize previous1 = this.lastInput1;
         boolean sameInput1;
         if (previous1 == null) {
            sameInput1 = false;
         } else {
            // Sizes are compared through their packed long values; a missing previous value counts
            // as a change.
            sameInput1 = PackedSize.sameValue(previous1.packedValue, input1);
         }

         // reuse the last result while all inputs are unchanged
         if (sameInput1 && this.lastMode == mode) {
            PackedSize previous2 = this.lastInput2;
            boolean sameInput2 = false;
            if (previous2 != null) {
               sameInput2 = PackedSize.sameValue(previous2.packedValue, input2);
            }

            if (sameInput2) {
               return cached.packedValue;
            }
         }
      }

      // Every delegate call overwrites all four fields, so only the latest input set is cached.
      // Alternating between two inputs recomputes each time.
      long result = this.delegate.calculatePosition(bounds, input1, mode, input2);
      this.lastInput1 = new PackedSize(input1);
      this.lastMode = mode;
      this.lastInput2 = new PackedSize(input2);
      this.lastResult = new PackedOffset(result);
      return result;
   }
}
