/*
 * Carries the captured state for two dialog confirm actions as a Function0, with kind choosing
 * which one invoke runs. Kind 0 dismisses the dialog and retries a recorded transfer through
 * TransferScreensKt.retryTransfer. Kind 1 saves the edited display name, reloads it into the shown
 * state and dismisses the dialog. It then queues a discovery refresh and restarts nearby
 * advertising and discovery with the settings wanted before, reporting any failure through the
 * manager's errorReporter. The fields primary, secondary and tertiary hold different types per
 * kind and are cast back in invoke.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import A.MultiTask;
import android.content.Context;
import android.os.Handler;
import kotlin.Unit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class ReceiveStartLambda implements Function0<Object> {
    /**
     * Fixed by the constructor: 1 for the rename form, 0 for the retry form. Any value other than
     * 0 runs the rename body.
     */
    public final int kind;
    public final Context context;
    public final DialogViewModel store;
    public final PeerListItem notifier;
    public final Object primary;
    public final Object secondary;
    public final V.a0_2 pendingName;
    public final Object tertiary;
    public final V.Z0_2 readyState;

    /**
     * Rename form: composeState2 is kept in tertiary and the V.i0_2 state in readyState, and
     * invoke casts both back to these types.
     */
    public ReceiveStartLambda(V.a0_2 pendingName, V.a0_2 composeState2, V.i0_2 readyState, NearbyManager nearbyManager, NearbyDiscovery nearbyDiscovery, DialogViewModel dialogViewModel, PeerListItem peerListItem, Context context) {
        this.kind = 1;
        this.context = context;
        this.store = dialogViewModel;
        this.notifier = peerListItem;
        this.primary = nearbyDiscovery;
        this.secondary = nearbyManager;
        this.pendingName = pendingName;
        this.tertiary = composeState2;
        this.readyState = readyState;
    }

    /**
     * Retry form: the record, executor and handler go into primary, secondary and tertiary.
     */
    public ReceiveStartLambda(DialogViewModel dialogViewModel, PeerListItem peerListItem, TransferRecord transferRecord, ExecutorService executorService, Handler handler, Context context, V.a0_2 pendingName, V.Z0_2 readyState) {
        this.kind = 0;
        TransferManager transferManager = TransferManager.INSTANCE;
        this.store = dialogViewModel;
        this.notifier = peerListItem;
        this.primary = transferRecord;
        this.secondary = executorService;
        this.tertiary = handler;
        this.context = context;
        this.pendingName = pendingName;
        this.readyState = readyState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DialogViewModel dialogViewModel = this.store;
                PeerListItem peerListItem = this.notifier;
                TransferRecord transferRecord = (TransferRecord) this.primary;
                ExecutorService executorService = (ExecutorService) this.secondary;
                Handler handler = (Handler) this.tertiary;
                Context context = this.context;
                TransferManager transferManager = TransferManager.INSTANCE;
                V.a0_2 composeState = this.pendingName;
                V.Z0_2 mutableState = this.readyState;
                // Dismisses first, then hands every captured value to retryTransfer.
                dialogViewModel.dismissDialog(peerListItem);
                TransferScreensKt.retryTransfer(executorService, dialogViewModel, handler, context, composeState, mutableState, transferRecord);
                break;
            default:
                Context context2 = this.context;
                DialogViewModel dialogViewModel2 = this.store;
                PeerListItem peerListItem2 = this.notifier;
                NearbyDiscovery nearbyDiscovery = (NearbyDiscovery) this.primary;
                NearbyManager nearbyManager = (NearbyManager) this.secondary;
                V.Z0_2 composeState2 = this.pendingName;
                V.a0_2 composeState3 = (V.a0_2) this.tertiary;
                V.i0_2 mutableState2 = (V.i0_2) this.readyState;
                String str = (String) composeState2.getValue();
                // The typed name is saved, then the state is set from loadDisplayName rather than
                // from the typed text, so the shown name is whatever the store returns.
                TransferUtils.saveDisplayName(context2, str);
                composeState3.setValue(TransferUtils.loadDisplayName(context2));
                dialogViewModel2.dismissDialog(peerListItem2);
                nearbyDiscovery.getClass();
                // If the discovery executor rejects the task, for example after shutdown, the
                // refresh is skipped and the rest of the body still runs.
                MultiTask refreshTask = new MultiTask(20, nearbyDiscovery);
                try {
                    nearbyDiscovery.executor.execute(new app.ui2.RunnableWrapper(4, refreshTask));
                } catch (RejectedExecutionException unused) {
                }
                // Restart advertising and discovery with the previous wishes
                boolean advertisingWanted = nearbyManager.advertisingWanted;
                boolean discoveryWanted = nearbyManager.discoveryWanted;
                try {
                    // A SecurityException from either nearbyClient call is ignored, so the second
                    // call and the restart still run.
                    nearbyManager.nearbyClient.j();
                } catch (SecurityException unused2) {
                }
                try {
                    nearbyManager.nearbyClient.l();
                } catch (SecurityException unused3) {
                }
                // Both state flags are cleared before setNearbyActive is called.
                nearbyManager.advertising = false;
                nearbyManager.discovering = false;
                Throwable error = l3.i_2.a(nearbyManager.setNearbyActive(advertisingWanted, discoveryWanted));
                if (error != null) {
                    String message = error.getMessage();
                    // A failure without a message is reported as Direct nearby unavailable.
                    nearbyManager.errorReporter.invoke(message != null ? message : "Direct nearby unavailable");
                }
                mutableState2.h(0L);
                break;
        }
        return Unit.INSTANCE;
    }
}
