/*
 * Receives picked URIs and submits a load task on ioExecutor. The constructor used fixes the mode:
 * the one taking the repository first gives mode 0, the one taking the executor first gives mode
 * 1, and both store the same twenty dependencies. Mode 0 takes a list, consumes the view model's
 * pending peer request and dialog flag, and submits UriLoadTask2. Mode 1 submits UriLoadTask for a
 * single URI and leaves those view model fields untouched. Both tasks receive the state holders,
 * providers, discovery, controller and manager stored here.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UriImportAction implements Function1<Object, Object> {
    public final int mode;
    public final DialogViewModel repository;
    /**
     * Executor the load tasks are submitted to; backgroundExecutor is only handed on to the tasks.
     */
    public final ExecutorService ioExecutor;
    public final Handler mainHandler;
    public final Context appContext;
    public final d.h_2 tempFileProvider;
    public final NearbyDiscovery uriResolver;
    public final d.h_2 cacheProvider;
    public final d.h_2 settingsProvider;
    public final ExecutorService backgroundExecutor;
    public final V.a0_2 playlistState;
    public final V.a0_2 selectionState;
    public final V.a0_2 queueState;
    public final V.a0_2 historyState;
    public final V.Z0_2 filterState;
    public final V.a0_2 sortState;
    public final BluetoothNearbyController sessionHolder;
    public final NearbyManager dispatcher;
    public final V.a0_2 volumeState;
    public final V.a0_2 shuffleState;
    public final V.Z0_2 repeatState;

    public UriImportAction(DialogViewModel repository, ExecutorService ioExecutor, Handler mainHandler, Context appContext, d.h_2 tempFileProvider, NearbyDiscovery uriResolver, d.h_2 cacheProvider, d.h_2 settingsProvider, ExecutorService backgroundExecutor, V.a0_2 playlistState, V.a0_2 selectionState, V.a0_2 queueState, V.a0_2 historyState, V.a0_2 filterState, V.a0_2 sortState, BluetoothNearbyController sessionHolder, NearbyManager dispatcher, V.a0_2 volumeState, V.a0_2 shuffleState, V.a0_2 repeatState) {
        // Taking the repository first selects list mode.
        this.mode = 0;
        TransferManager transferManager = TransferManager.INSTANCE;
        this.repository = repository;
        this.ioExecutor = ioExecutor;
        this.mainHandler = mainHandler;
        this.appContext = appContext;
        this.tempFileProvider = tempFileProvider;
        this.uriResolver = uriResolver;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.playlistState = playlistState;
        this.selectionState = selectionState;
        this.queueState = queueState;
        this.historyState = historyState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.sessionHolder = sessionHolder;
        this.dispatcher = dispatcher;
        this.volumeState = volumeState;
        this.shuffleState = shuffleState;
        this.repeatState = repeatState;
    }

    public UriImportAction(ExecutorService ioExecutor, Handler mainHandler, Context appContext, DialogViewModel repository, d.h_2 tempFileProvider, NearbyDiscovery uriResolver, d.h_2 cacheProvider, d.h_2 settingsProvider, ExecutorService backgroundExecutor, V.a0_2 playlistState, V.a0_2 selectionState, V.a0_2 queueState, V.a0_2 historyState, V.a0_2 filterState, V.a0_2 sortState, BluetoothNearbyController sessionHolder, NearbyManager dispatcher, V.a0_2 volumeState, V.a0_2 shuffleState, V.a0_2 repeatState) {
        // Taking the executor first selects single-URI mode.
        this.mode = 1;
        TransferManager transferManager = TransferManager.INSTANCE;
        this.ioExecutor = ioExecutor;
        this.mainHandler = mainHandler;
        this.appContext = appContext;
        this.repository = repository;
        this.tempFileProvider = tempFileProvider;
        this.uriResolver = uriResolver;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.playlistState = playlistState;
        this.selectionState = selectionState;
        this.queueState = queueState;
        this.historyState = historyState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.sessionHolder = sessionHolder;
        this.dispatcher = dispatcher;
        this.volumeState = volumeState;
        this.shuffleState = shuffleState;
        this.repeatState = repeatState;
    }

    // Mode 0 receives a list of picked URIs, mode 1 a single, possibly null, URI.
    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ExecutorService executorService = this.ioExecutor;
        switch (mode) {
            case 0:
                List list = (List) obj;
                TransferManager transferManager = TransferManager.INSTANCE;
                Intrinsics.checkNotNullParameter(list, "uris");
                DialogViewModel dialogViewModel = this.repository;
                // The pending peer and the dialog flag are read and cleared before the list is
                // checked, so even an empty list consumes them: with no URIs, pendingRequest ends
                // up null, isDialogShown false, and no task is submitted.
                NearbyPeer nearbyPeer = dialogViewModel.pendingRequest;
                boolean dialogShown = dialogViewModel.isDialogShown;
                dialogViewModel.pendingRequest = null;
                dialogViewModel.isDialogShown = false;
                if (!list.isEmpty()) {
                    // ioExecutor only has to be non-null when there is work; a null executor
                    // throws NullPointerException here, after the view model fields have already
                    // been cleared.
                    Intrinsics.checkNotNull(executorService);
                    // The task gets the peer and flag values captured above, since the view model
                    // fields now hold null and false, together with the whole URI list and the
                    // background executor.
                    TransferScreensKt.submitTask(executorService, new UriLoadTask2(this.playlistState, this.selectionState, this.queueState, this.historyState, this.sortState, this.volumeState, this.shuffleState, this.filterState, this.repeatState, this.dispatcher, this.sessionHolder, this.uriResolver, nearbyPeer, dialogViewModel, this.appContext, this.mainHandler, this.tempFileProvider, this.cacheProvider, this.settingsProvider, list, this.backgroundExecutor, dialogShown));
                }
                return unit;
            default:
                Uri uri = (Uri) obj;
                // A null URI returns Unit without submitting anything or touching the view model.
                if (uri != null) {
                    Intrinsics.checkNotNull(executorService);
                    // UriLoadTask gets the repository itself but no pending peer or dialog flag,
                    // unlike the list task.
                    TransferScreensKt.submitTask(executorService, new UriLoadTask(this.mainHandler, this.appContext, uri, this.repository, this.tempFileProvider, this.uriResolver, this.cacheProvider, this.settingsProvider, this.backgroundExecutor, this.playlistState, this.selectionState, this.queueState, this.historyState, this.filterState, this.sortState, this.sessionHolder, this.dispatcher, this.volumeState, this.shuffleState, this.repeatState));
                }
                return unit;
        }
    }
}
