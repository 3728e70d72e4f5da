/*
 * Possible outcomes of an update check: skipped, up to date, an available release, or a failure
 * with its reason.
 */
package at.solmerel.transferly

sealed interface UpdateCheckResult {
    data object Skipped : UpdateCheckResult
    data object UpToDate : UpdateCheckResult
    data class Available(val info: ReleaseUpdateInfo) : UpdateCheckResult
    data class Failed(val reason: String) : UpdateCheckResult
}
