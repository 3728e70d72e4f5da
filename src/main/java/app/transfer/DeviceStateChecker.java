package app.transfer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/**
 * The device state the settings screen shows next to the permissions: whether Bluetooth is
 * switched on. SettingsAction re-reads it after each result; background receive needs it.
 */
public final class DeviceStateChecker {
    private DeviceStateChecker() {
    }

    public static boolean check(Context context) {
        Object service = context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = service instanceof BluetoothManager ? ((BluetoothManager) service).getAdapter() : null;
        try {
            return adapter != null && adapter.isEnabled();
        } catch (SecurityException e) {
            // Without the Bluetooth permission the state can't be read.
            return false;
        }
    }
}
