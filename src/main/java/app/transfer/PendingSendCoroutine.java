/*
 * Consumes a pending send request inside a coroutine. create copies every captured value into a
 * fresh instance and stores the scope in L$0, and invoke builds that instance and runs
 * invokeSuspend on it at once. invokeSuspend never suspends. It either hands the request's items
 * to a CardLoader on the given executor, stores the request's title as text to offer, or shows an
 * error. $onConsumed runs before any of these paths, so every non-null request is consumed
 * whichever path follows.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.widget.Toast;

import java.util.concurrent.ExecutorService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PendingSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back and forwards it to
     * CardLoader.
     */
    public Object L$0;
    public final SectionData $startCallback;
    public final Function0 $onConsumed;
    public final ExecutorService $executor;
    public final DialogViewModel $viewModel;
    public final Context $context;
    public final Resources $payload;
    public final Handler $handler;
    public final V.h0_2 $repository;
    public final d.h_2 $input;
    public final NearbyDiscovery $discoveryRef;
    public final d.h_2 $fileListState;
    public final d.h_2 $progressState;
    public final ExecutorService $stateN;
    public final V.a0_2 $sessionState;
    public final V.a0_2 $stateM;
    public final V.a0_2 $visibleState;
    public final V.a0_2 $stateA;
    public final V.Z0_2 $stateL;
    public final V.a0_2 $optionsState;
    public final BluetoothNearbyController $discovery;
    public final NearbyManager $manager;
    public final V.a0_2 $hotspotState;
    public final V.a0_2 $stateE;
    public final V.Z0_2 $modeState;

    /**
     * Takes 24 captured values plus the continuation, and the arity 2 given to super matches the
     * two-argument invoke. create must pass them in this same order: several share a type, such as
     * the V.a0_2 states and the three d.h_2 values, so a swap would still compile.
     */
    public PendingSendCoroutine(SectionData valueSupplier, Function0 onConsumed, ExecutorService executorService, DialogViewModel dialogViewModel, Context context, Resources resources, Handler handler, V.h0_2 repository, d.h_2 activityLauncher, NearbyDiscovery nearbyDiscovery, d.h_2 activityLauncher2, d.h_2 activityLauncher3, ExecutorService executorService2, V.a0_2 sessionState, V.a0_2 stateM, V.a0_2 visibleState, V.a0_2 stateA, V.Z0_2 intState, V.a0_2 optionsState, BluetoothNearbyController bluetoothNearbyController, NearbyManager nearbyManager, V.a0_2 hotspotState, V.a0_2 stateE, V.Z0_2 intState2, Continuation continuation) {
        super(2, continuation);
        TransferManager config = TransferManager.INSTANCE;
        this.$startCallback = valueSupplier;
        this.$onConsumed = onConsumed;
        this.$executor = executorService;
        this.$viewModel = dialogViewModel;
        this.$context = context;
        this.$payload = resources;
        this.$handler = handler;
        this.$repository = repository;
        this.$input = activityLauncher;
        this.$discoveryRef = nearbyDiscovery;
        this.$fileListState = activityLauncher2;
        this.$progressState = activityLauncher3;
        this.$stateN = executorService2;
        this.$sessionState = sessionState;
        this.$stateM = stateM;
        this.$visibleState = visibleState;
        this.$stateA = stateA;
        this.$stateL = intState;
        this.$optionsState = optionsState;
        this.$discovery = bluetoothNearbyController;
        this.$manager = nearbyManager;
        this.$hotspotState = hotspotState;
        this.$stateE = stateE;
        this.$modeState = intState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a new instance, so L$0 is never shared between runs. The Unit passed in
        // is the success value checked by throwOnFailure.
        return ((PendingSendCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferManager config = TransferManager.INSTANCE;
        PendingSendCoroutine pendingSendCoroutine = new PendingSendCoroutine(this.$startCallback, this.$onConsumed, this.$executor, this.$viewModel, this.$context, this.$payload, this.$handler, this.$repository, this.$input, this.$discoveryRef, this.$fileListState, this.$progressState, this.$stateN, this.$sessionState, this.$stateM, this.$visibleState, this.$stateA, this.$stateL, this.$optionsState, this.$discovery, this.$manager, this.$hotspotState, this.$stateE, this.$modeState, continuation);
        pendingSendCoroutine.L$0 = obj;
        return pendingSendCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Rethrows if the resume value carries a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        SectionData valueSupplier = this.$startCallback;
        // With no pending request nothing runs, and $onConsumed is not called.
        if (valueSupplier == null) {
            return Unit.INSTANCE;
        }
        String str = valueSupplier.title;
        // Called before the content is examined, so the request counts as consumed even when it
        // ends in the error message.
        this.$onConsumed.invoke();
        if (!valueSupplier.items.isEmpty()) {
            ExecutorService executorService = this.$executor;
            // A null executor throws a NullPointerException here, after $onConsumed has already
            // run.
            Intrinsics.checkNotNull(executorService);
            TransferManager config = TransferManager.INSTANCE;
            // CardLoader receives the request, the handler, the scope and the remaining states.
            // invokeSuspend returns right after submitting and does not wait for the load.
            TransferScreensKt.submitTask(executorService, new CardLoader(valueSupplier, this.$handler, coroutineScope, this.$context, this.$viewModel, this.$repository, this.$input, this.$discoveryRef, this.$fileListState, this.$progressState, this.$stateN, this.$sessionState, this.$stateM, this.$visibleState, this.$stateA, this.$stateL, this.$optionsState, this.$discovery, this.$manager, this.$hotspotState, this.$stateE, this.$modeState));
            return Unit.INSTANCE;
        }
        // This text path is reached only with an empty item list. The value stored in offerState
        // is the one returned by StringsKt.take(str, 32000).
        if (str != null && !StringsKt.isBlank(str)) {
            // Example: a 40,000-character title is cut to its first 32,000 characters, while a
            // 12-character title is stored whole.
            str = StringsKt.take(str, 32000);
            this.$viewModel.offerState.h(str);
            // The selection in $repository is then set to 2, and toast_text_ready is shown with
            // duration 1, the long toast length.
            TransferScreensKt.setSelectedIndex(this.$repository, 2);
            Toast.makeText(this.$context, this.$payload.getString(R.string.toast_text_ready), 1).show();
            return Unit.INSTANCE;
        }
        // Reached when the item list is empty and the title is null, empty or only whitespace,
        // such as "   ".
        TransferScreensKt.showMessage(this.$viewModel, R.string.error_nothing_to_send);
        return Unit.INSTANCE;
    }
}
