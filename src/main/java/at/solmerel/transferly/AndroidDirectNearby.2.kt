package at.solmerel.transferly

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

private const val DIRECT_NEARBY_SERVICE_ID = "at.solmerel.transferly.direct.v1"

/**
 * API 33 and up asks only NEARBY_WIFI_DEVICES, API 29–32 asks both coarse and fine location, and
 * older releases ask coarse location only.
 */
internal fun requiredDirectNearbyPermissions(): Array<String> = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.NEARBY_WIFI_DEVICES)
    Build.VERSION.SDK_INT in Build.VERSION_CODES.Q..Build.VERSION_CODES.S_V2 -> arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    else -> arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
}

/** True when all Android-version-specific permissions for direct Nearby transfer are granted. */
internal fun hasDirectNearbyExtraPermissions(context: Context): Boolean =
    requiredDirectNearbyPermissions()
        .all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

/**
 * Transfer needs both the Bluetooth grants and the version-specific ones above; either missing
 * yields false.
 */
internal fun hasDirectNearbyPermissions(context: Context): Boolean =
    hasBluetoothPermissions(context) && hasDirectNearbyExtraPermissions(context)

private const val DIRECT_NEARBY_CONNECT_TIMEOUT_SECONDS = 30L
private const val DIRECT_NEARBY_FILE_TIMEOUT_MINUTES = 30L
