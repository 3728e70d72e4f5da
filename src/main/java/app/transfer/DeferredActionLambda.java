/*
 * Draws a label in one of two ways chosen by kind: kind 0 passes label and duration to S.z1_2.b
 * with a fixed modifier and flag values, and any other kind hands both to renderPlaceholder.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import B2.w5;
import kotlin.Unit;

public final class DeferredActionLambda implements Function2<Object, Object, Object> {
  public final String label;
  public final long duration;
  public final int kind;

  /**
   * index is not stored; this constructor always sets kind 1, so invoke takes its default branch.
   */
  public DeferredActionLambda(int index, long duration, String label) {
    this.kind = 1;
    this.label = label;
    this.duration = duration;
  }

  public DeferredActionLambda(String label, long duration) {
    this.kind = 0;
    this.label = label;
    this.duration = duration;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (kind) {
      case 0: {
        V.H_2 composer = (V.H_2) obj;
        int intValue = (Integer) obj2;
        // Gate on (intValue & 3) != 2: intValue 2 or 6 only calls composer.S().
        if (composer.P(intValue & 1, (intValue & 3) != 2)) {
          long factor = w5.b(9);
          a1.k_2 color = a1.k_2.i;
          l0.o_2 padding = v.b_2.s(l0.l_2.a, 8, 4);
          S.z1_2.b(label, padding, duration, factor, color, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597488, 24576, 245672);
        } else {
          composer.S();
        }
        return Unit.INSTANCE;
      }
      default: {
        V.H_2 composer2 = (V.H_2) obj;
        int intValue = ((Integer) obj2).intValue();
        int i = V.p_2.G(1);
        // The last argument comes from V.p_2.G(1), not from the incoming int.
        TransferScreensKt.renderPlaceholder(label, duration, composer2, i);
        return Unit.INSTANCE;
      }
    }
  }
}
