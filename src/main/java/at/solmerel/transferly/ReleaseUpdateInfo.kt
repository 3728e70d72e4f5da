/*
 * Carries one release's metadata, including whether the update is required and how severe it is.
 */
package at.solmerel.transferly

data class ReleaseUpdateInfo(
    val version: String,
    val title: String,
    val summary: String,
    val url: String,
    val updateType: String,
    val importance: String,
    val required: Boolean,
    val minSupportedVersion: String?,
    val releasedAt: String?,
    val severity: UpdateSeverity
)
