/*
 * Selects between the two transfer routes, LOCAL and INTERNET.
 */
package at.solmerel.transferly

enum class TransferMode {
    LOCAL,
    INTERNET
}
