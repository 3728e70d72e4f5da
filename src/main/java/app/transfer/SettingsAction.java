/*
 * Settings-screen callbacks packed into one Function1 whose behaviour is fixed by the constructor.
 * Kind 0 reloads every settings state from the device and preferences. Kind 1 reacts to a module
 * install response. Kind 2 re-applies the Bluetooth controller state and may start nearby work
 * once the device is ready. Kind 3 handles a permission request result. Each constructor stores
 * its arguments in the shared Object fields in its own order, and invoke casts them back per kind.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class SettingsAction implements Function1<Object, Object> {
    /**
     * The constructors assign 0, 2, 3 and 1 in source order; invoke's default branch serves kind
     * 3.
     */
    public final int kind;
    public final Object context;
    public final V.a0_2 state;
    public final Object backgroundState;
    public final Object permissionState;
    public final Object notificationState;
    public final Object batteryState;
    public final Object listenerState;

    /**
     * Kind 0 reads these fields back by role rather than by name: backgroundState as discoverable,
     * permissionState as background receive, notificationState as device state, batteryState as
     * permission granted and listenerState as notifications allowed.
     */
    public SettingsAction(Context context, V.a0_2 state, V.a0_2 backgroundState, V.a0_2 permissionState, V.a0_2 notificationState, V.a0_2 batteryState, V.a0_2 listenerState) {
        this.kind = 0;
        this.context = context;
        this.state = state;
        this.backgroundState = backgroundState;
        this.permissionState = permissionState;
        this.notificationState = notificationState;
        this.batteryState = batteryState;
        this.listenerState = listenerState;
    }

    public SettingsAction(Context context, BluetoothNearbyController batteryState, NearbyManager listenerState, V.a0_2 state, V.a0_2 backgroundState, V.a0_2 permissionState, V.a0_2 notificationState) {
        this.kind = 2;
        this.context = context;
        this.batteryState = batteryState;
        this.listenerState = listenerState;
        this.state = state;
        this.backgroundState = backgroundState;
        this.permissionState = permissionState;
        this.notificationState = notificationState;
    }

    public SettingsAction(Context context, d.h_2 listenerState, V.a0_2 state, V.a0_2 backgroundState, V.a0_2 permissionState, V.a0_2 notificationState, V.a0_2 batteryState) {
        this.kind = 3;
        this.context = context;
        this.listenerState = listenerState;
        this.state = state;
        this.backgroundState = backgroundState;
        this.permissionState = permissionState;
        this.notificationState = notificationState;
        this.batteryState = batteryState;
    }

    /**
     * Kind 1 keeps the install listener holder, a Handler, the dialog target, the view model and
     * Resources in fields named for unrelated settings; invoke casts them back by position.
     */
    public SettingsAction(ModuleInstallClient context, Ref.ObjectRef backgroundState, Handler permissionState, V.a0_2 state, d3.c_2 notificationState, DialogViewModel batteryState, Resources listenerState) {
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
    public final Object invoke(Object it) {
        boolean z = false;
        V.a0_2 current = this.state;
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
                V.a0_2 discoverable = (V.a0_2) background;
                V.a0_2 backgroundReceive = (V.a0_2) permission;
                V.a0_2 deviceState = (V.a0_2) notification;
                V.a0_2 permissionGranted = (V.a0_2) battery;
                V.a0_2 notificationsAllowed = (V.a0_2) listener;
                // The argument is only null-checked as a g.a_2; its contents are not read.
                Intrinsics.checkNotNullParameter((g.a_2) it, "it");
                // current gets the combined nearby readiness from isNearbyReady, while deviceState
                // below gets the plain DeviceStateChecker result.
                current.setValue(TransferUtils.isNearbyReady(context));
                // Missing keys fall back to true for discoverable and to false for background
                // receive.
                discoverable.setValue(context.getSharedPreferences("nearby_settings", 0).getBoolean("discoverable", true));
                backgroundReceive.setValue(context.getSharedPreferences("nearby_settings", 0).getBoolean("background_receive", false));
                deviceState.setValue(DeviceStateChecker.check(context));
                permissionGranted.setValue(TransferUtils.hasPermissions(context));
                // Notifications count as allowed below API 33, and from 33 on only when
                // POST_NOTIFICATIONS is granted. For example, API 34 without the grant stores
                // false.
                if (Build.VERSION.SDK_INT >= 33 && !(ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0)) {
                    z = false;
                } else {
                    z = true;
                }
                notificationsAllowed.setValue(Boolean.valueOf(z));
                return unit;
            }
            case 1: {
                ModuleInstallClient client = (ModuleInstallClient) source;
                Ref.ObjectRef holder = (Ref.ObjectRef) background;
                Handler handler = (Handler) permission;
                d3.c_2 dialogs = (d3.c_2) notification;
                TransferManager manager = TransferManager.INSTANCE;
                DialogViewModel viewModel = (DialogViewModel) battery;
                Resources resources = (Resources) listener;
                // Only a response with session id 0 (modules already installed) acts. Any other
                // response returns without touching the listener.
                if (((ModuleInstallResponse) it).areModulesAlreadyInstalled()) {
                    // The holder must already hold the listener. A null element raises the
                    // uninitialized-property exception, so the throw null after it is never
                    // reached.
                    Object installListener = holder.element;
                    if (installListener != null) {
                        client.unregisterListener((InstallStatusListener) installListener);
                        // The listener is unregistered first, and the reset is then posted to the
                        // handler rather than run here. The posted ResetFlagRunnable gets code 1,
                        // current, dialogs, the view model and resources.
                        handler.post(new ResetFlagRunnable(current, dialogs, viewModel, resources, 1));
                    } else {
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
                V.a0_2 discoverable = (V.a0_2) background;
                V.a0_2 suppressed = (V.a0_2) permission;
                V.a0_2 active = (V.a0_2) notification;
                Intrinsics.checkNotNullParameter((g.a_2) it, "it");
                // If Bluetooth is off or the permission is missing, nothing changes, not even
                // current.
                if (DeviceStateChecker.check(context) && TransferUtils.hasPermissions(context)) {
                    current.setValue(Boolean.TRUE);
                    // The first argument to update is true only when discoverable is true and
                    // suppressed is false. For example, discoverable true with suppressed true
                    // passes false.
                    if (!((Boolean) discoverable.getValue()).booleanValue() || ((Boolean) suppressed.getValue()).booleanValue()) {
                        z = false;
                    } else {
                        z = true;
                    }
                    controller.update(z, true);
                    // Nearby starts only while active is true, and it receives the current
                    // discoverable value.
                    if (((Boolean) active.getValue()).booleanValue()) {
                        nearby.startNearby((Boolean) discoverable.getValue());
                    }
                }
                return unit;
            }
            default: {
                // The permission result map is only null-checked. current and permissionGranted
                // are reloaded from the device instead.
                Map results = (Map) it;
                Context context = (Context) source;
                d.h_2 launcher = (d.h_2) listener;
                V.a0_2 permissionGranted = (V.a0_2) background;
                V.a0_2 enabled = (V.a0_2) permission;
                V.a0_2 notificationsAsked = (V.a0_2) notification;
                V.a0_2 extra = (V.a0_2) battery;
                Intrinsics.checkNotNullParameter(results, "it");
                current.setValue(DeviceStateChecker.check(context));
                permissionGranted.setValue(TransferUtils.hasPermissions(context));
                // The notification permission is requested only when enabled, current and
                // permissionGranted are all true, the API is 33 or higher and notificationsAsked
                // is false. Any other combination refreshes the settings states; for example, API
                // 32 always refreshes.
                if (!((Boolean) enabled.getValue()).booleanValue() || !((Boolean) current.getValue()).booleanValue() || !((Boolean) permissionGranted.getValue()).booleanValue() || Build.VERSION.SDK_INT < 33 || ((Boolean) notificationsAsked.getValue()).booleanValue()) {
                    SettingsScreensKt.refresh(context, current, permissionGranted, notificationsAsked, enabled, extra);
                } else {
                    launcher.a("android.permission.POST_NOTIFICATIONS");
                }
                return unit;
            }
        }
    }
}
