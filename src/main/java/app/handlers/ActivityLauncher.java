package app.handlers;

import kotlin.jvm.functions.Function1;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.transfer.DeviceStateChecker;
import app.transfer.TransferSessions;
import app.transfer.TransferUtils;
import kotlin.Unit;

/**
 * The background-receive switch of the feature-access settings (kind 3, StatusContent): switching
 * on first asks for what receiving needs (Bluetooth on, then the nearby permissions) and keeps the
 * wish in pendingState (the settings host runs the switch again when the result comes); with both
 * at hand it stores "background_receive" and starts the service.
 * Switching off stores false and stops it. The permission states are re-read on every call.
 */
public final class ActivityLauncher implements Function1<Object, Object> {
    public final int kind;
    public final Context context;
    public final d.h_2 enableLauncher;
    public final d.h_2 requestLauncher;
    public final V.a0_2 pendingState;
    public final V.a0_2 enabledState;
    public final V.a0_2 notificationState;
    public final V.a0_2 bluetoothState;
    public final V.a0_2 permissionState;

    public ActivityLauncher(Context context, d.h_2 enableLauncher, d.h_2 requestLauncher, V.a0_2 pendingState, V.a0_2 enabledState, V.a0_2 notificationState, V.a0_2 bluetoothState, V.a0_2 permissionState, int kind) {
        this.kind = kind;
        this.context = context;
        this.enableLauncher = enableLauncher;
        this.requestLauncher = requestLauncher;
        this.pendingState = pendingState;
        this.enabledState = enabledState;
        this.notificationState = notificationState;
        this.bluetoothState = bluetoothState;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean on = (Boolean) obj;
        Context context = this.context;
        this.bluetoothState.setValue(TransferUtils.hasBluetoothPermissions(context));
        this.permissionState.setValue(TransferUtils.hasPermissions(context));
        this.notificationState.setValue(Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0);
        if (on && !DeviceStateChecker.check(context)) {
            // Bluetooth off: ask to turn it on; the result finishes the switch.
            this.pendingState.setValue(Boolean.TRUE);
            this.enableLauncher.a(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            return Unit.INSTANCE;
        }
        if (on && !TransferUtils.hasPermissions(context)) {
            // Asked: what hasPermissions checks, the Bluetooth and the nearby permissions.
            this.pendingState.setValue(Boolean.TRUE);
            this.requestLauncher.a(TransferUtils.runtimePermissions());
            return Unit.INSTANCE;
        }
        this.pendingState.setValue(Boolean.FALSE);
        context.getSharedPreferences("nearby_settings", 0).edit().putBoolean("background_receive", on).apply();
        this.enabledState.setValue(Boolean.valueOf(on));
        if (on) {
            TransferSessions.startBackgroundReceive(context);
        } else {
            TransferSessions.stopBackgroundReceive(context);
        }
        return Unit.INSTANCE;
    }
}
