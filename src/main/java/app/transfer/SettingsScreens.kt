package app.transfer

import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat

// The file-level functions of the settings screens (SettingsScreensKt) that the built code calls.

/**
 * Re-reads the settings states from the system, as SettingsAction kind 0 does after an activity
 * result: Bluetooth on, the nearby permissions, notifications allowed (always below API 33), and
 * the stored background-receive and discoverable preferences (defaults false and true).
 */
fun refresh(
    context: Context,
    bluetoothOn: V.a0_2,
    permissionGranted: V.a0_2,
    notificationsAllowed: V.a0_2,
    backgroundReceive: V.a0_2,
    discoverable: V.a0_2,
) {
    bluetoothOn.value = DeviceStateChecker.check(context)
    permissionGranted.value = TransferUtils.hasPermissions(context)
    notificationsAllowed.value = Build.VERSION.SDK_INT < 33 ||
        ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
    val prefs = context.getSharedPreferences("nearby_settings", 0)
    backgroundReceive.value = prefs.getBoolean("background_receive", false)
    discoverable.value = prefs.getBoolean("discoverable", true)
}
