/*
 * Click handler that either launches SettingsActivity through the launcher or calls
 * setSelectedIndex on navController, depending on the destination value.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;

import at.solmerel.transferly.SettingsActivity;
import kotlin.Unit;

public final class SettingsNavigation implements Function0<Object> {
    public final int destination;
    public final d.h_2 launcher;
    public final Context context;
    public final V.h0_2 navController;

    public SettingsNavigation(int destination, d.h_2 launcher, Context context, V.h0_2 navController) {
        this.destination = destination;
        this.launcher = launcher;
        this.context = context;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Only destination 3 opens SettingsActivity. For example, destination 1 calls
        // setSelectedIndex(navController, 1), while destination 3 builds an Intent and leaves
        // navController untouched.
        if (destination == 3) {
            Intent intent = new Intent(context, SettingsActivity.class);
            launcher.a(intent);
            return Unit.INSTANCE;
        }
        TransferScreensKt.setSelectedIndex(navController, destination);
        return Unit.INSTANCE;
    }
}
