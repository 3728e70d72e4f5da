package at.solmerel.transferly

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelLazy
import app.transfer.DialogViewModel
import app.transfer.MainScreenContent
import app.transfer.BluetoothNearbyController
import app.transfer.NearbyDiscovery
import app.transfer.PeerActionLambda
import app.transfer.PendingSendCoroutine
import app.transfer.PeriodicRefreshJob
import app.transfer.PeriodicSyncJob
import app.transfer.PollingJob
import app.transfer.ProcessEventsSuspend
import app.transfer.ProviderSupplier
import app.transfer.SectionData
import app.transfer.StartupEffect
import app.transfer.StateSyncCoroutine
import app.transfer.StatusLoader
import androidx.compose.runtime.MutableState
import app.transfer.TransferManager
import app.transfer.TransferSessions
import app.transfer.TransferUtils
import app.transfer.deliverPickerResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import android.net.Uri
import A.MultiTask
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The launcher: starts the program through TransferManager.initialize (identity, Nearby
 * Connections, the receive server on port 8788), scans the local network, checks the release
 * feed and shows the main screen (MainScreenContent).
 */
class MainActivity : ComponentActivity() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val jobExecutor = Executors.newSingleThreadExecutor()
    internal var discovery: NearbyDiscovery? = null

    /** The screen's view model (ProviderSupplier 1, 0, 2: store, factory, extras). */
    @JvmField
    val viewModel: Lazy<DialogViewModel> =
        ViewModelLazy(DialogViewModel::class.java, ProviderSupplier(1, this), ProviderSupplier(0, this), ProviderSupplier(2, this))

    /** The tab that the last intent asked for ("open_tab", 0..2). */
    @JvmField
    val intentCount = V.h0_2(DEFAULT_TAB)

    /** How many tab requests arrived; each one selects intentCount's tab again. */
    @JvmField
    val pendingCount = V.h0_2(0)
    internal var bluetooth: BluetoothNearbyController? = null
    private var startup: V.y_2? = null

    /** The main screen's keep-screen-on effect (DismissEffects 2), disposed with the activity. */
    internal var keepScreenOn: V.y_2? = null

    /** The newer release the update check found (StatusLoader), or null. */
    @JvmField
    val updateStatus = V.a0_2(null)

    /** A pending share (cleared by MultiTask kind 16). */
    @JvmField
    val _shareState = MutableStateFlow<SectionData?>(null)
    @JvmField
    val shareState: StateFlow<SectionData?> = _shareState

    /** Whether transfers are active, and whether a recreate waits for them to end (CoroutineBody kind 8). */
    @JvmField
    var resumed = false
    @JvmField
    var recreateDeferred = false
    /** The language the activity was created with. */
    @JvmField
    var appliedLanguage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appliedLanguage = TransferlyLocaleSettings.language(this)
        TransferManager.initialize(this)
        val identity = TransferManager.getIdentity()
        Log.i(TAG, "Device ${NearbySettingsStore.alias(this)} (${identity.fingerprint.take(16)})")
        // Found devices go to TransferManager (PeerActionLambda 9); errors are dropped (10).
        val discovery = NearbyDiscovery(this, identity, PeerActionLambda(9), PeerActionLambda(10))
        this.discovery = discovery
        bluetooth = BluetoothNearbyController(this, identity.fingerprint, PeerActionLambda(9), PeerActionLambda(10))
        // StartupEffect: offers and background-receive requests to the screen, local network
        // discovery (nearby on), Bluetooth LE (advertising while discoverable, always scanning)
        // and Nearby Connections; its ExecutorShutdown stops them in onDestroy.
        val discoverable = V.a0_2(NearbySettingsStore.discoverable(this))
        startup = StartupEffect(discovery, this, bluetooth, TransferManager.getDirectNearby(), V.a0_2(true),
            Handler(mainLooper), viewModel.value, V.a0_2(TransferUtils.loadPeers(this)), V.a0_2(true), discoverable,
            V.a0_2(false), Executors.newSingleThreadExecutor(), Executors.newSingleThreadExecutor(),
            Executors.newSingleThreadExecutor()).invoke(V.z_2()) as V.y_2
        Log.i(TAG, "Nearby discovery on ${NearbyDiscovery.groupAddress()}:$NEARBY_DISCOVERY_PORT")
        // The update check (StatusLoader -> UpdateChecker) fills updateStatus; the main screen's
        // banner shows it.
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            StatusLoader(this@MainActivity, updateStatus as MutableState<ReleaseUpdateInfo?>).load(this)
            Log.i(TAG, "Update check: ${updateStatus.value ?: "no newer release"}")
        }
        // The main screen's periodic jobs: every 10 s stale devices are dropped, this device is
        // announced on the local network and, every 30 s, its Bluetooth presence is published
        // (PeriodicSyncJob); every 2.5 s the relay is asked for an offer to it (PeriodicRefreshJob).
        @Suppress("UNCHECKED_CAST")
        val on = V.a0_2(true) as MutableState<Boolean>
        @Suppress("UNCHECKED_CAST")
        val visible = discoverable as MutableState<Boolean>
        @Suppress("UNCHECKED_CAST")
        val locked = V.a0_2(false) as MutableState<Boolean>
        @Suppress("UNCHECKED_CAST")
        val name = V.a0_2(NearbySettingsStore.alias(this)) as MutableState<String?>
        scope.launch {
            PeriodicSyncJob(this@MainActivity, discovery, bluetooth!!, TransferManager.getDirectNearby(), AtomicBoolean(false),
                identity, jobExecutor, visible, on, on, locked, V.i0_2(0L), name).run(this)
        }
        scope.launch { PeriodicRefreshJob(this@MainActivity, AtomicBoolean(false), bluetooth!!, jobExecutor, on, visible, locked).run(this) }
        // The main screen's event pump (ProcessEventsSuspend): each event TransferManager posts
        // reaches the screen (a message, the relay-fallback or size dialog, background receive, the
        // tab) and is then removed from the events.
        val events = V.a0_2(emptyList<Any>())
        val backgroundReceive = V.a0_2(NearbySettingsStore.backgroundReceive(this))
        scope.launch {
            TransferManager.getEventsFlow().collect { list ->
                events.value = list
                @Suppress("UNCHECKED_CAST")
                val pump = ProcessEventsSuspend(events, viewModel.value, this@MainActivity, backgroundReceive, intentCount, null)
                    as suspend CoroutineScope.() -> Unit
                coroutineScope { pump() }
            }
        }
        // The main screen's relay poll (PollingJob, restarted whenever the relay session changes):
        // every 4 s the session's file list is read again while no transfer runs.
        scope.launch {
            TransferManager.getStateFlow().map { it.session }.distinctUntilChanged()
                .collectLatest { session -> coroutineScope { PollingJob(session).run(this) } }
        }
        openTab(intent)
        // A share is sent once: not again when the activity is recreated.
        if (savedInstanceState == null) share(intent)
        setContent(content = MainScreenContent(this, 0))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openTab(intent)
        share(intent)
    }

    override fun onStart() {
        super.onStart()
        // The screen is on: background-receive requests come to it (TransferSessions).
        TransferSessions.active = true
        TransferSessions.notifyNextSession()
    }

    override fun onStop() {
        TransferSessions.active = false
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // A language changed in the settings applies now, or once the transfers have ended.
        if (TransferlyLocaleSettings.language(this) != appliedLanguage) {
            if (resumed) recreateDeferred = true else recreate()
        }
    }

    /** Selects the tab an intent names (SettingsActivity's "open_tab"). */
    private fun openTab(intent: Intent?) {
        if (intent == null || !intent.hasExtra("open_tab")) return
        // The tab sync (StateSyncCoroutine): the asked tab, kept within 0..2.
        StateSyncCoroutine(intent.getIntExtra("open_tab", DEFAULT_TAB), intentCount, null).invokeSuspend(Unit)
        pendingCount.h(pendingCount.g() + 1)
    }

    /**
     * Files or text shared into Transferly (ACTION_SEND, ACTION_SEND_MULTIPLE) become the share
     * state; the main screen's share effect (PendingSendCoroutine, cleared by MultiTask 16) sends
     * the files as picked files are sent (CardLoader -> TransferStarter -> continueSending).
     */
    @Suppress("DEPRECATION")
    private fun share(intent: Intent?) {
        val uris = when (intent?.action) {
            Intent.ACTION_SEND -> listOfNotNull(intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
            Intent.ACTION_SEND_MULTIPLE -> intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM).orEmpty()
            else -> return
        }
        _shareState.value = SectionData(uris, intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString())
        // The screen's launchers and state holders: a share names no device, so none is read.
        val s = { V.a0_2(false) }
        val effect = PendingSendCoroutine(shareState.value, MultiTask(16, this), TransferManager.ioExecutor, viewModel.value, this,
            resources, Handler(mainLooper), intentCount, null, discovery, null, null, TransferManager.transferExecutor, s(), s(), s(), s(),
            V.a0_2(emptyMap<String, String>()), s(), bluetooth, TransferManager.getDirectNearby(), s(), s(), V.a0_2(emptyList<Any>()), null)
        @Suppress("UNCHECKED_CAST")
        runBlocking { (effect as suspend CoroutineScope.() -> Unit)() }
    }

    /** A picker's result goes to the screen's callback that launched it (UriImportAction). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        deliverPickerResult(requestCode, resultCode, data)
    }

    /** A permission request's result goes to the screen's callback that launched it (NearbyStartAction). */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        deliverPickerResult(requestCode, RESULT_OK, null)
    }

    override fun onDestroy() {
        startup?.a()
        keepScreenOn?.a()
        scope.cancel()
        jobExecutor.shutdown()
        super.onDestroy()
    }

    companion object {
        const val TAG = "Transferly"

        /** The tab shown at start: transfers, with the nearby devices. */
        const val DEFAULT_TAB = 2
    }
}
