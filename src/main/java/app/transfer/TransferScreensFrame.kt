@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import app.ui3.ItemActionHandler
import at.solmerel.transferly.MainActivity
import at.solmerel.transferly.NearbySettingsStore
import at.solmerel.transferly.AccentBright
import at.solmerel.transferly.Bg
import at.solmerel.transferly.Danger
import at.solmerel.transferly.Mint
import at.solmerel.transferly.Muted
import at.solmerel.transferly.R
import at.solmerel.transferly.Surface
import at.solmerel.transferly.Surface2
import at.solmerel.transferly.Text
import at.solmerel.transferly.TransferlyUiSettings

// The main screen's frame (TransferScreensKt): the app theme and its palette, the nearby screen
// that holds the three tabs (SharePanelContent), and the colour, size and label helpers the
// screens use. Composables take the composer and `changed` flags their callers pass.

// The palette: TransferlyUiSettings' colour globals (light, green accent until appTheme applies
// the stored theme and accent). The getter names are the ones the compiled screens call; they are
// colours, not durations.

/** Accent (Mint): icons, switches, selected items. */
val durationFast: Long get() = Mint.value

/** Muted text and unselected items. */
val durationSmall: Long get() = Muted.value

/** Main text. */
val durationXl: Long get() = Text.value

/** Bright accent: highlighted labels. */
val durationSlow: Long get() = AccentBright.value

/** Danger: decline, delete, errors. */
val durationBrief: Long get() = Danger.value

/** Card surface. */
val durationShort: Long get() = Surface.value

/** Second surface: borders and dividers. */
val durationTiny: Long get() = Surface2.value

/** Background. */
val durationLong: Long get() = Bg.value

/** Whether the dark palette is in use. */
val isDarkTheme = V.a0_2(false)

/** The same flag under the name CardContentLambda reads (its dark gradient). */
val enabledFlag: V.a0_2 get() = isDarkTheme

// The same colours under the names other screens use.
val DURATION_FAST: Long get() = durationFast
val DURATION_SMALL: Long get() = durationSmall
val DURATION_XL: Long get() = durationXl
val DURATION_SHORT: Long get() = durationShort
val gradientMiddleColor: Long get() = durationShort
val subtitleColor: Long get() = durationSmall
val headingColor: Long get() = durationXl
val iconTint: Long get() = durationFast

fun accentColor(): Long = durationFast
fun primaryColor(): Long = durationFast
fun activeTextColor(): Long = durationFast
fun buttonTextColor(): Long = durationFast
fun successColor(): Long = durationSlow
fun textColor(): Long = durationXl
fun titleColor(): Long = durationXl
fun titleTextColor(): Long = durationXl
fun primaryTextColor(): Long = durationXl
fun labelColor(): Long = durationXl
fun mutedColor(): Long = durationSmall
fun mutedTextColor(): Long = durationSmall
fun secondaryColor(): Long = durationSmall
fun secondaryTextColor(): Long = durationSmall
fun subtitleColor(): Long = durationSmall
fun hintColor(): Long = durationSmall
fun cardColor(): Long = durationShort
fun cardBackground(): Long = durationShort
fun surfaceColor(): Long = durationShort
fun panelColor(): Long = durationTiny
fun cardItemColor(): Long = durationTiny
fun borderColor(): Long = durationTiny
fun outlineColor(): Long = durationTiny
fun dividerColor(): Long = durationTiny
fun dismissColor(): Long = durationBrief
fun warningColor(): Long = durationBrief

/** The app theme: sets the palette from the stored theme and accent, then runs the content. */
fun appTheme(content: Function2<Any?, Any?, Any?>, composer: V.H_2, changed: Int) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        isDarkTheme.value = TransferlyUiSettings.applyPalette(composer.context)
        content.invoke(composer, 0)
    } else {
        composer.S()
    }
}

/**
 * A launcher as the screens hand them inputs: an Intent is started for a result, permission names
 * are requested, other strings are document types to open (several files at once), no input opens
 * a folder. The picked documents (a list of Uris) or folder (its Uri) go to onPicked.
 */
private class ScreenLauncher(private val activity: Activity, private val onPicked: Function1<Any?, Any?>? = null) : d.h_2() {
    override fun a(input: Any?) {
        when (input) {
            null -> activity.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), pickerRequest(onPicked) { it?.data })
            is Intent -> activity.startActivityForResult(input, 0)
            is String -> a(arrayOf(input))
            is Array<*> -> {
                val names = input.map { it.toString() }
                if (names.isNotEmpty() && names.all { it.startsWith("android.permission.") }) {
                    // The result (MainActivity.onRequestPermissionsResult) goes to onPicked as each name's grant.
                    activity.requestPermissions(names.toTypedArray(), pickerRequest(onPicked) { names.associateWith { activity.checkSelfPermission(it) == 0 } })
                } else {
                    activity.startActivityForResult(
                        Intent(Intent.ACTION_OPEN_DOCUMENT)
                            .addCategory(Intent.CATEGORY_OPENABLE)
                            .setType("*/*")
                            .putExtra(Intent.EXTRA_MIME_TYPES, names.toTypedArray())
                            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true),
                        pickerRequest(onPicked, ::pickedUris),
                    )
                }
            }
        }
    }
}

/**
 * The nearby screen: the three tabs (0 relay, 1 shared files, 2 transfers with the nearby
 * devices) over the program's state. The tab is the one the last intent asked for (intentCount);
 * onActiveChanged hears whether transfers are active. Composing reads the current state; nothing
 * is remembered between compositions.
 */
fun renderNearbyScreen(
    viewModel: DialogViewModel,
    intentCount: Int,
    pendingCount: Int,
    shareState: SectionData?,
    onActiveChanged: Function1<Any?, Any?>,
    cancel: Function0<Any?>,
    composer: V.H_2,
    changed: Int,
) {
    if (!composer.P(changed and 1, true)) {
        composer.S()
        return
    }
    val context = composer.context
    val resources = context.resources
    val activity = context as Activity
    onActiveChanged.invoke(TransferManager.isActive())
    // The screen stays on while transfers run (DismissEffects 2); the activity disposes the effect.
    (activity as? MainActivity)?.let {
        it.keepScreenOn?.a()
        it.keepScreenOn = app.ui3.DismissEffects(2, activity, TransferManager.isActive()).invoke(V.z_2()) as V.y_2
    }

    val relay = TransferManager.transferState.value
    val session = relay.session
    val identity = TransferManager.getIdentity()
    val selectedTab = V.h0_2(intentCount.coerceIn(0, 2))
    val statusMessage = V.a0_2("")
    val lastError = V.a0_2(null)
    val bluetoothController = BluetoothNearbyController(
        context,
        identity.fingerprint,
        { status -> statusMessage.value = status; Unit },
        { error -> lastError.value = error; Unit },
    )
    val discovery = (activity as? MainActivity)?.discovery
        ?: NearbyDiscovery(context, identity, PeerActionLambda(9), PeerActionLambda(10))
    val routeOverrides = V.a0_2(emptyMap<String, String>())
    val handler = Handler(Looper.getMainLooper())
    val bluetoothPermissionLauncher = ScreenLauncher(activity)
    val bluetoothEnableLauncher = ScreenLauncher(activity)
    val peers = V.a0_2(TransferManager.getPeersFlow().value)
    val busy = V.a0_2(false)
    val backgroundReceive = V.a0_2(context.getSharedPreferences("nearby_settings", Context.MODE_PRIVATE).getBoolean("background_receive", false))
    // The nearby permissions' result (NearbyStartAction): recent devices are probed, and background
    // receive that is stored on but waited for the permissions is turned on.
    val permissionLauncher = ScreenLauncher(activity, NearbyStartAction(context, discovery, ScreenLauncher(activity), ScreenLauncher(activity),
        V.a0_2(false), V.a0_2(TransferUtils.loadPeers(context)), V.a0_2(backgroundReceive.value), V.a0_2(notificationsAllowed(context)),
        V.a0_2(NearbySettingsStore.discoverable(context)), backgroundReceive, V.a0_2(false), viewModel))
    val keepScreenOn = V.a0_2(false)
    val bluetoothReady = V.a0_2(DeviceStateChecker.check(context))
    val scanning = V.a0_2(false)
    // The pickers' results: picked documents (mode 0) and a picked folder (mode 1).
    val onPickedFiles = UriImportAction(viewModel, TransferManager.ioExecutor, handler, context, permissionLauncher, discovery,
        bluetoothPermissionLauncher, bluetoothEnableLauncher, TransferManager.transferExecutor, busy, statusMessage, backgroundReceive,
        lastError, routeOverrides, keepScreenOn, bluetoothController, TransferManager.getDirectNearby(), bluetoothReady, scanning, peers)
    val onPickedFolder = UriImportAction(TransferManager.ioExecutor, handler, context, viewModel, permissionLauncher, discovery,
        bluetoothPermissionLauncher, bluetoothEnableLauncher, TransferManager.transferExecutor, busy, statusMessage, backgroundReceive,
        lastError, routeOverrides, keepScreenOn, bluetoothController, TransferManager.getDirectNearby(), bluetoothReady, scanning, peers)
    val panel = SharePanelContent(
        session?.browserUrl,
        session?.qrUrl,
        session?.shareUrl,
        session,
        session != null,
        TransferManager.relayScheduled.get(),
        DeviceStateChecker.check(context),
        viewModel,
        ScreenLauncher(activity, onPickedFiles),
        ScreenLauncher(activity, onPickedFolder),
        resources,
        context,
        resources.configuration.screenWidthDp >= 600,
        permissionLauncher,
        TransferManager.getDirectNearby(),
        peers,
        bluetoothPermissionLauncher,
        bluetoothEnableLauncher,
        TransferManager.transferExecutor,
        bluetoothController,
        handler,
        discovery,
        routeOverrides,
        V.a0_2(TransferManager.getFilesFlow().value),
        V.a0_2(relay),
        TransferManager.ioExecutor,
        // "transfers": the device list that the relay tab's nearby card reads as NearbyPeers.
        V.a0_2(TransferManager.getPeersFlow().value),
        ArrayList(TransferManager.getTransferStateFlow().value.values),
        identity,
        selectedTab,
        busy,
        statusMessage,
        backgroundReceive,
        keepScreenOn,
        lastError,
        bluetoothReady,
        scanning,
        // The shared-files tab's first list (SharedFilesTabContent): the transfer history.
        V.a0_2(TransferManager.getHistoryFlow().value),
        V.a0_2(NearbySettingsStore.alias(context)),
    )
    panel.invoke(v.d0_2(0f, 0f, 0f, 0f), composer, 0)
    // The bottom bar (ContentLambda 1): the three tabs select the tab, Settings opens SettingsActivity.
    val entries = navigationEntries(composer).map { Pair(it.first, it.second) }
    app.ui.ContentLambda(entries, ScreenLauncher(activity), context, selectedTab, 1).invoke(v.m0_2.a, composer, 0)
    // The update banner, when the update check found a newer release.
    (activity as? MainActivity)?.let { renderUpdateBanner(it, composer) }
    // The dialog the screen's handlers opened, over the screen.
    renderCurrentDialog(viewModel, routeOverrides, composer)
    // The relay result notice (RelayWorker) with its action by kind: Open downloads after a
    // download (3). Its buttons post DirectMarker.Clear, which clears it.
    (TransferManager.getRelayNoticeFlow().value as? Pair<*, *>)?.let { (text, action) ->
        val download = (action as transfer.NoticeAction).kind == 3
        val clear = { TransferManager.postMessage(DirectMarker.Clear); Unit }
        val spec = transfer.DialogSpec((text as TextResolver).resolve(resources), null,
            B2.I4.b(if (download) R.string.action_open_downloads else R.string.action_ok, composer), B2.I4.b(R.string.action_close, composer))
        ActionDialog(spec, { if (download) openDownloads(context); clear.invoke() }, clear, composer, 0)
    }
    // A finished transfer's in-app confirmation (TransferManager.selectPeer, put in errorState by the
    // event pump): its text and record (C.v_2 6) under "Transfer complete"; either button clears it.
    (viewModel.errorState.value as? StyledText)?.let { item ->
        val done = { viewModel.errorState.h(null); Unit }
        val spec = transfer.DialogSpec(B2.I4.b(R.string.transfer_complete, composer), C.v_2(6, item, resources, item.style),
            B2.I4.b(R.string.action_done, composer), B2.I4.b(R.string.action_close, composer))
        ActionDialog(spec, done, done, composer, 0)
    }
    // A Bluetooth offer that reached the screen.
    renderOffers(composer)
}

/** A byte count for people, in the device's units (e.g. "1.2 MB"). */
fun formatBytes(bytes: Long, composer: V.H_2): String = Formatter.formatFileSize(composer.context, bytes)

fun formatSize(bytes: Long, composer: V.H_2): String = formatBytes(bytes, composer)

/** The name of a transfer route ("Wi-Fi", "Bluetooth", "Internet", "Nearby") in the app's language. */
fun localizeMedium(medium: String, composer: V.H_2): String = when (medium.lowercase()) {
    "wi-fi", "wifi", "direct wi-fi" -> B2.I4.b(R.string.direct_wifi, composer)
    "bluetooth" -> B2.I4.b(R.string.permission_bluetooth_title, composer)
    "internet", "relay" -> B2.I4.b(R.string.internet_relay, composer)
    "nearby" -> B2.I4.b(R.string.nearby_status, composer)
    else -> medium
}

fun localizeMediumTitle(medium: String, composer: V.H_2): String = localizeMedium(medium, composer)

/** A device list's heading ("RECENT", "NEARBY"), or the route it is named after. */
fun localizeCategory(category: String, composer: V.H_2): String = when (category) {
    "RECENT" -> B2.I4.b(R.string.recent_devices_heading, composer)
    "NEARBY" -> B2.I4.b(R.string.nearby_devices_heading, composer)
    else -> localizeMedium(category, composer)
}

/** A transfer's direction ("Sent", "Received"). */
fun localizeStatus(direction: String, composer: V.H_2): String = when (direction.lowercase()) {
    "sent", "send", "sending", "outgoing" -> B2.I4.b(R.string.direction_sent, composer)
    "received", "receive", "receiving", "incoming" -> B2.I4.b(R.string.direction_received, composer)
    else -> direction
}

/** A small label in the given colour. */
fun renderPlaceholder(label: String, color: Long, composer: V.H_2, changed: Int) {
    DeferredActionLambda(label, color).invoke(composer, changed)
}

/** A header: the title, and the detail line under it when there is one. */
fun renderHeader(title: String, detail: String?, modifier: l0.o_2?, color: Long, composer: V.H_2, changed: Int) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        S.z1_2.b(title, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
        if (!detail.isNullOrEmpty()) {
            S.z1_2.b(detail, null, durationSmall, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
        }
    } else {
        composer.S()
    }
}
