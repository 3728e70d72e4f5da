@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

// The relay tab (TransferScreensKt.RelayTabContent, called from SharePanelContent). Out of the
// build (pom <exclude>) until app/ui2/ScreenContentLambda, which AccountCardContent uses, builds.

/**
 * The relay tab: a lazy column of the receive card, the nearby devices card and the relay session
 * card (DirectContentList). The session card counts its expiry down against a clock state.
 */
fun RelayTabContent(
    link: String?,
    qrUrl: String?,
    shareUrl: String?,
    code: String?,
    pin: String?,
    expiresAt: Long,
    relayActive: Boolean,
    relayStarting: Boolean,
    bluetoothEnabled: Boolean,
    onPickFiles: Function0<Any?>,
    onPickFolder: Function0<Any?>,
    onReceive: Function0<Any?>,
    onShare: Function0<Any?>,
    onCopyLink: Function1<Any?, Any?>,
    onCopyCode: Function1<Any?, Any?>,
    onCopyPin: Function1<Any?, Any?>,
    onStopRelay: Function0<Any?>,
    peers: List<*>,
    wideLayout: Boolean,
    busy: Boolean,
    status: String?,
    notifications: Boolean,
    scanning: Boolean,
    onScan: Function0<Any?>,
    labelOf: Function1<Any?, Any?>,
    detailOf: Function1<Any?, Any?>,
    onPeer: Function1<Any?, Any?>,
    onEnable: Function0<Any?>,
    onPeerMore: Function1<Any?, Any?>,
    composer: V.H_2,
    changed: Int,
) {
    var clock = composer.M()
    if (clock === V.j_2.a) {
        clock = V.i0_2(System.currentTimeMillis())
        composer.h0(clock)
    }
    val body = DirectContentList(
        relayActive, relayStarting, bluetoothEnabled, onPickFiles, onPickFolder, onReceive,
        peers, wideLayout, busy, notifications, scanning, onScan, status, onEnable, labelOf, detailOf, onPeer, onPeerMore,
        link, qrUrl, code, pin, expiresAt, clock as V.i0_2, shareUrl, onCopyLink, onCopyCode, onCopyPin, onShare, onStopRelay,
    )
    lazyColumn(body, composer)
}

/** Opens the system's Downloads view (the record dialog's "Open downloads", ActionRunner 0). */
fun openDownloads(context: android.content.Context) {
    try {
        context.startActivity(
            android.content.Intent(android.app.DownloadManager.ACTION_VIEW_DOWNLOADS)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (e: android.content.ActivityNotFoundException) {
    }
}
