/*
 * Resets the hotspot state and, for a completed connection, runs the callback, triggers haptic
 * feedback and shows a short toast naming the peer's alias.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import at.solmerel.transferly.R;
import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

public final class ResetAndNotifyRunnable implements Runnable {
    public final boolean $completed;
    public final Function0 $stateA;
    public final Context $view;
    public final Resources $payload;
    public final NearbyPeer $connectionRunning;
    public final V.a0_2 $hotspotState;

    public ResetAndNotifyRunnable(boolean completed, Function0 stateA, Context context, Resources resources, NearbyPeer nearbyPeer, V.a0_2 hotspotState) {
        this.$completed = completed;
        this.$stateA = stateA;
        this.$view = context;
        this.$payload = resources;
        this.$connectionRunning = nearbyPeer;
        this.$hotspotState = hotspotState;
    }

    @Override
    public final void run() {
        // Set to false on every run, whether or not the connection completed.
        this.$hotspotState.setValue(Boolean.FALSE);
        if (this.$completed) {
            // The callback runs first, then performHaptic with true, then the toast with duration
            // 0.
            this.$stateA.invoke();
            TransferScreensKt.performHaptic(this.$view, true);
            Toast.makeText(this.$view, this.$payload.getString(R.string.toast_connected_to, this.$connectionRunning.alias), 0).show();
        }
    }
}
