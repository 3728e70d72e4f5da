// Stand-in for Play services ModuleInstallResponse (not served here); plain, with only the members app.transfer.ActionLambda uses.
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallResponse {
}
