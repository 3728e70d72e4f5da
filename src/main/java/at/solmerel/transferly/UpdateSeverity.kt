/*
 * Update severity levels, whose ordinals follow declaration order with NORMAL first.
 */
package at.solmerel.transferly

enum class UpdateSeverity {
    NORMAL,
    IMPORTANT,
    MAJOR,
    BREAKING,
}
