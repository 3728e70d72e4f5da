package app.transfer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The Android-version-specific permissions of direct Nearby transfer: API 33 and up asks only
 * NEARBY_WIFI_DEVICES, API 29 to 32 coarse and fine location, older releases coarse location.
 * defaults holds the list for this device.
 */
public final class NearbyPermissions {
    public static final H3.f defaults = new H3.f();

    static {
        defaults.e = required();
    }

    private NearbyPermissions() {
    }

    public static String[] required() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{"android.permission.NEARBY_WIFI_DEVICES"};
        }
        if (Build.VERSION.SDK_INT >= 29) {
            return new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        }
        return new String[]{"android.permission.ACCESS_COARSE_LOCATION"};
    }

    public static boolean isGranted(Context context) {
        for (String permission : (String[]) defaults.e) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
