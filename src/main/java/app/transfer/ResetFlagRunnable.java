/*
 * Sets a Boolean state to false and then calls TransferScreensKt.launchScanner with the stored
 * scope, TransferManager.INSTANCE, the store and the resources. Kind does not change the behavior:
 * the constructor stores the same four fields for every kind, and both branches of run take the
 * same steps.
 */
package app.transfer;

import android.content.res.Resources;

public final class ResetFlagRunnable implements Runnable {
   public final int kind;
   public final V.a0_2 state;
   public final d3.c_2 scope;
   public final DialogViewModel store;
   public final Resources resources;

   public ResetFlagRunnable(V.a0_2 state, d3.c_2 scope, DialogViewModel store, Resources resources, int kind) {
      this.kind = kind;
      switch (kind) {
         default: {
            TransferManager manager = TransferManager.INSTANCE;
            this.state = state;
            this.scope = scope;
            this.store = store;
            this.resources = resources;
            return;
         }
      }
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            TransferManager manager = TransferManager.INSTANCE;
            Boolean off = Boolean.FALSE;
            // The flag is cleared before launchScanner is called, so it is already false while the
            // launch runs.
            this.state.setValue(off);
            TransferScreensKt.launchScanner(this.scope, manager, this.store, this.resources);
            return;
         }
         default: {
            TransferManager manager = TransferManager.INSTANCE;
            Boolean off = Boolean.FALSE;
            this.state.setValue(off);
            TransferScreensKt.launchScanner(this.scope, manager, this.store, this.resources);
            return;
         }
      }
   }
}
