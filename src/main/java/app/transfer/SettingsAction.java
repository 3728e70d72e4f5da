package app.transfer;

import activity.ActivityLauncher;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import common.Permissions;
import dialogs.Dialogs;
import install.InstallClient;
import installstate.StateInfo;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import results.IntentResult;
import runtime.ComposeState;
import setup.InstallHolder;

import java.util.Map;

/**
 * Four callbacks share this class, chosen by kind. The field names fit only kind 0. The other
 * constructors store objects of other types in the same fields, and invoke casts each field back
 * by kind. A constructor's parameter types and its case's casts must therefore change together.
 */
public final class SettingsAction implements y3.c_2 {
    public final int kind;
    public final Object context;
    public final ComposeState state;
    public final Object backgroundState;
    public final Object permissionState;
    public final Object notificationState;
    public final Object batteryState;
    public final Object listenerState;

    public SettingsAction(Context context, ComposeState state, ComposeState backgroundState, ComposeState permissionState, ComposeState notificationState, ComposeState batteryState, ComposeState listenerState) {
        this.kind = 0;
        this.context = context;
        this.state = state;
        this.backgroundState = backgroundState;
        this.permissionState = permissionState;
        this.notificationState = notificationState;
        this.batteryState = batteryState;
        this.listenerState = listenerState;
    }

    public SettingsAction(Context context, BluetoothNearbyController batteryState, NearbyManager listenerState, ComposeState state, ComposeState backgroundState, ComposeState permissionState, ComposeState notificationState) {
        this.kind = 2;
        this.context = context;
        this.batteryState = batteryState;
        this.listenerState = listenerState;
        this.state = state;
        this.backgroundState = backgroundState;
        this.permissionState = permissionState;
        this.notificationState = notificationState;
    }

    public SettingsAction(Context context, ActivityLauncher listenerState, ComposeState state, ComposeState backgroundState, ComposeState permissionState, ComposeState notificationState, ComposeState batteryState) {
        this.kind = 3;
        this.context = context;
        this.listenerState = listenerState;
        this.state = state;
        this.backgroundState = backgroundState;
        this.permissionState = permissionState;
        this.notificationState = notificationState;
        this.batteryState = batteryState;
    }

    public SettingsAction(InstallClient context, InstallHolder backgroundState, Handler permissionState, ComposeState state, Dialogs notificationState, TransferViewModel batteryState, Resources listenerState) {
        this.kind = 1;
        TransferManager manager = TransferManager.INSTANCE;
        this.context = context;
        this.backgroundState = backgroundState;
        this.permissionState = permissionState;
        this.state = state;
        this.notificationState = notificationState;
        this.batteryState = batteryState;
        this.listenerState = listenerState;
    }

    @Override
    public final Object g(Object it) {
        boolean z = false;
        ComposeState current = this.state;
        Unit unit = Unit.INSTANCE;
        Object battery = this.batteryState;
        Object notification = this.notificationState;
        Object permission = this.permissionState;
        Object background = this.backgroundState;
        Object listener = this.listenerState;
        Object source = this.context;
        switch (this.kind) {
            case 0: {
                Context context = (Context) source;
                ComposeState discoverable = (ComposeState) background;
                ComposeState backgroundReceive = (ComposeState) permission;
                ComposeState deviceState = (ComposeState) notification;
                ComposeState permissionGranted = (ComposeState) battery;
                ComposeState notificationsAllowed = (ComposeState) listener;
                Intrinsics.checkNotNullParameter((IntentResult) it, "it");
                // Every state is re-read from the system once the result arrives, whatever the
                // result holds.
                current.setValue(TransferUtils.isReady(context));
                // Preference defaults apply until a value is stored: discoverable starts true and
                // background receive starts false.
                discoverable.setValue(context.getSharedPreferences("nearby_settings", 0).getBoolean("discoverable", true));
                TransferScreensKt.setFlag(backgroundReceive, context.getSharedPreferences("nearby_settings", 0).getBoolean("background_receive", false));
                deviceState.setValue(DeviceStateChecker.check(context));
                permissionGranted.setValue(TransferUtils.hasPermission(context));
                // Below API 33 notifications count as allowed. From 33 on they count as allowed
                // only if the check returns 0, the granted value.
                if (Build.VERSION.SDK_INT >= 33 && !(Permissions.check(context, "android.permission.POST_NOTIFICATIONS") == 0)) {
                    z = false;
                } else {
                    z = true;
                }
                notificationsAllowed.setValue(Boolean.valueOf(z));
                return unit;
            }
            case 1: {
                InstallClient client = (InstallClient) source;
                InstallHolder holder = (InstallHolder) background;
                Handler handler = (Handler) permission;
                Dialogs dialogs = (Dialogs) notification;
                TransferManager manager = TransferManager.INSTANCE;
                TransferViewModel viewModel = (TransferViewModel) battery;
                Resources resources = (Resources) listener;
                // Only a state of kind 0 acts. Any other update returns without touching the
                // listener.
                if (((StateInfo) it).kind == 0) {
                    Object installListener = holder.installListener;
                    if (installListener != null) {
                        // The listener is unregistered here, but the flag reset is posted to the
                        // handler. It runs later on that handler's thread, not inside this
                        // callback.
                        client.unregisterListener((InstallListener) installListener);
                        handler.post(new ResetFlagRunnable(current, dialogs, viewModel, resources, 1));
                    } else {
                        // A holder whose listener was never set throws here instead of skipping
                        // the unregister.
                        Intrinsics.throwUninitializedPropertyAccessException("installListener");
                        throw null;
                    }
                }
                return unit;
            }
            case 2: {
                Context context = (Context) source;
                BluetoothNearbyController controller = (BluetoothNearbyController) battery;
                NearbyManager nearby = (NearbyManager) listener;
                ComposeState discoverable = (ComposeState) background;
                ComposeState suppressed = (ComposeState) permission;
                ComposeState active = (ComposeState) notification;
                Intrinsics.checkNotNullParameter((IntentResult) it, "it");
                // If transfer is off or the permission is missing, nothing changes, not even
                // current.
                if (TransferUtils.isEnabled(context) && TransferUtils.hasPermission(context)) {
                    current.setValue(Boolean.TRUE);
                    // Discoverability is applied only when it is enabled and not suppressed.
                    if (!TransferScreensKt.isEnabled(discoverable) || TransferScreensKt.isSuppressed(suppressed)) {
                        z = false;
                    } else {
                        z = true;
                    }
                    controller.applySettings(z, true);
                    // The nearby manager gets the stored discoverable value, and only while
                    // active.
                    if (TransferScreensKt.isActive(active)) {
                        nearby.update((Boolean) discoverable.getValue());
                    }
                }
                return unit;
            }
            default: {
                Map results = (Map) it;
                Context context = (Context) source;
                ActivityLauncher launcher = (ActivityLauncher) listener;
                ComposeState permissionGranted = (ComposeState) background;
                ComposeState enabled = (ComposeState) permission;
                ComposeState notificationsAsked = (ComposeState) notification;
                ComposeState extra = (ComposeState) battery;
                Intrinsics.checkNotNullParameter(results, "it");
                // Device state and permission are stored first because the condition below reads
                // them back through getValue.
                current.setValue(DeviceStateChecker.check(context));
                permissionGranted.setValue(TransferUtils.hasPermission(context));
                // The notification permission is requested only when all of these hold: enabled,
                // device ready, permission granted, API 33 or later, and not already granted.
                // Otherwise the states are only refreshed.
                if (!((Boolean) enabled.getValue()).booleanValue() || !((Boolean) current.getValue()).booleanValue() || !((Boolean) permissionGranted.getValue()).booleanValue() || Build.VERSION.SDK_INT < 33 || SettingsScreensKt.isGranted(notificationsAsked)) {
                    SettingsScreensKt.refresh(context, current, permissionGranted, notificationsAsked, enabled, extra);
                } else {
                    launcher.launch("android.permission.POST_NOTIFICATIONS");
                }
                return unit;
            }
        }
    }
}
