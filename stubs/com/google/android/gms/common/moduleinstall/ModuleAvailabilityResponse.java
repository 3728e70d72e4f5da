// Stand-in for Play services ModuleAvailabilityResponse (not served here); plain, with only the members app.transfer.ActionLambda uses.
package com.google.android.gms.common.moduleinstall;

public class ModuleAvailabilityResponse {
    private final boolean available;

    public ModuleAvailabilityResponse(boolean available) {
        this.available = available;
    }

    public boolean areModulesAvailable() {
        return available;
    }
}
