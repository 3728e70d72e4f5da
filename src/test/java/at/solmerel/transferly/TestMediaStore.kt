/*
 * Stands in for the device's MediaStore in Robolectric tests. Each insert keeps a copy of its
 * ContentValues and pairs it with a file in a fresh temp folder. openFile hands out that file, and
 * tests read the written bytes back with bytes(uri). Rows live only in memory, and queries return
 * no cursor.
 */
package at.solmerel.transferly

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.nio.file.Files
import org.robolectric.Robolectric

/** The device's MediaStore for tests: each inserted row is a file in a temp folder. */
class TestMediaStore : ContentProvider() {
    /**
     * Keyed by the returned row Uri. The id is the row count plus one at insert time, so the first
     * insert on a collection Uri gets id 1 and file row-1.
     */
    val rows = linkedMapOf<Uri, Pair<ContentValues, File>>()
    private val folder: File = Files.createTempDirectory("media").toFile()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentUris.withAppendedId(uri, rows.size + 1L)
        rows[row] = ContentValues(values) to File(folder, "row-${rows.size + 1}")
        return row
    }

    /**
     * An unknown Uri throws from getValue. The mode string, such as "w", is turned into open flags
     * for that row's file.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(rows.getValue(uri).second, ParcelFileDescriptor.parseMode(mode))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        // Merges the new values into the stored copy. A null values or an unknown Uri returns 0
        // and changes nothing.
        rows[uri]?.first?.putAll(values ?: return 0) ?: return 0
        return 1
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = if (rows.remove(uri) != null) 1 else 0

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null

    override fun getType(uri: Uri): String? = rows[uri]?.first?.getAsString(MediaStore.MediaColumns.MIME_TYPE)

    fun bytes(uri: String): ByteArray = rows.getValue(Uri.parse(uri)).second.readBytes()

    companion object {
        fun install(): TestMediaStore = Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
    }
}
