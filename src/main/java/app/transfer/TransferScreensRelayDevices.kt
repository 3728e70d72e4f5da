@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

// The relay tab, the nearby and recent device lists and the dialogs of the main screen
// (TransferScreensKt members called from SharePanelContent, SettingsSectionBuilder, the device
// rows and C.v_2). Composables take the composer and `changed` flags their Java callers pass.

/** LazyColumn: the body adds its items to the list scope; each item is then composed in order. */
internal fun lazyColumn(body: Function1<Any?, Any?>, composer: V.H_2) {
    val scope = x.f()
    body.invoke(scope)
    for (item in scope.items) {
        item.invoke(x.c_2.a, composer, 0)
    }
}

private fun label(text: String, color: Long, size: Int, weight: a1.k_2?, composer: V.H_2) {
    S.z1_2.b(text, null, color, B2.w5.b(size), weight, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3072, 253950)
}

/** A composable lambda over a block of (scope, composer): Card, Button and list bodies. */
private fun content(key: Int, block: (V.H_2) -> Unit): f0.e_2 =
    f0.e_2(key, true, { _: Any?, composer: Any?, _: Any? -> block(composer as V.H_2); Unit })

/** The card a main-screen section sits in (the nearby devices list); content is its column. */
fun SectionCard(modifier: l0.o_2, content: Function3<Any?, Any?, Any?, Any?>, composer: V.H_2, changed: Int) {
    S.l_2.c(
        modifier, B.e_2.a(24f), S.l_2.j(cardColor(), composer, 0), null,
        p.z_2.a(1f, s0.s_2.b(0.22f, durationFast)), content, composer, 0,
    )
}

/** The card a dialog-like panel sits in (progress banner, picker lists); content is its column. */
fun renderDialog(modifier: l0.o_2, content: Function3<Any?, Any?, Any?, Any?>, composer: V.H_2, changed: Int) {
    S.l_2.c(
        modifier, B.e_2.a(22f), S.l_2.j(surfaceColor(), composer, 0), null,
        p.z_2.a(1f, s0.s_2.b(0.38f, outlineColor())), content, composer, 0,
    )
}

/** A tonal button with an icon above its label; a click runs onClick. */
fun renderLabeledIcon(label: String, icon: y0.f, modifier: l0.o_2, onClick: Function0<Any?>, composer: V.H_2, changed: Int) {
    S.l_2.g(onClick, v.o0_2.b(modifier, 58f), true, B.e_2.a(16f), null, null, v.b_2.c(8f, 6f), content(-1101) { c ->
        S.a0_2.b(icon, null, v.o0_2.g(l0.l_2.a, 20f), durationFast, c, 48, 0)
        label(label, durationXl, 12, a1.k_2.h, c)
    }, composer, 0, 0)
}

/** The small status line of a card (Off, Visible, Online, or an ellipsis while loading). */
fun renderStatusText(text: String, composer: V.H_2, changed: Int) {
    label(text, durationFast, 11, a1.k_2.h, composer)
}

/** The status chip in the relay session card's header. */
fun KeyStatusLabel(text: String, composer: V.H_2, changed: Int) {
    S.k1_2.a(null, B.e_2.a(50f), s0.s_2.b(0.16f, accentColor()), 0L, 0f, 0f, null, { c, _ ->
        label(text, accentColor(), 11, a1.k_2.i, c as V.H_2)
        Unit
    }, composer, 0, 0)
}

/** A round avatar with the first letter of the device name. */
fun peerAvatar(name: String?, color: Long, modifier: l0.o_2, composer: V.H_2, changed: Int) {
    val initial = name?.trim()?.firstOrNull()?.uppercaseChar()?.toString() ?: "?"
    S.k1_2.a(modifier, B.e_2.a(50f), s0.s_2.b(0.18f, color), color, 0f, 0f, null, { c, _ ->
        label(initial, color, 15, a1.k_2.i, c as V.H_2)
        Unit
    }, composer, 0, 0)
}

/** The second line under a device name: its detail and its id, where present. */
fun peerSubtitle(id: String?, detail: String?): String =
    listOfNotNull(detail, id).filter { it.isNotBlank() }.distinct().joinToString(" · ")

/**
 * One nearby device: avatar, name and detail line, a spinner while its transfer starts, and a
 * more button. A click on the row runs onClick (send to it), more runs onMore (its routes).
 * Defaults bit 4: selected (no spinner).
 */
fun renderDeviceItem(
    peer: NearbyPeer,
    enabled: Boolean,
    selected: Boolean,
    title: String?,
    subtitle: String?,
    onClick: Function0<Any?>,
    onMore: Function0<Any?>,
    composer: V.H_2,
    changed: Int,
    defaults: Int,
) {
    val busy = if (defaults and 4 != 0) false else selected
    S.l_2.g(onClick, v.o0_2.a, enabled, B.e_2.a(16f), S.n_2.d(durationXl, composer), null, v.b_2.c(12f, 8f), content(-1201) { c ->
        peerAvatar(peer.alias, primaryColor(), v.o0_2.g(l0.l_2.a, 40f), c, 384)
        label(title ?: peer.alias ?: "", durationXl, 15, a1.k_2.h, c)
        if (!subtitle.isNullOrBlank()) label(subtitle, durationSmall, 11, null, c)
        if (busy) S.R0_2.a(v.o0_2.g(l0.l_2.a, 18f), durationFast, 2f, 0L, 0, 0f, c, 390, 56)
        S.l_2.e(onMore, v.o0_2.g(l0.l_2.a, 34f), enabled, null, null, { c2, _ ->
            S.a0_2.b(moreIcon, null, v.o0_2.g(l0.l_2.a, 20f), durationSmall, c2 as V.H_2, 48, 0)
            Unit
        }, c, 0, 0)
    }, composer, 0, 0)
}

private val moreIcon: y0.f by lazy { y0.e_2("Filled.MoreVert", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b() }

// ---- Device actions: routes, sending, picking, scanning (PeerMapper, PeerObserver,
// PeerActionHandler, TransferRouteAction, ScanNearbyFunction, DialogStringHandler). ----

/** A state that holds a Boolean, read as one (null or another value reads false). */
fun booleanValue(state: V.a0_2): Boolean = state.value == true

/**
 * The route a send to the peer takes: the one chosen for it in the route dialog (routeOverrides,
 * peer key to route key), else Wi-Fi when it has an address, Nearby Connections when it is an
 * Android device with an endpoint, else the internet relay.
 */
fun resolveMedium(routeOverrides: V.Z0_2, peer: NearbyPeer): ConnectionType {
    val chosen = (routeOverrides.value as? Map<*, *>)?.get(peer.peerKey)
    ConnectionType.values().firstOrNull { getMediumKey(it) == chosen }?.let { return it }
    return when {
        peer.isReachableByIp -> ConnectionType.DIRECT_WIFI
        peer.isAndroidDirectCapable -> ConnectionType.DIRECT_NEARBY
        else -> ConnectionType.INTERNET
    }
}

/** The key a route is stored and grouped under. */
fun getMediumKey(medium: ConnectionType): String = medium.name

/** A route's name for people ("Direct nearby", "Direct Wi-Fi", "Internet relay"). */
fun getMediumName(resources: android.content.res.Resources, medium: ConnectionType): String = resources.getString(
    when (medium) {
        ConnectionType.DIRECT_NEARBY -> at.solmerel.transferly.R.string.direct_nearby
        ConnectionType.DIRECT_WIFI -> at.solmerel.transferly.R.string.direct_wifi
        ConnectionType.INTERNET -> at.solmerel.transferly.R.string.internet_relay
    }
)

/** Puts text on the clipboard under label; a sensitive text (the PIN) is marked so the system hides it. */
fun copyToClipboard(context: android.content.Context, label: String, text: String, sensitive: Boolean) {
    val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
    val clip = android.content.ClipData.newPlainText(label, text)
    if (sensitive) {
        clip.description.extras = android.os.PersistableBundle().apply {
            putBoolean(android.content.ClipDescription.EXTRA_IS_SENSITIVE, true)
        }
    }
    clipboard.setPrimaryClip(clip)
}

/**
 * Nothing is picked yet: remember the peer (and whether a dialog asked) and open the document
 * picker; the pick (UriImportAction) then sends the files to that peer.
 */
fun requestFiles(viewModel: DialogViewModel, launcher: d.h_2, peer: NearbyPeer, fromDialog: Boolean) {
    viewModel.pendingRequest = peer
    viewModel.isDialogShown = fromDialog
    launcher.a(arrayOf("*/*"))
}

/**
 * Sends the picked files to the peer over its route: Wi-Fi (TCP), Nearby Connections, or, for a
 * peer with neither, the relay handoff (Bluetooth peers) or the relay dialog the program offers
 * when a direct send falls back.
 */
fun selectDevice(viewModel: DialogViewModel, routeOverrides: V.Z0_2, repository: TransferManager, peer: NearbyPeer) {
    // The first commit's ConnectionModeAction: 0 Direct Nearby, 1 Direct Wi-Fi, else the internet.
    val variant = when (resolveMedium(routeOverrides, peer)) {
        ConnectionType.DIRECT_NEARBY -> 0
        ConnectionType.DIRECT_WIFI -> 1
        ConnectionType.INTERNET -> 2
    }
    ConnectionModeAction(viewModel, peer, null, variant).invoke()
}

/** Opens the route dialog for the peer (PeerRoute; not sending right away). */
fun changeTransferRoute(viewModel: DialogViewModel, routeOverrides: V.Z0_2, resources: android.content.res.Resources, peer: NearbyPeer) {
    viewModel.setDialog(PeerRoute(peer, false))
}

/** How long a scan shows as running. */
private const val SCAN_MILLIS = 12000L

/**
 * The scan button. Without the nearby permissions it asks for them and stops. Otherwise it shows
 * the scan as running, starts the local-network discovery (probe and announce, unicast to the
 * recent devices) on the executor, and, with the Bluetooth permissions and Bluetooth on, the BLE
 * scan (advertising while discoverable) and Nearby Connections discovery; without them it asks
 * for the permissions or for Bluetooth to be switched on. After SCAN_MILLIS the scan shows as
 * done and devices not heard from are dropped.
 */
fun scanNearby(
    nearbyPermissionLauncher: d.h_2,
    repository: TransferManager,
    nearbyManager: NearbyManager,
    context: android.content.Context,
    bluetoothPermissionLauncher: d.h_2,
    bluetoothEnableLauncher: d.h_2,
    executor: java.util.concurrent.ExecutorService,
    nearbyScanning: V.a0_2,
    scanStatus: V.a0_2,
    nearbyPermissionGranted: V.a0_2,
    errorMessage: V.a0_2,
    peers: V.Z0_2,
    bluetoothPermissionGranted: V.a0_2,
    bluetoothController: BluetoothNearbyController,
    discovery: NearbyDiscovery,
    discoverable: V.a0_2,
    bluetoothScanning: V.a0_2,
    handler: android.os.Handler,
    viewModel: DialogViewModel,
) {
    errorMessage.value = null
    val granted = NearbyPermissions.isGranted(context)
    nearbyPermissionGranted.value = granted
    if (!granted) {
        nearbyPermissionLauncher.a(NearbyPermissions.required())
        return
    }
    nearbyScanning.value = true
    scanStatus.value = context.getString(
        if ((peers.value as? List<*>).isNullOrEmpty()) at.solmerel.transferly.R.string.scanning_wifi
        else at.solmerel.transferly.R.string.scanning_nearby
    )
    executor.execute { discovery.startDiscovery(TransferUtils.loadPeers(context)) }
    val bluetoothAllowed = TransferUtils.hasBluetoothPermissions(context)
    bluetoothPermissionGranted.value = bluetoothAllowed
    if (!bluetoothAllowed) {
        bluetoothPermissionLauncher.a(
            arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE")
        )
    } else if (!DeviceStateChecker.check(context)) {
        bluetoothEnableLauncher.a(android.content.Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE))
    } else {
        bluetoothScanning.value = true
        bluetoothController.update(booleanValue(discoverable), true)
        nearbyManager.startNearby(booleanValue(discoverable))
    }
    handler.postDelayed({
        nearbyScanning.value = false
        bluetoothScanning.value = false
        scanStatus.value = ""
        repository.prunePeers()
    }, SCAN_MILLIS)
}

/**
 * The nearby tab (SharePanelContent kind 2 calls it as TransferTabContent did): this device's
 * name and the scan status, background receive, the progress of the running transfer, the nearby
 * devices (Send, Text, routes), and the trusted and recent devices (trust, forget). The recent
 * devices are the ones the program remembers (RecentPeerStore).
 */
fun renderDeviceSections(
    history: List<*>,
    peers: List<*>,
    wideLayout: Boolean,
    busy: Boolean,
    status: String?,
    progress: NearbyProgress?,
    deviceName: String?,
    bluetoothReady: Boolean,
    fingerprint: String?,
    backgroundReceive: Boolean,
    keepScreenOn: Boolean,
    routeName: Function1<Any?, Any?>,
    routeKey: Function1<Any?, Any?>,
    onChangeRoute: Function1<Any?, Any?>,
    onScan: Function0<Any?>,
    onScanAgain: Function0<Any?>,
    onSend: Function1<Any?, Any?>,
    onDetails: Function1<Any?, Any?>,
    onTrust: Function2<Any?, Any?, Any?>,
    onForget: Function1<Any?, Any?>,
    onReceiveSettings: Function0<Any?>,
    onBackgroundReceive: Function1<Any?, Any?>,
    composer: V.H_2,
    changed: Int,
) {
    // The tab's lazy column (PeerListContent2): this device's name and key (opens the receive
    // settings) with the background receive switch, the nearby status with its scan button, the
    // nearby devices (ItemRowContent: the "no devices" card when there are none), the running
    // transfer, then the trusted and the recent devices (FileListRenderer 1 and 0).
    // A Wi-Fi request waiting for a decision (TransferManager.pendingPeer, PeerActions 5): its card
    // (DirectReceiveContent 0); Decline and Accept settle the job (ResetAction 0 and 1:
    // TransferSessions.finishSession, Accept with a haptic tick), one accepted automatically is only shown.
    val request = TransferManager.pendingPeer.value as? TransferJob
    if (request != null && !request.done) {
        val context = composer.context
        DirectReceiveContent(
            request, request.alreadyDone, 0L,
            ResetAction(context, request, 0), ResetAction(context, request, 1), 0,
        ).invoke(composer, 0)
    }
    val recent = TransferUtils.loadPeers(composer.context).sortedWith(SortComparator(0))
    val trusted = ArrayList(recent.filter { it.trusted })
    val others = ArrayList(recent.filter { !it.trusted })
    lazyColumn(
        PeerListContent2(
            peers, progress, trusted, others, onReceiveSettings, deviceName ?: "", fingerprint?.take(16),
            backgroundReceive, onBackgroundReceive, busy, busy, onScanAgain, status, true, bluetoothReady, onScan,
            routeKey, routeName, trusted, onChangeRoute, onSend, onDetails, onTrust, onForget,
        ),
        composer,
    )
}
