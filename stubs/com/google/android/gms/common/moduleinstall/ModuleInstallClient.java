// Stand-in for Play services ModuleInstallClient (not served here); plain, with only the members app.transfer.ActionLambda uses.
package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.tasks.Task;

public interface ModuleInstallClient {
    Task<ModuleInstallResponse> installModules(ModuleInstallRequest request);

    Task<Boolean> unregisterListener(InstallStatusListener listener);
}
