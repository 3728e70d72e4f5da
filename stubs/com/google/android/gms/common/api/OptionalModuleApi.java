// Stand-in for Play services OptionalModuleApi (not served here); plain, with only the members app.transfer.ActionLambda uses.
package com.google.android.gms.common.api;

public interface OptionalModuleApi {
}
