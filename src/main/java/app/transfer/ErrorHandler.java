/*
 * Adapter for N2.e_2 whose j callback ignores the exception it receives and always calls
 * TransferScreensKt.launchScanner with the stored store, TransferManager.INSTANCE, the
 * DialogViewModel and the Resources.
 */
package app.transfer;

import android.content.res.Resources;

public final class ErrorHandler implements N2.e_2 {
    public final DialogViewModel callback;
    public final Resources resources;
    public final d3.c_2 store;

    public ErrorHandler(d3.c_2 store, DialogViewModel callback, Resources res) {
        this.store = store;
        this.callback = callback;
        this.resources = res;
    }

    @Override
    public final void j(Exception exception) {
        TransferManager transferService = TransferManager.INSTANCE;
        DialogViewModel dialogViewModel = this.callback;
        Resources resources = this.resources;
        TransferScreensKt.launchScanner(this.store, transferService, dialogViewModel, resources);
    }
}
