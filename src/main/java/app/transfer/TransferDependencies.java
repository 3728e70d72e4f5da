/*
 * A listener for module install status updates that holds everything the update handler needs: an
 * install client, a listener holder, a Handler, a loading state, a scanner, a DialogViewModel and
 * Resources. Each update is forwarded to onModuleInstallUpdate along with this listener itself.
 */
package app.transfer;

import android.content.res.Resources;
import android.os.Handler;

public final class TransferDependencies implements com.google.android.gms.common.moduleinstall.InstallStatusListener {
    public final H3.f listenerHolder;
    public final Handler handler;
    public final d3.c_2 scanner;

    public final s2.j_2 installClient;
    /**
     * Cast to MutableState when an update is forwarded, so it must hold a MutableState or each
     * update throws ClassCastException.
     */
    public final V.a0_2 loadingState;
    public final DialogViewModel host;
    public final Resources resources;

    public TransferDependencies(s2.j_2 installClient, H3.f listenerHolder, Handler handler, V.a0_2 loadingState, d3.c_2 scanner, DialogViewModel host, Resources resources) {
        // Reading INSTANCE makes sure TransferManager is initialized.
        TransferManager instance = TransferManager.INSTANCE;
        this.installClient = installClient;
        this.listenerHolder = listenerHolder;
        this.handler = handler;
        this.loadingState = loadingState;
        this.scanner = scanner;
        this.host = host;
        this.resources = resources;
    }

    /** The scanner install's progress goes to onModuleInstallUpdate with this listener's values. */
    @Override
    public final void onInstallStatusUpdated(com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate update) {
        TransferScreensKt.onModuleInstallUpdate(update, this.installClient, this, this.handler, (androidx.compose.runtime.MutableState) this.loadingState, this.scanner, this.host, this.resources);
    }
}
