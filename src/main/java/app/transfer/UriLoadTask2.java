/*
 * invoke runs its content-resolver calls on the calling thread, and its only hand-off is a single
 * handler.post at the end. A failure for one URI never stops the loop: a refused persistable grant
 * is swallowed and loading still runs. A load that throws or returns null just leaves that URI
 * out, so the posted list keeps input order, omits failed entries and may be empty. The captured
 * states, launchers, controllers and executor are not read here; they are passed through
 * unchanged.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Loads each URI into a SharedFile, then posts the list and every captured value to
 * DirectReceiveRefresh on handler.
 */
public final class UriLoadTask2 implements Function0<Object> {
    public final List uris;
    public final Handler handler;
    public final Context context;
    public final boolean grantPermission;
    public final NearbyPeer transferRoute;
    public final DialogViewModel viewModel;
    public final d.h_2 launcher1;
    public final NearbyDiscovery relayController;
    public final d.h_2 launcher2;
    public final d.h_2 launcher3;
    public final V.a0_2 state1;
    public final V.a0_2 state3;
    public final V.a0_2 state4;
    public final V.Z0_2 state5;
    public final V.a0_2 state6;
    public final V.a0_2 state7;
    public final V.a0_2 state8;
    public final V.a0_2 state2;
    public final NearbyManager manager;
    public final BluetoothNearbyController discovery;
    public final V.Z0_2 state9;
    public final ExecutorService executor;

    /**
     * The parameter order differs from both the field order and the posting order, so values of
     * the same type, such as the V.a0_2 states, can be swapped without a compile error.
     */
    public UriLoadTask2(V.a0_2 state1,
                        V.a0_2 state2,
                        V.a0_2 state3,
                        V.a0_2 state4,
                        V.a0_2 state6,
                        V.a0_2 state7,
                        V.a0_2 state8,
                        V.Z0_2 state5,
                        V.Z0_2 state9,
                        NearbyManager manager,
                        BluetoothNearbyController discovery,
                        NearbyDiscovery relayController,
                        NearbyPeer transferRoute,
                        DialogViewModel viewModel,
                        Context context,
                        Handler handler,
                        d.h_2 launcher1,
                        d.h_2 launcher2,
                        d.h_2 launcher3,
                        List uris, ExecutorService executor, boolean grantPermission) {
        TransferManager instance = TransferManager.INSTANCE;
        this.uris = uris;
        this.handler = handler;
        this.context = context;
        this.grantPermission = grantPermission;
        this.transferRoute = transferRoute;
        this.viewModel = viewModel;
        this.launcher1 = launcher1;
        this.relayController = relayController;
        this.launcher2 = launcher2;
        this.launcher3 = launcher3;
        this.executor = executor;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.discovery = discovery;
        this.manager = manager;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
    }

    @Override
    public final Object invoke() {
        Object sharedFile2;
        TransferManager instance = TransferManager.INSTANCE;
        List uris = this.uris;
        // Holds only successfully loaded files, in the order of uris; an empty uris list still
        // leads to an empty list being posted.
        ArrayList result = new ArrayList<>();
        Context context = this.context;

        for (Object item : uris) {
            // The cast sits outside both try blocks, so an element that is not a Uri throws
            // ClassCastException and ends invoke before anything is posted.
            Uri uri = (Uri) item;

            try {
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. If this throws, for example
                // when no persistable grant was offered, the error is passed to ResultKt.createFailure and
                // loading still goes ahead.
                context.getContentResolver().takePersistableUriPermission(uri, 1);
            } catch (Throwable t) {
                ResultKt.createFailure(t);
            }

            try {
                // A thrown load is replaced by ResultKt.createFailure's result, which the check below drops when
                // it is a Result.Failure.
                sharedFile2 = TransferUtils.loadSharedFile(context, uri);
            } catch (Throwable t2) {
                sharedFile2 = ResultKt.createFailure(t2);
            }

            // Failed loads are skipped
            if (sharedFile2 instanceof kotlin.Result.Failure)
                sharedFile2 = null;

            // A null result from loadSharedFile is skipped here in the same way as a failure.
            SharedFile sharedFile = (SharedFile) sharedFile2;
            if (sharedFile != null) {
                result.add(sharedFile);
            }
        }

        // These values are copied into locals only to build the DirectReceiveRefresh below; none
        // of them is used in the loop.
        boolean z = this.grantPermission;
        NearbyPeer peer = this.transferRoute;
        DialogViewModel viewModel = this.viewModel;
        d.h_2 activityLauncher = this.launcher1;
        NearbyDiscovery relayController = this.relayController;
        d.h_2 activityLauncher2 = this.launcher2;
        d.h_2 activityLauncher3 = this.launcher3;
        ExecutorService executorService = this.executor;

        V.a0_2 p1 = this.state1;
        V.a0_2 p2 = this.state2;
        V.a0_2 p3 = this.state3;
        V.a0_2 p4 = this.state4;
        V.Z0_2 p5 = this.state5;
        V.a0_2 p6 = this.state6;
        BluetoothNearbyController discovery = this.discovery;
        NearbyManager manager = this.manager;
        V.a0_2 p7 = this.state7;
        V.a0_2 p8 = this.state8;
        Handler handler = this.handler;
        V.Z0_2 p9 = this.state9;

        // After the list and the other captured values, the states go in the order p1, p2, p3, p4,
        // p5, p6, then discovery, manager, p7, p8, handler, p9, so handler itself is also handed
        // on.
        handler.post(new DirectReceiveRefresh(result, z, peer, viewModel, activityLauncher, relayController, context, activityLauncher2, activityLauncher3, executorService, p1, p2, p3, p4, p5, p6, discovery, manager, p7, p8, handler, p9));

        return Unit.INSTANCE;
    }
}
