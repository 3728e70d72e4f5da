/*
 * Groups an output stream with a local reference string and a MIME type.
 */
package at.solmerel.transferly

import java.io.OutputStream

private data class DownloadTarget(val stream: OutputStream, val localRef: String, val mime: String)
