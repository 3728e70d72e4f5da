// Stand-in for Play services ModuleInstallStatusUpdate (not served here); plain, with only the members app.transfer.ActionLambda uses.
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallStatusUpdate {
}
