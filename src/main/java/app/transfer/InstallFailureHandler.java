/*
 * Handles a failure callback by handing the listener kept in holder.e to installer.h. It then
 * posts a kind-0 TransferTask carrying the error, resources, state and dialogs onto handler, so
 * the follow-up runs on that handler's thread.
 */
package app.transfer;

import android.content.res.Resources;
import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

public final class InstallFailureHandler implements N2.e_2 {
    public final DialogViewModel dialogs;
    public final H3.f holder;
    public final s2.j_2 installer;
    public final Handler handler;
    public final Resources resources;
    public final V.a0_2 state;

    public InstallFailureHandler(s2.j_2 installer, H3.f holder, Handler handler, Resources resources, V.a0_2 state, DialogViewModel dialogs) {
        this.installer = installer;
        this.holder = holder;
        this.handler = handler;
        this.resources = resources;
        this.state = state;
        this.dialogs = dialogs;
    }

    @Override
    public final void j(Exception error) {
        Object obj = this.holder.e;
        // A null holder.e throws UninitializedPropertyAccessException naming installListener, and
        // nothing is posted.
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("installListener");
            throw null;
        }
        this.installer.h((TransferDependencies) obj);
        this.handler.post(new TransferTask(error, this.resources, this.state, this.dialogs, 0));
    }
}
