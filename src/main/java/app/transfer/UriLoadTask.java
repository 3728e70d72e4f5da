/*
 * Reads a Uri and posts the outcome to mainHandler. invoke calls TransferUtils.readUri and turns
 * any Throwable into a Kotlin Result failure value, so invoke itself returns Unit. The result,
 * success or failure, is wrapped in a ReleaseLoader together with the other captured fields, which
 * this class only carries through. Handler.post queues that loader on the handler's thread, and
 * invoke returns without waiting for it to run.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import kotlin.Unit;
import kotlin.ResultKt;

public final class UriLoadTask implements Function0<Object> {
    public final Handler mainHandler;

    public final Context context;

    public final Uri uri;

    public final DialogViewModel scope;

    public final d.h_2 permissionLauncher;

    public final NearbyDiscovery peerStore;

    public final d.h_2 notifier;

    public final d.h_2 logger;

    public final ExecutorService executor;

    public final V.a0_2 progressState;

    public final V.a0_2 errorState;

    public final V.a0_2 resultState;

    public final V.a0_2 cancelFlag;

    public final V.Z0_2 dataState;

    public final V.a0_2 loadingState;

    public final BluetoothNearbyController settingsStore;

    public final NearbyManager fileStore;

    public final V.a0_2 countState;

    public final V.a0_2 flagState;

    public final V.Z0_2 resultHolder;

    /**
     * Only stores its twenty arguments; none of them is read until invoke runs.
     */
    public UriLoadTask(Handler mainHandler, Context context, Uri uri, DialogViewModel scope, d.h_2 permissionLauncher, NearbyDiscovery peerStore, d.h_2 notifier, d.h_2 logger, ExecutorService executor, V.a0_2 progressState, V.a0_2 errorState, V.a0_2 resultState, V.a0_2 cancelFlag, V.Z0_2 dataState, V.a0_2 loadingState, BluetoothNearbyController settingsStore, NearbyManager fileStore, V.a0_2 countState, V.a0_2 flagState, V.Z0_2 resultHolder) {
        TransferManager manager = TransferManager.INSTANCE;
        this.mainHandler = mainHandler;
        this.context = context;
        this.uri = uri;
        this.scope = scope;
        this.permissionLauncher = permissionLauncher;
        this.peerStore = peerStore;
        this.notifier = notifier;
        this.logger = logger;
        this.executor = executor;
        this.progressState = progressState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.cancelFlag = cancelFlag;
        this.dataState = dataState;
        this.loadingState = loadingState;
        this.settingsStore = settingsStore;
        this.fileStore = fileStore;
        this.countState = countState;
        this.flagState = flagState;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object invoke() {
        TransferManager manager = TransferManager.INSTANCE;
        Object result;
        try {
            // On success, result holds readUri's return value unchanged; because Throwable is
            // caught, errors as well as exceptions end up as a failure value.
            result = TransferUtils.readUri(this.context, this.uri);
        } catch (Throwable it) {
            // Failures are wrapped and handed on instead of thrown.
            result = ResultKt.createFailure(it);
        }
        // mainHandler is both the target of post and one of ReleaseLoader's arguments; the other
        // fields are passed in the same order as they are declared here.
        this.mainHandler.post(new ReleaseLoader(result, this.scope, this.permissionLauncher, this.peerStore, this.context, this.notifier, this.logger, this.executor, this.progressState, this.errorState, this.resultState, this.cancelFlag, this.dataState, this.loadingState, this.settingsStore, this.fileStore, this.countState, this.flagState, this.mainHandler, this.resultHolder));
        return Unit.INSTANCE;
    }
}
