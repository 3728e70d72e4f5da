// Stand-in for Play services InstallStatusListener (not served here); plain, with only the members app.transfer.ActionLambda uses.
package com.google.android.gms.common.moduleinstall;

public interface InstallStatusListener {
    void onInstallStatusUpdated(ModuleInstallStatusUpdate update);
}
