/*
 * Closes the start dialog and, on non-tablets, sends a request through a client built from the
 * context, then attaches a result callback and an error handler to the task it returns. On tablets
 * it shows a busy message instead.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import at.solmerel.transferly.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import kotlin.Unit;

public final class StartupAction implements Function0<Object> {
    public final DialogViewModel store;
    public final PeerListItem startItem;
    public final Context context;
    public final boolean isTablet;
    public final Resources resources;
    public final V.a0_2 stateHolder;
    public final Handler handler;

    public StartupAction(DialogViewModel store, PeerListItem startItem, Context context, boolean isTablet, Resources resources, V.a0_2 stateHolder, Handler handler) {
        TransferManager transferManager = TransferManager.INSTANCE;
        this.store = store;
        this.startItem = startItem;
        this.context = context;
        this.isTablet = isTablet;
        this.resources = resources;
        this.stateHolder = stateHolder;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        TransferManager transferManager = TransferManager.INSTANCE;
        DialogViewModel dialogViewModel = this.store;
        // The start item's dialog is dismissed first, so it closes on both branches, the tablet
        // one included.
        dialogViewModel.dismissDialog(this.startItem);
        c3.b_2 options = new c3.b_2();
        Context context = this.context;
        d3.c_2 request = new d3.c_2(context, options);
        m2.a_2 apiOptions = m2.b_2.a;
        s2.j_2 client = new s2.j_2(context, s2.j_2.k, apiOptions, m2.e_2.c);
        // Tablets get message R.string.error_transfer_busy and no request is sent, though the client and request are
        // still built.
        if (this.isTablet) {
            TransferScreensKt.showMessage(dialogViewModel, R.string.error_transfer_busy);
        } else {
            N2.r_2 task = client.f(request);
            // The state holder is cast to MutableState here; a holder of another type throws
            // ClassCastException before any listener is attached.
            ActionLambda actionLambda = new ActionLambda(request, client, dialogViewModel, this.resources, (androidx.compose.runtime.MutableState) this.stateHolder, this.handler);
            CallbackWrapper callbackWrapper = new CallbackWrapper(1, actionLambda);
            // getClass() throws NullPointerException when client.f returned null, before either
            // listener is added.
            task.getClass();
            // Success and failure listeners share the same executor
            N2.q_2 executor = N2.j_2.a;
            task.b(executor, callbackWrapper);
            // ErrorHandler gets the request, the view model and the resources, but not the state
            // holder or handler that ActionLambda receives.
            task.a(executor, new ErrorHandler(request, dialogViewModel, this.resources));
        }
        return Unit.INSTANCE;
    }
}
