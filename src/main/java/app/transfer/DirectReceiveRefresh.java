/*
 * run() forwards the stored fields in a single call to TransferScreensKt.continueSending and does
 * no work of its own. The progress, status, error, busy, result, peer and dialog holders are
 * stored as references. The count and step holders are stored the same way. A run therefore reads
 * whatever these holders contain when it executes, not what they held at construction.
 */
package app.transfer;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * Holds everything continueSending needs so the call can be posted or executed as a Runnable.
 * All values are fixed when the instance is built.
 */
public final class DirectReceiveRefresh implements Runnable {
   /**
    * Passed twentieth to continueSending, just before executor and immediate.
    */
   public final ArrayList files;
   public final boolean immediate;
   public final NearbyPeer peer;
   public final DialogViewModel viewModel;
   public final d.h_2 pickLauncher;
   public final NearbyDiscovery shareOptions;
   public final Context context;
   public final d.h_2 installLauncher;
   public final d.h_2 permissionLauncher;
   public final ExecutorService executor;
   public final V.a0_2 progressState;
   public final V.a0_2 statusState;
   public final V.a0_2 errorState;
   public final V.a0_2 busyState;
   /**
    * countState and stepState are the only V.Z0_2 holders. They are passed eighth and ninth, after
    * the seven V.a0_2 holders.
    */
   public final V.Z0_2 countState;
   public final V.a0_2 resultState;
   public final BluetoothNearbyController shareController;
   public final NearbyManager manager;
   public final V.a0_2 peerState;
   public final V.a0_2 dialogState;
   /**
    * Passed sixteenth, between context and pickLauncher, even though it is stored near the end of
    * the constructor.
    */
   public final Handler handler;
   public final V.Z0_2 stepState;

   public DirectReceiveRefresh(ArrayList files, boolean immediate, NearbyPeer peer, DialogViewModel viewModel, d.h_2 pickLauncher,
         NearbyDiscovery shareOptions, Context context, d.h_2 installLauncher, d.h_2 permissionLauncher, ExecutorService executor,
         V.a0_2 progressState, V.a0_2 statusState, V.a0_2 errorState, V.a0_2 busyState, V.Z0_2 countState, V.a0_2 resultState,
         BluetoothNearbyController shareController, NearbyManager manager, V.a0_2 peerState, V.a0_2 dialogState, Handler handler,
         V.Z0_2 stepState) {
      TransferManager transferManager = TransferManager.INSTANCE;
      this.files = files;
      this.immediate = immediate;
      this.peer = peer;
      this.viewModel = viewModel;
      this.pickLauncher = pickLauncher;
      this.shareOptions = shareOptions;
      this.context = context;
      this.installLauncher = installLauncher;
      this.permissionLauncher = permissionLauncher;
      this.executor = executor;
      this.progressState = progressState;
      this.statusState = statusState;
      this.errorState = errorState;
      this.busyState = busyState;
      this.countState = countState;
      this.resultState = resultState;
      this.shareController = shareController;
      this.manager = manager;
      this.peerState = peerState;
      this.dialogState = dialogState;
      this.handler = handler;
      this.stepState = stepState;
   }

   @Override
   public final void run() {
      TransferManager transferManager = TransferManager.INSTANCE;
      Handler handler = this.handler;
      V.Z0_2 stepState = this.stepState;
      // The argument order here differs from the constructor's order. When adding a field, match
      // this call to continueSending's parameter list, not to the constructor.
      TransferScreensKt.continueSending(progressState, statusState, errorState, busyState, resultState, peerState, dialogState,
            countState, stepState, manager, shareController, shareOptions, peer, viewModel, context, handler, pickLauncher,
            installLauncher, permissionLauncher, files, executor, immediate);
   }
}
