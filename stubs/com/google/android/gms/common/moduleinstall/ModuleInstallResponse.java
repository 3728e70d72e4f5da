// Stand-in for Play services ModuleInstallResponse (not served here); plain, with only the members app.transfer.ActionLambda uses.
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallResponse {
    private final int sessionId;

    public ModuleInstallResponse() {
        this(0);
    }

    public ModuleInstallResponse(int sessionId) {
        this.sessionId = sessionId;
    }

    /** Session id 0: nothing had to be installed. */
    public boolean areModulesAlreadyInstalled() {
        return sessionId == 0;
    }
}
