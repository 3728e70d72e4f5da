/*
 * Runs one of several small jobs as a no-argument function, with kind picking the job and four
 * untyped fields holding its inputs. Each branch casts first to fourth to the types it expects, so
 * a runner must be built with values in the slots that branch reads. Kinds 0 to 3 and 21 have
 * their own branches; any other kind retargets an animation. Every branch returns Unit.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Resources;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.tasks.TaskRunnable;
import kotlin.Unit;

public final class TaskRunner implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public TaskRunner(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        String endpointId;
        switch (this.kind) {
            case 0:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                NearbyManager nearbyManager = (NearbyManager) this.second;
                endpointId = (String) this.third;
                DirectConnectionPreview previewRequest = (DirectConnectionPreview) this.fourth;
                // The flag makes this body run at most once: only the caller that moves it from
                // false to true starts the session. cancelFlags.remove(endpointId, atomicBoolean)
                // drops the entry only while it still maps to this same flag.
                if (atomicBoolean.compareAndSet(false, true)) {
                    nearbyManager.cancelFlags.remove(endpointId, atomicBoolean);
                    synchronized (nearbyManager.lock) {
                        // The session is recorded under nearbyManager.lock before the connection
                        // request goes out, with a TransferBudget built from the preview's
                        // fileCount and totalBytes.
                        nearbyManager.sessions.put(endpointId, new TransferState(endpointId, new TransferBudget(previewRequest.fileCount, previewRequest.totalBytes)));
                    }
                    // Only the first call that flips closed from false to true schedules the
                    // repeating task, which first runs 15 seconds after scheduling and then every
                    // 15 seconds.
                    if (nearbyManager.closed.compareAndSet(false, true)) {
                        nearbyManager.scheduler.scheduleWithFixedDelay(new TaskRunnable(5, nearbyManager), 15L, 15L, TimeUnit.SECONDS);
                    }
                    try {
                        N2.r_2 task = nearbyManager.nearbyClient.f(endpointId, nearbyManager.discoveryCallback);
                        DirectFailureCallback directFailureCallback = new DirectFailureCallback(0, nearbyManager, endpointId);
                        task.getClass();
                        task.a(N2.j_2.a, directFailureCallback);
                    } catch (SecurityException e) {
                        nearbyManager.endSession(endpointId, null);
                        nearbyManager.errorReporter.invoke("Nearby devices permission is required");
                        break;
                    }
                }
                break;
            case 1:
                TransferRecord transferRecord = (TransferRecord) this.first;
                TransferScreensKt.openFile((Context) this.second, (Resources) this.third, (DialogViewModel) this.fourth, transferRecord);
                break;
            case 2:
                endpointId = (String) this.third;
                String name = (String) this.second;
                String token = (String) this.fourth;
                AtomicBoolean publishing = (AtomicBoolean) this.first;
                try {
                    RelayClient.publishBluetoothPresence(endpointId, name, token);
                    break;
                } finally {
                    publishing.set(false);
                }
            case 3:
                Context context = (Context) this.first;
                V.a0_2 selectedState = (V.a0_2) this.second;
                V.a0_2 connectedState = (V.a0_2) this.third;
                V.a0_2 hotspotState = (V.a0_2) this.fourth;
                // Saves the display name from selectedState, then reloads the stored name into
                // connectedState and sets hotspotState to false.
                TransferUtils.saveDisplayName(context, (String) selectedState.getValue());
                connectedState.setValue(TransferUtils.loadDisplayName(context));
                hotspotState.setValue(Boolean.FALSE);
                break;
            case 21:
                // The screen's offer poll (PeriodicRefreshJob): an offer for this device's
                // rendezvous token goes to OfferCache, which hands it on to the screen.
                String rendezvousToken = (String) this.second;
                AtomicBoolean polling = (AtomicBoolean) this.first;
                try {
                    Object result = RelayClient.pollBluetoothOffers(rendezvousToken, "");
                    // A result is cast and added only when l3.i_2.a returns null for it and the
                    // result itself is non-null.
                    if (l3.i_2.a(result) == null && result != null) {
                        OfferCache.instance.addOffer((BluetoothRelayOffer) result);
                    }
                } finally {
                    polling.set(false);
                }
                break;
            default:
                Float startValue = (Float) this.first;
                n.F_2 animation = (n.F_2) this.second;
                Float selectedIndex = (Float) this.third;
                n.E_2 spec = (n.E_2) this.fourth;
                // The animation is rebuilt only when the start or target value differs from
                // animation.d or animation.e. Calling again with 0.0 and 1.0 after a run with the
                // same pair changes nothing.
                if (!startValue.equals(animation.d) || !selectedIndex.equals(animation.e)) {
                    animation.d = startValue;
                    animation.e = selectedIndex;
                    animation.g = new n.d0_2(spec, n.d_2.j, startValue, selectedIndex, null);
                    animation.k.b.setValue(Boolean.TRUE);
                    animation.h = false;
                    animation.i = true;
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public TaskRunner(String endpointId, String name, String token, AtomicBoolean publishing) {
        this.kind = 2;
        // Values land in the slots case 2 reads: endpointId in third, name in second, token in
        // fourth and the flag in first.
        this.third = endpointId;
        this.second = name;
        this.fourth = token;
        this.first = publishing;
    }

    /** Builds kind 21 (PeriodicRefreshJob): poll the relay for an offer to token; polling is cleared after. */
    public TaskRunner(int kind, String token, AtomicBoolean polling) {
        // Only the kind 21 branch reads exactly these two slots; third and fourth are left null.
        this.kind = kind;
        this.first = polling;
        this.second = token;
        this.third = null;
        this.fourth = null;
    }
}
