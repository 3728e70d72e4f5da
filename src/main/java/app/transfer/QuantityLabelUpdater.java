/*
 * A coroutine body that rewrites a text state with a count of ready files. It acts only when
 * loadingState is false, textState holds non-null text and listState holds a non-empty list; it
 * then sets textState to R.plurals.files_ready_count for the list size, and otherwise changes
 * nothing. invoke makes a fresh copy through create and runs it once.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import android.content.res.Resources;

import java.util.List;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class QuantityLabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Resources resources;
   public final V.a0_2 loadingState;
   public final V.a0_2 textState;
   public final V.a0_2 listState;

   public QuantityLabelUpdater(Resources resources, V.a0_2 loadingState, V.a0_2 textState, V.a0_2 listState, Continuation continuation) {
      super(2, continuation);
      this.resources = resources;
      this.loadingState = loadingState;
      this.textState = textState;
      this.listState = listState;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each invoke builds a new instance from the captured states and calls invokeSuspend on it
      // directly with Unit; it returns Unit.
      QuantityLabelUpdater updater = (QuantityLabelUpdater) create((CoroutineScope) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object p1, Continuation continuation) {
      V.a0_2 textState = this.textState;
      V.a0_2 listState = this.listState;
      return new QuantityLabelUpdater(this.resources, this.loadingState, textState, listState, continuation);
   }

   @Override
   public final Object invokeSuspend(Object p1) {
      // Rethrows if the incoming result is a failure, before any state is read.
      ResultKt.throwOnFailure(p1);
      if (!(Boolean) this.loadingState.getValue()) {
         V.a0_2 textState = this.textState;
         if ((String) textState.getValue() != null) {
            V.Z0_2 listState = this.listState;
            // An empty list leaves the text unchanged, so no zero count is ever written.
            if (!((List) listState.getValue()).isEmpty()) {
               int size = ((List) listState.getValue()).size();
               Object[] args = new Object[1];
               int count = ((List) listState.getValue()).size();
               args[0] = Integer.valueOf(count);
               // The size picks the plural form and also fills its argument: a list of 3 gives
               // files_ready_count for quantity 3 with the argument 3.
               textState.setValue(this.resources.getQuantityString(R.plurals.files_ready_count, size, args));
            }
         }
      }
      return Unit.INSTANCE;
   }
}
