/*
 * Relay defaults: 500L shl 20 is 500 MiB per file, and 2L shl 30 is 2 GiB per session.
 */
package at.solmerel.transferly

const val DEFAULT_RELAY_URL = "https://relay.example/transferly/"
const val RELAY_MAX_FILE_BYTES = 500L shl 20
const val RELAY_MAX_SESSION_BYTES = 2L shl 30
