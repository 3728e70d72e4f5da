@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

// Background receive after the nearby permissions (TransferScreensKt): NearbyStartAction flags
// the service as running.

/** Shows background receive on and starts its service (the preference is already stored on). */
fun setFlag(state: V.a0_2, on: Boolean) {
    state.value = on
    if (on) TransferSessions.startBackgroundReceive(TransferManager.app)
}
