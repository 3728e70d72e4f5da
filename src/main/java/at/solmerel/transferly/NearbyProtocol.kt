/*
 * Hashes streams, creates destinations for incoming files and defines protocol limits. On Android
 * Q and later, a destination is a pending MediaStore Downloads entry under Transferly. On earlier
 * versions it is a uniquely named file in app-specific Downloads storage, or in internal files
 * when that storage is missing. Names pass through sanitizeFileName and then a uniqueness step
 * before creation. The returned callbacks either finalize the destination or discard it.
 */
package at.solmerel.transferly

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.InputStream
import java.security.MessageDigest

/**
 * Reads to end of stream in 128 KiB chunks and returns the digest as 64 lowercase hex characters;
 * the stream is left open for the caller.
 */
fun sha256Of(input: InputStream): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val buffer = ByteArray(128 * 1024)
    while (true) {
        val read = input.read(buffer)
        if (read < 0) break
        // A zero-length read updates nothing and the loop keeps reading.
        if (read > 0) digest.update(buffer, 0, read)
    }
    return digest.digest().joinToString("") { byte -> "%02x".format(byte) }
}

internal fun createNearbyDownloadTarget(context: Context, rawName: String, mime: String): NearbyDownloadTarget {
    val displayName = uniqueMediaDownloadName(context, sanitizeFileName(rawName))
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/Transferly")
            // A pending entry stays hidden from other apps until onComplete publishes it.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: error("Could not create Downloads item")
        val output = context.contentResolver.openOutputStream(uri, "w")
            ?: error("Could not open Downloads item")
        return NearbyDownloadTarget(
            stream = output,
            localRef = uri.toString(),
            // MediaPendingUpdater 0 publishes the entry, 1 deletes it.
            onComplete = { app.transfer.MediaPendingUpdater(context, uri, 0).invoke() },
            onAbort = { app.transfer.MediaPendingUpdater(context, uri, 1).invoke() }
        )
    } else {
        // getExternalFilesDir returns null when shared storage is unavailable, so internal files
        // are used instead.
        val directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: context.filesDir
        directory.mkdirs()
        val file = uniqueFile(directory, displayName)
        return NearbyDownloadTarget(
            stream = file.outputStream(),
            localRef = "file-path:${file.absolutePath}",
            onComplete = {},
            onAbort = { file.delete(); Unit }
        )
    }
}

private fun uniqueFile(dir: File, rawName: String): File {
    val first = File(dir, rawName)
    if (!first.exists()) return first
    // The split is at the last dot, e.g. "a.tar.gz" tries "a.tar (2).gz", then "a.tar (3).gz"; a
    // name with no dot keeps no extension.
    val base = rawName.substringBeforeLast('.', rawName)
    val extension = rawName.substringAfterLast('.', "")
    val ext = if (extension.isNotBlank()) ".$extension" else ""
    var n = 2
    while (true) {
        val candidate = File(dir, "$base ($n)$ext")
        if (!candidate.exists()) return candidate
        n += 1
    }
}

internal fun sanitizeFileName(raw: String): String {
    // Keeps only the last segment for both slash styles, replaces control and reserved characters,
    // and strips spaces and dots before the 180-character cap, e.g. "../x:y.txt" becomes
    // "x_y.txt".
    val basename = raw
        .substringAfterLast('/')
        .substringAfterLast('\\')
        .replace(Regex("[\\u0000-\\u001F<>:\"|?*]"), "_")
        .trim()
        .trim('.')
        .take(180)
    // Input such as ".." trims to blank and gets a timestamp name.
    return basename.ifBlank { "transfer-${System.currentTimeMillis()}" }
}

private const val NEARBY_PROTOCOL_NAME = "transferly-nearby"
internal const val NEARBY_PROTOCOL_VERSION = 3
const val NEARBY_DISCOVERY_PORT = 53317
const val NEARBY_TRANSFER_PORT = 8788
private const val NEARBY_MULTICAST_GROUP = "239.255.42.99"
private const val MAX_FRAME_BYTES = 1024 * 1024

private const val MAX_NEARBY_FILES = 500
/**
 * This is 20 GiB, built from Long operands because the value exceeds the Int range.
 */
private const val MAX_NEARBY_TOTAL_BYTES = 20L * 1024L * 1024L * 1024L
private const val MAX_TEXT_BYTES = 256 * 1024

private const val NEARBY_CHUNK_BYTES = 256 * 1024
