package app.transfer;

import android.content.res.Resources;
import android.os.Handler;

/**
 * Groups the collaborators passed in and stores them unchanged. None of them is checked for null.
 */
public final class TransferDependencies implements com.google.android.gms.common.moduleinstall.InstallStatusListener {
    public final H3.f settings;
    public final Handler handler;
    public final d3.c_2 notifier;

    public final s2.j_2 repository;
    public final V.a0_2 session;
    public final DialogViewModel dialogs;
    public final Resources resources;

    public TransferDependencies(s2.j_2 j_2Var, H3.f fVar, Handler handler, V.a0_2 composeState, d3.c_2 c_2Var, DialogViewModel dialogViewModel, Resources resources) {
        // Reading INSTANCE makes sure TransferManager is initialized.
        TransferManager instance = TransferManager.INSTANCE;
        this.repository = j_2Var;
        this.settings = fVar;
        this.handler = handler;
        this.session = composeState;
        this.notifier = c_2Var;
        this.dialogs = dialogViewModel;
        this.resources = resources;
    }

    /** The scanner install's progress goes to onModuleInstallUpdate with this listener's values. */
    @Override
    public final void onInstallStatusUpdated(com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate update) {
        TransferScreensKt.onModuleInstallUpdate(update, this.repository, this, this.handler, (androidx.compose.runtime.MutableState) this.session, this.notifier, this.dialogs, this.resources);
    }
}
