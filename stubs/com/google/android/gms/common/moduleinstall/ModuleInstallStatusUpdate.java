// Stand-in for Play services ModuleInstallStatusUpdate (not served here); plain, with only the members app.transfer.ActionLambda uses.
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallStatusUpdate {
    // The install listener (TransferScreensKt.onModuleInstallUpdate) reads the session's state.
    private final int sessionId;
    private final int installState;

    public ModuleInstallStatusUpdate(int sessionId, int installState) {
        this.sessionId = sessionId;
        this.installState = installState;
    }

    public int getInstallState() {
        return installState;
    }

    /** ModuleInstallStatusUpdate.InstallState: the constants the program compares with. */
    public interface InstallState {
        int STATE_CANCELED = 3;
        int STATE_COMPLETED = 4;
        int STATE_FAILED = 5;
    }
}
