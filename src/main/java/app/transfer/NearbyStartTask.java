/*
 * Runnable that applies an advertise/discover pair to a NearbyManager and reports any failure as
 * text through that manager's errorReporter.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;

public final class NearbyStartTask implements Runnable {
    public final NearbyManager manager;
    public final boolean advertise;
    public final boolean discover;

    public NearbyStartTask(NearbyManager nearbyManager, boolean advertise, boolean discover) {
        this.manager = nearbyManager;
        this.advertise = advertise;
        this.discover = discover;
    }

    @Override
    public final void run() {
        NearbyManager nearbyManager = this.manager;
        // The result of applyNearbyState goes through l3.i_2.a, and only a non-null Throwable from
        // it reaches the reporter; a Throwable with a null message is reported as "Direct nearby
        // unavailable".
        Throwable error = l3.i_2.a(nearbyManager.applyNearbyState(this.advertise, this.discover));
        if (error != null) {
            Function1 errorReporter = nearbyManager.errorReporter;
            String message = error.getMessage();
            if (message == null) {
                message = "Direct nearby unavailable";
            }
            errorReporter.invoke(message);
        }
    }
}
