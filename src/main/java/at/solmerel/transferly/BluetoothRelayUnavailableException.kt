/*
 * Gives a Bluetooth relay failure its own IllegalStateException subtype with a message.
 */
package at.solmerel.transferly

internal class BluetoothRelayUnavailableException(message: String) : IllegalStateException(message)
