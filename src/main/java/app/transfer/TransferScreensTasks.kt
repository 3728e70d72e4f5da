@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

// TransferScreensKt members StartupEffect reads: the values of the screen's switches (delegated
// Boolean states).

/** Whether nearby (local network and Nearby Connections) is on. */
fun isNearbyEnabled(state: V.a0_2): Boolean = state.value as Boolean

/** Whether Bluetooth LE starts with the screen. */
fun isAutoStartEnabled(state: V.a0_2): Boolean = state.value as Boolean

/** Whether this device advertises itself (discoverable). */
fun isWifiFlagSet(state: V.a0_2): Boolean = state.value as Boolean

/** Whether advertising is held back. */
fun isLocked(state: V.a0_2): Boolean = state.value as Boolean
