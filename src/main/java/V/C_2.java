package V;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.atomic.AtomicBoolean;

import app.transfer.NearbyManager;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * R8-merged lambdas (kind selects one). Kind 1 declines an incoming Nearby connection request: it
 * shares its flag with the accept action (TaskRunner kind 0), so only the first of the two acts.
 * Kinds 2 and 3 are entries of a history record's actions dialog (TransferItemContent).
 */
public final class C_2 implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public C_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Kind 3: a history record's "Remove from history" (HistoryActions dialog). */
    public C_2(app.transfer.DialogViewModel viewModel, app.transfer.PeerListItem dialog, app.transfer.TransferRecord record) {
        this(3, viewModel, dialog, record);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                AtomicBoolean decided = (AtomicBoolean) this.first;
                NearbyManager manager = (NearbyManager) this.second;
                String endpointId = (String) this.third;
                if (decided.compareAndSet(false, true)) {
                    manager.cancelFlags.remove(endpointId, decided);
                    try {
                        manager.nearbyClient.rejectConnection(endpointId);
                    } catch (SecurityException e) {
                        manager.errorReporter.invoke("Nearby devices permission is required");
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The history actions dialog's "Open downloads": closes the dialog, shows Downloads.
                ((app.transfer.DialogViewModel) this.first).dismissDialog((app.transfer.PeerListItem) this.second);
                app.transfer.TransferScreensKt.openDownloads((android.content.Context) this.third);
                return Unit.INSTANCE;
            }
            case 3: {
                // Closes the dialog and removes the record from the history (TaskRunnable 8).
                ((app.transfer.DialogViewModel) this.first).dismissDialog((app.transfer.PeerListItem) this.second);
                app.transfer.TransferManager.ioExecutor.execute(new app.tasks.TaskRunnable(8, this.third));
                return Unit.INSTANCE;
            }
            case 8: {
                // The join dialog's submit (C.v_2 kind 5): joins the relay transfer by code and PIN.
                // Like the QR join (MultiTask 21), a session becomes the relay session and a
                // failure is posted as a message; onResult hears whether the join succeeded.
                String code = (String) this.first;
                String pin = (String) this.second;
                Function1 onResult = (Function1) this.third;
                Object result = app.transfer.RelayClient.joinTransfer(code, pin);
                boolean joined;
                try {
                    ResultKt.throwOnFailure(result);
                    app.transfer.TransferManager.onRelayReady((app.transfer.RelaySession) result);
                    joined = true;
                } catch (Throwable error) {
                    app.transfer.TransferManager.postMessage(new app.transfer.SessionHolder(
                            new app.transfer.ComposableString(new app.transfer.ErrorMessageFormatter(error, 1))));
                    joined = false;
                }
                onResult.invoke(joined);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("V.C_2 kind " + this.kind + " is not in the build");
        }
    }
}
