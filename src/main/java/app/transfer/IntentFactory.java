package app.transfer;

import android.os.Build;

/**
 * The input of the settings' first permission request (ResultDispatcher 1, the "Bluetooth" row):
 * the Bluetooth permissions BluetoothNearbyController checks, asked at run time from API 31 on.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static String[] create() {
        if (Build.VERSION.SDK_INT >= 31) {
            return new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                    "android.permission.BLUETOOTH_ADVERTISE"};
        }
        return new String[0];
    }
}
