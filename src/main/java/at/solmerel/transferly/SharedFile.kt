/*
 * Holds one file's content Uri with its display name, MIME type and size.
 */
package at.solmerel.transferly

import android.net.Uri

data class SharedFile(val uri: Uri, val name: String, val mime: String, val size: Long)
