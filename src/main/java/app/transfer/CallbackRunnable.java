/*
 * Holds a Function1 callback and a TransferJob, and calls the callback with that job only when
 * run() is executed.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every kind passes item to callback. Kind 1 first passes it to Intrinsics.checkNotNull.
 */
public final class CallbackRunnable implements Runnable {
   public final int kind;
   public final Function1 callback;
   public final TransferJob item;

   public CallbackRunnable(Function1 callback, TransferJob item, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.item = item;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            this.callback.invoke(this.item);
            return;
         }
         case 1: {
            TransferJob it = this.item;
            // Kotlin's checkNotNull throws NullPointerException on null, so kind 1 never reaches
            // the callback with a null item, while the other kinds pass null through.
            Intrinsics.checkNotNull(it);
            this.callback.invoke(it);
            return;
         }
         default: {
            this.callback.invoke(this.item);
            return;
         }
      }
   }
}
