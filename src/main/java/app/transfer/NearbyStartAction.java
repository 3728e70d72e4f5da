/*
 * Callback that takes a Map but reads none of its entries, and tries to start nearby discovery. It
 * first rechecks permissions into readyState. When ready, it passes the recent peers, deduplicated
 * by fingerprint, to the peer store. If a background start was also requested, it either asks for
 * notification permission on API 33 and later or saves background_receive and discoverable in
 * nearby_settings and marks the service running. When not ready, it drops the background request
 * and reports an error if a start was requested. In every case it clears startRequested and then
 * asks for any missing runtime permissions.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import at.solmerel.transferly.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NearbyStartAction implements Function1<Object, Object> {
    public final Context appContext;

    public final NearbyDiscovery peerStore;

    public final d.h_2 notificationPermission;

    public final d.h_2 permissionRequest;

    public final V.a0_2 readyState;

    public final V.Z0_2 peerList;

    public final V.a0_2 backgroundEnabled;

    public final V.a0_2 notificationsGranted;

    public final V.a0_2 discoverableState;

    public final V.a0_2 serviceRunning;

    public final V.a0_2 startRequested;

    public final DialogViewModel snackbar;

    public NearbyStartAction(Context appContext, NearbyDiscovery peerStore, d.h_2 notificationPermission, d.h_2 permissionRequest, V.a0_2 readyState, V.Z0_2 peerList, V.a0_2 backgroundEnabled, V.a0_2 notificationsGranted, V.a0_2 discoverableState, V.a0_2 serviceRunning, V.a0_2 startRequested, DialogViewModel snackbar) {
        this.appContext = appContext;
        this.peerStore = peerStore;
        this.notificationPermission = notificationPermission;
        this.permissionRequest = permissionRequest;
        this.readyState = readyState;
        this.peerList = peerList;
        this.backgroundEnabled = backgroundEnabled;
        this.notificationsGranted = notificationsGranted;
        this.discoverableState = discoverableState;
        this.serviceRunning = serviceRunning;
        this.startRequested = startRequested;
        this.snackbar = snackbar;
    }

    @Override
    public final Object invoke(Object p0) {
        // Only checked for null; readiness comes from NearbyPermissions.isGranted, not from the
        // map.
        Map it = (Map) p0;
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        final Context appContext = this.appContext;
        final Boolean permissionsReady = NearbyPermissions.isGranted(appContext);
        this.readyState.setValue(permissionsReady);
        final boolean ready = (Boolean) this.readyState.getValue();
        // Read only in the not-ready branch and reset to false on both paths, so one request
        // produces at most one error message.
        final V.a0_2 started = this.startRequested;
        if (ready) {
            final Iterable peerSnapshot = (List) this.peerList.getValue();
            final HashSet seenFingerprints = new HashSet();
            final ArrayList uniquePeers = new ArrayList();
            // Keep the first peer for each fingerprint, ignoring case.
            final Iterator peerIterator = peerSnapshot.iterator();
            while (peerIterator.hasNext()) {
                final Object nextPeer = peerIterator.next();
                // Locale.ROOT keeps the upper-casing independent of the device language; for
                // example, "ab:cd" and "AB:CD" fall together and the earlier list entry is kept.
                final String upperCase = ((RecentPeer) nextPeer).fingerprint.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                if (seenFingerprints.add(upperCase)) {
                    uniquePeers.add(nextPeer);
                }
            }
            this.peerStore.startDiscovery(uniquePeers);
            if ((Boolean) this.backgroundEnabled.getValue()) {
                // Without notification permission on API 33 and later, the settings are not
                // written and backgroundEnabled is left unchanged, unlike in the other branches.
                if (Build.VERSION.SDK_INT >= 33 && !(Boolean) this.notificationsGranted.getValue()) {
                    this.notificationPermission.a("android.permission.POST_NOTIFICATIONS");
                } else {
                    // Mode 0 is a private preferences file; both keys go to the same
                    // nearby_settings file through two editors, each written with apply, which
                    // does not wait for the disk write.
                    final SharedPreferences prefs = appContext.getSharedPreferences("nearby_settings", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                    final SharedPreferences.Editor edit = prefs.edit();
                    edit.putBoolean("background_receive", true);
                    edit.apply();
                    final SharedPreferences prefs2 = appContext.getSharedPreferences("nearby_settings", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs2, "getSharedPreferences(...)");
                    final SharedPreferences.Editor edit2 = prefs2.edit();
                    edit2.putBoolean("discoverable", true);
                    edit2.apply();
                    this.discoverableState.setValue(Boolean.TRUE);
                    TransferScreensKt.setFlag(this.serviceRunning, true);
                    // Cleared only after the settings are saved and the service flag is set.
                    this.backgroundEnabled.setValue(Boolean.FALSE);
                }
            }
        } else {
            // Without permissions, a pending background request is dropped rather than kept for
            // later.
            this.backgroundEnabled.setValue(Boolean.FALSE);
            final boolean requested = (Boolean) started.getValue();
            if (requested) {
                TransferScreensKt.showMessage(this.snackbar, R.string.error_nearby_not_ready, new Object[0]);
            }
        }
        started.setValue(Boolean.FALSE);
        // Runs regardless of readiness, so missing runtime permissions (what hasPermissions checks:
        // the Bluetooth and the nearby ones) are requested even after a successful start.
        final boolean permissionsGranted = TransferUtils.hasPermissions(appContext);
        if (!permissionsGranted) {
            this.permissionRequest.a(TransferUtils.runtimePermissions());
        }
        return Unit.INSTANCE;
    }
}
