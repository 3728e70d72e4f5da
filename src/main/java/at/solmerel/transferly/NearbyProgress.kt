/*
 * Holds a snapshot of one transfer's progress through a batch of files, with a completion fraction
 * clamped for display.
 */
package at.solmerel.transferly

data class NearbyProgress(
    val direction: String,
    val peerAlias: String,
    val currentName: String,
    val fileIndex: Int,
    val fileCount: Int,
    val transferredBytes: Long,
    val totalBytes: Long,
    val securityCode: String? = null
) {
    val fraction: Float
        get() = if (totalBytes <= 0L) 0f else (transferredBytes.toDouble() / totalBytes)
            .coerceIn(0.0, 1.0).toFloat()
}
