/*
 * Stateless helpers for local-network file transfers: reading a shared content URI into a
 * SharedFile, finding the device's private IPv4 address, checking the active network's transport,
 * choosing a free name in the Downloads collection, and formatting byte counts. Each function
 * reads the Context's content resolver or connectivity service at call time. The network and
 * MediaStore lookups wrap their platform calls in runCatching, so failures yield null or false
 * instead of throwing.
 */
package at.solmerel.transferly

import android.content.Context
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import java.net.Inet4Address
import java.net.NetworkInterface

const val TRANSFER_PORT = 8787

/**
 * Falls back to the name "shared-file" and size -1 when the provider returns no row, lacks a
 * column or stores null; -1 is what humanBytes reports as an unknown size.
 */
fun querySharedFile(context: Context, uri: Uri): SharedFile {
    var displayName = "shared-file"
    var size = -1L
    context.contentResolver.query(
        uri,
        arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
        null,
        null,
        null
    )?.use { cursor ->
        if (cursor.moveToFirst()) {
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (nameIndex >= 0) {
                displayName = cursor.getString(nameIndex) ?: displayName
            }
            if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                size = cursor.getLong(sizeIndex)
            }
        }
    }
    val mime = context.contentResolver.getType(uri) ?: "application/octet-stream"
    return SharedFile(uri = uri, name = displayName, mime = mime, size = size)
}

/**
 * Tries the active network's link addresses first, then every up, non-loopback interface,
 * returning the first site-local IPv4 address; null when neither pass finds one or both throw.
 */
fun localIpv4Address(context: Context): String? {
    val linkAddress = runCatching {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val linkProperties = connectivityManager.getLinkProperties(connectivityManager.activeNetwork)
        linkProperties?.linkAddresses
            ?.map { it.address }
            ?.firstOrNull { it is Inet4Address && !it.isLoopbackAddress && it.isSiteLocalAddress }
            ?.hostAddress
    }.getOrNull()
    if (!linkAddress.isNullOrBlank()) {
        return linkAddress
    }

    return runCatching {
        java.util.Collections.list(NetworkInterface.getNetworkInterfaces())
            .asSequence()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { java.util.Collections.list(it.inetAddresses).asSequence() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress && it.isSiteLocalAddress }
            ?.hostAddress
    }.getOrNull()
}

/**
 * True when the active network carries Wi-Fi or Ethernet; no active network, missing capabilities
 * or any exception give false, and isCellularActive follows the same pattern.
 */
fun isWifiActive(context: Context): Boolean {
    return runCatching {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
    }.getOrDefault(false)
}

fun isCellularActive(context: Context): Boolean {
    return runCatching {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
    }.getOrDefault(false)
}

/**
 * Reduces rawName to its last path segment, trimmed and cut to 180 characters, with a timestamped
 * name when blank; before Android 10 that name is returned without a collision check.
 */
fun uniqueMediaDownloadName(context: Context, rawName: String): String {
    val safeBase = rawName
        .substringAfterLast('/')
        .substringAfterLast('\\')
        .replace(Regex(""), "_")
        .trim()
        .take(180)
        .ifBlank { "transfer-${System.currentTimeMillis()}" }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !mediaNameExists(context, safeBase)) {
        return safeBase
    }

    // Numbers collisions before the extension: if "photo.jpg" is taken the result is "photo
    // (2).jpg", then "photo (3).jpg"; a name without a dot keeps its whole text as stem and gets
    // no extension.
    val stem = safeBase.substringBeforeLast('.', safeBase)
    val extensionPart = safeBase.substringAfterLast('.', "")
    val extension = if (extensionPart.isNotBlank()) ".$extensionPart" else ""
    var index = 2
    while (index < 10_000) {
        val candidate = "$stem ($index)$extension"
        if (!mediaNameExists(context, candidate)) {
            return candidate
        }
        index += 1
    }
    // After candidates 2 through 9,999 are all taken, a timestamp replaces the counter and is not
    // checked again.
    return "$stem-${System.currentTimeMillis()}$extension"
}

/**
 * True only when the Downloads collection has a row whose display name equals name exactly; a null
 * cursor or any query error counts as free.
 */
private fun mediaNameExists(context: Context, name: String): Boolean {
    return runCatching {
        context.contentResolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            arrayOf(""),
            "${MediaStore.Downloads.DISPLAY_NAME} = ?",
            arrayOf(name),
            null
        )?.use { cursor -> cursor.moveToFirst() } ?: false
    }.getOrDefault(false)
}

/**
 * Divides by 1024 per step and stops at the first scale under 1024, so 5,000 gives kb of about
 * 4.88 and takes the kb branch; negative values mean unknown size.
 */
fun humanBytes(value: Long): String {
    if (value < 0) return "unknown size"
    if (value < 1024) return "$value"
    val kb = value / 1024.0
    if (kb < 1024) return "".format(kb)
    val mb = kb / 1024.0
    if (mb < 1024) return "".format(mb)
    return "".format(mb / 1024.0)
}
