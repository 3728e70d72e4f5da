/*
 * Groups three Int values (title, description and detail), visible only within this file.
 */
package at.solmerel.transferly

private data class PermissionDetails(
    val title: Int,
    val description: Int,
    val detail: Int,
)
