/*
 * Builds the body of a three-tab share panel as a function value. The constructor stores the
 * launchers, services, plain values and state holders it is given, and invoke does all the work on
 * each call. invoke checks the incoming flags and runs a fixed setup sequence on the composer. It
 * then reads selectedTab and takes one content path, which ends in a single TransferScreensKt call
 * with the current state values and a set of callback objects. Each callback is handled the same
 * way: the object from composer2.M() is kept unless it equals the empty marker or a listed input
 * reports a change, in which case a new one is built from the stored fields and handed to h0.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import app.ui.DispatchTask;
import app.ui.ReturnConstant;
import app.ui.CoroutineBody;
import app.ui2.MultiFunctionRef;
import app.ui3.ItemActionHandler;
import app.ui3.PeerObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import kotlin.Unit;

/**
 * Implements Function3 with Object parameters and an Object result, so the caller must supply
 * padding, composer and an Integer flags value in that order. invoke writes no field, so each call
 * works from these fields and the current values of the holders they refer to.
 */
public final class SharePanelContent implements Function3<Object, Object, Object, Object> {
    /**
     * primaryText and shareText go to RelayTabContent and also feed ShareOrSaveAction and its
     * change check; secondaryText goes only to RelayTabContent.
     */
    public final String primaryText;
    public final String secondaryText;
    public final String shareText;
    /**
     * May be null. On tab 0 a null session yields null code and pin and an expiry of 0; on tab 1
     * only whether it is null is passed on, as hasRelaySession.
     */
    public final RelaySession relaySession;
    /**
     * relayActive and relayStarting are read only on tab 0, while bluetoothEnabled goes to both
     * the relay tab and the shared-files tab.
     */
    public final boolean relayActive;
    public final boolean relayStarting;
    public final boolean bluetoothEnabled;
    /**
     * Built into most callbacks on every tab, so it appears in most of the change checks below.
     */
    public final DialogViewModel controller;
    /**
     * primaryLauncher goes to DispatchTask and PeerActionHandler; secondaryLauncher goes only to
     * ResultDispatcher on tab 0.
     */
    public final d.h_2 primaryLauncher;
    public final d.h_2 secondaryLauncher;
    public final Resources resources;
    public final Context context;
    public final boolean wideLayout;
    public final d.h_2 permissionLauncher;
    public final NearbyManager nearbyManager;
    /**
     * Tab 2 reads its value as the peer list; on tabs 0 and 2 the holder is also passed to every
     * ScanNearbyFunction and checked with f in their rebuild checks.
     */
    public final V.Z0_2 peers;
    public final d.h_2 documentLauncher;
    public final d.h_2 mediaLauncher;
    /**
     * Handed only to the ScanNearbyFunction callbacks; ioExecutor, further down, is handed only to
     * RetryTransferFunction on tab 1.
     */
    public final ExecutorService executor;
    public final BluetoothNearbyController bluetoothController;
    public final Handler mainHandler;
    public final NearbyDiscovery nearbyDiscovery;
    /**
     * Shared by PeerMapper, PeerObserver, the four-argument TransferRouteAction, PeerActionHandler
     * and RetryTransferFunction, and checked with f wherever one of them is built.
     */
    public final V.Z0_2 pendingFiles;
    public final V.Z0_2 sharedFiles;
    /**
     * Holds a RelayState; tab 1 reads its remoteFiles, selectedIds and downloadedIds and also
     * gives the holder itself to both StateCollector callbacks.
     */
    public final V.a0_2 remoteState;
    public final ExecutorService ioExecutor;
    public final V.a0_2 transfers;
    /**
     * A plain list rather than a holder; tab 2 scans it in order for the first ActiveTransfer
     * whose progress is not null. Every element must be an ActiveTransfer or the cast in that scan
     * throws.
     */
    public final ArrayList activeTransfers;
    /**
     * Only its fingerprint is used, passed to renderDeviceSections next to the value of
     * deviceName.
     */
    public final DeviceIdentity deviceIdentity;
    /**
     * Its g() value picks the content: 0 the relay tab, 1 the shared-files tab, 2 the device
     * sections, and any other value no content call at all.
     */
    public final V.h0_2 selectedTab;
    public final V.a0_2 busy;
    public final V.a0_2 statusMessage;
    /**
     * notificationsEnabled and keepScreenOn are read as Boolean values for display and are also
     * handed, as holders, to ScanNearbyFunction and ItemActionHandler.
     */
    public final V.a0_2 notificationsEnabled;
    public final V.a0_2 keepScreenOn;
    /**
     * Never read in this class; it is only passed on to each ScanNearbyFunction.
     */
    public final V.a0_2 lastError;
    /**
     * Read through TransferScreensKt.booleanValue on tab 2; this holder and scanning are also
     * passed to ScanNearbyFunction and ItemActionHandler.
     */
    public final V.a0_2 bluetoothReady;
    public final V.a0_2 scanning;
    public final V.Z0_2 remoteFiles;
    public final V.a0_2 deviceName;

    /**
     * Stores each argument in the field of the same name without checks, so null arguments are
     * kept as given; relaySession is the only field later tested for null.
     */
    public SharePanelContent(String primaryText, String secondaryText, String shareText, RelaySession relaySession,
            boolean relayActive, boolean relayStarting, boolean bluetoothEnabled, DialogViewModel controller,
            d.h_2 primaryLauncher, d.h_2 secondaryLauncher, Resources resources, Context context, boolean wideLayout,
            d.h_2 permissionLauncher, NearbyManager nearbyManager, V.a0_2 peers, d.h_2 documentLauncher,
            d.h_2 mediaLauncher, ExecutorService executor, BluetoothNearbyController bluetoothController,
            Handler mainHandler, NearbyDiscovery nearbyDiscovery, V.a0_2 pendingFiles, V.a0_2 sharedFiles,
            V.a0_2 remoteState, ExecutorService ioExecutor, V.a0_2 transfers, ArrayList activeTransfers,
            DeviceIdentity deviceIdentity, V.h0_2 selectedTab, V.a0_2 busy, V.a0_2 statusMessage,
            V.a0_2 notificationsEnabled, V.a0_2 keepScreenOn, V.a0_2 lastError, V.a0_2 bluetoothReady,
            V.a0_2 scanning, V.a0_2 remoteFiles, V.a0_2 deviceName) {
        TransferManager manager = TransferManager.INSTANCE;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.shareText = shareText;
        this.relaySession = relaySession;
        this.relayActive = relayActive;
        this.relayStarting = relayStarting;
        this.bluetoothEnabled = bluetoothEnabled;
        this.controller = controller;
        this.primaryLauncher = primaryLauncher;
        this.secondaryLauncher = secondaryLauncher;
        this.resources = resources;
        this.context = context;
        this.wideLayout = wideLayout;
        this.permissionLauncher = permissionLauncher;
        this.nearbyManager = nearbyManager;
        this.peers = peers;
        this.documentLauncher = documentLauncher;
        this.mediaLauncher = mediaLauncher;
        this.executor = executor;
        this.bluetoothController = bluetoothController;
        this.mainHandler = mainHandler;
        this.nearbyDiscovery = nearbyDiscovery;
        this.pendingFiles = pendingFiles;
        this.sharedFiles = sharedFiles;
        this.remoteState = remoteState;
        this.ioExecutor = ioExecutor;
        this.transfers = transfers;
        this.activeTransfers = activeTransfers;
        this.deviceIdentity = deviceIdentity;
        this.selectedTab = selectedTab;
        this.busy = busy;
        this.statusMessage = statusMessage;
        this.notificationsEnabled = notificationsEnabled;
        this.keepScreenOn = keepScreenOn;
        this.lastError = lastError;
        this.bluetoothReady = bluetoothReady;
        this.scanning = scanning;
        this.remoteFiles = remoteFiles;
        this.deviceName = deviceName;
    }

    /**
     * The arguments arrive as Object and are cast on entry: paddingValues to v.d0_2, composer to
     * V.H_2, changed to Integer. A value of any other type fails the cast before anything is
     * built. Both paths return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object paddingValues, Object composer, Object changed) {
        // The singleton is the receiver of the function references built on tabs 0 and 1 and an
        // input to many change checks, so it is read afresh on each invoke.
        TransferManager transferManager = TransferManager.INSTANCE;
        v.d0_2 paddingValues2 = (v.d0_2) paddingValues;
        V.H_2 composer2 = (V.H_2) composer;
        int changed2 = (Integer) changed;
        // When neither the 2 nor the 4 bit of changed is set, one of them is set from f on the
        // padding: 4 if f returns true, else 2. Worked: changed 0 with f true becomes 4, while
        // changed 2 already has a bit of the mask set and is left as it is.
        if ((changed2 & 6) == 0) {
            changed2 |= composer2.f(paddingValues2) ? 4 : 2;
        }
        // P receives bit 0 and whether the bits under 0x13 differ from 18. Worked: changed2 4
        // gives 4 & 0x13 = 0, so true is passed; changed2 18 gives 18, so false is passed. When P
        // returns false the else branch runs and no callback or tab content is built.
        if (composer2.P(changed2 & 1, (changed2 & 0x13) != 18)) {
            // The caller's padding reaches the layout only through this modifier, applied with q
            // before s is applied with 18 and 14; apart from the flag check above this is its only
            // use.
            l0.o_2 modifier = v.b_2.s(v.b_2.q(v.o0_2.b, paddingValues2), 18, 14);
            // The steps from here through the last E call run in a fixed order before the tab
            // switch, on every pass where P returned true.
            v.r_2 measurePolicy = v.p_2.a(v.h_2.c, l0.b_2.p, composer2, 0);
            int compoundKeyHash = Long.hashCode(composer2.T);
            V.o0_2 localMap = composer2.l();
            l0.o_2 materializedModifier = l0.a_2.c(composer2, modifier);
            L0.g_2.a.getClass();
            L0.e_2 nodeFactory = L0.f.b;
            composer2.a0();
            // This is the boolean field S, not the S() method called in the skip branch; it
            // chooses between k with the node factory and a call to k0().
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.k0();
            }
            // The four E calls and the one A call pass the measure policy, local map, key hash and
            // modifier, each with its own L0.f slot, and the materialized modifier goes last.
            V.p_2.E(composer2, measurePolicy, L0.f.f);
            V.p_2.E(composer2, localMap, L0.f.e);
            V.p_2.E(composer2, compoundKeyHash, L0.f.g);
            V.p_2.A(composer2, L0.f.h);
            V.p_2.E(composer2, materializedModifier, L0.f.d);
            // Read once per invoke; the value picks exactly one of the branches below, each
            // opening with X and a constant of its own and ending with p(false).
            int tab = this.selectedTab.g();
            // Every M() result below is compared to this marker with ==, so a result equal to it
            // always leads to a new callback being built and passed to h0.
            V.c_2 empty = V.j_2.a;
            // Content of the selected tab
            if (tab != 0) {
                if (tab != 1) {
                    // Tab 2 shows the device sections: state values are read first, then the
                    // callbacks are built, then renderDeviceSections is called once.
                    if (tab == 2) {
                        composer2.X(-1482864044);
                        // Each holder is read once here, so the content call sees one value of
                        // each for this invoke.
                        List transferList = (List) this.transfers.getValue();
                        List peerList = (List) this.peers.getValue();
                        boolean isBusy = (Boolean) this.busy.getValue();
                        String status = (String) this.statusMessage.getValue();
                        ArrayList list = this.activeTransfers;
                        int size = list.size();
                        int index = 0;
                        NearbyProgress progress;
                        // First active transfer that reports progress
                        do {
                            if (index >= size) {
                                progress = null;
                                break;
                            }
                            // The index is advanced before the progress test, so when every entry
                            // has null progress the loop ends through the size check with progress
                            // set to null.
                            Object item = list.get(index);
                            index++;
                            progress = ((ActiveTransfer) item).progress;
                        } while (progress == null);
                        String name = (String) this.deviceName.getValue();
                        // Unlike the Boolean casts around it, this holder is read through
                        // TransferScreensKt.booleanValue.
                        boolean ready = TransferScreensKt.booleanValue(this.bluetoothReady);
                        // The fingerprint, not a display name, is what fills the identity slot of
                        // renderDeviceSections.
                        String identityName = this.deviceIdentity.fingerprint;
                        boolean notifications = (Boolean) this.notificationsEnabled.getValue();
                        boolean screenOn = (Boolean) this.keepScreenOn.getValue();
                        // Each check lists the inputs its callback is built from and joins them
                        // with | rather than ||, so every h and f call runs on every invoke
                        // whatever the earlier results. Holders, strings and relaySession go to f
                        // and other objects go to h, so keep that split when adding an input.
                        boolean changedPeerMapper = composer2.h(this.resources) | composer2.f(this.pendingFiles);
                        Object peerMapper = composer2.M();
                        if (changedPeerMapper || peerMapper == empty) {
                            // Tab 0 builds the same class from the same inputs, with 1 in place of
                            // this 0.
                            peerMapper = new PeerMapper(this.pendingFiles, this.resources, 0);
                            composer2.h0(peerMapper);
                        }
                        Function1 onPeerMapped = (Function1) peerMapper;
                        // Built from pendingFiles alone, so that is the only input checked; tab 0
                        // uses variant 3 where this uses 2.
                        boolean changedPeerObserver = composer2.f(this.pendingFiles);
                        Object peerObserver = composer2.M();
                        if (changedPeerObserver || peerObserver == empty) {
                            peerObserver = new PeerObserver(this.pendingFiles, 2);
                            composer2.h0(peerObserver);
                        }
                        Function1 onPeerObserved = (Function1) peerObserver;
                        boolean changedResourceCallback = composer2.h(this.controller) | composer2.h(this.resources)
                                | composer2.f(this.pendingFiles);
                        Object resourceCallback = composer2.M();
                        if (changedResourceCallback || resourceCallback == empty) {
                            // Four-argument form with variant 1; tab 0 uses variant 0 with the
                            // same inputs, and tab 1 uses a separate three-argument form.
                            resourceCallback = new TransferRouteAction(this.controller, this.pendingFiles, this.resources, 1);
                            composer2.h0(resourceCallback);
                        }
                        Function1 onResourceAction = (Function1) resourceCallback;
                        // transferManager is checked though it is not passed to
                        // ScanNearbyFunction, while busy, statusMessage, notificationsEnabled,
                        // lastError, keepScreenOn, bluetoothReady and scanning are passed but not
                        // checked. Only the checked inputs, or an empty M() result, lead to a
                        // rebuild.
                        boolean changedStartRoute = composer2.h(this.permissionLauncher) | composer2.h(transferManager)
                                | composer2.h(this.nearbyManager) | composer2.f(this.peers) | composer2.h(this.context)
                                | composer2.h(this.documentLauncher) | composer2.h(this.mediaLauncher)
                                | composer2.h(this.executor) | composer2.h(this.bluetoothController)
                                | composer2.h(this.mainHandler) | composer2.h(this.controller)
                                | composer2.h(this.nearbyDiscovery);
                        Object startRoute = composer2.M();
                        if (changedStartRoute || startRoute == empty) {
                            // Variants 1 and 2 are built on this tab and variants 3 and 0 on tab
                            // 0; apart from that trailing value, all four take the same arguments
                            // and use the same check.
                            startRoute = new ScanNearbyFunction(this.permissionLauncher, this.nearbyManager, this.context,
                                    this.documentLauncher, this.mediaLauncher, this.executor, this.busy,
                                    this.statusMessage, this.notificationsEnabled, this.lastError, this.peers,
                                    this.keepScreenOn, this.bluetoothController, this.nearbyDiscovery,
                                    this.bluetoothReady, this.scanning, this.mainHandler, this.controller, 1);
                            composer2.h0(startRoute);
                        }
                        Function0 onStart = (Function0) startRoute;
                        boolean changedSecondRoute = composer2.h(this.permissionLauncher) | composer2.h(transferManager)
                                | composer2.h(this.nearbyManager) | composer2.f(this.peers) | composer2.h(this.context)
                                | composer2.h(this.documentLauncher) | composer2.h(this.mediaLauncher)
                                | composer2.h(this.executor) | composer2.h(this.bluetoothController)
                                | composer2.h(this.mainHandler) | composer2.h(this.controller)
                                | composer2.h(this.nearbyDiscovery);
                        Object secondRoute = composer2.M();
                        if (changedSecondRoute || secondRoute == empty) {
                            secondRoute = new ScanNearbyFunction(this.permissionLauncher, this.nearbyManager,
                                    this.context, this.documentLauncher, this.mediaLauncher, this.executor, this.busy,
                                    this.statusMessage, this.notificationsEnabled, this.lastError, this.peers,
                                    this.keepScreenOn, this.bluetoothController, this.nearbyDiscovery,
                                    this.bluetoothReady, this.scanning, this.mainHandler, this.controller, 2);
                            composer2.h0(secondRoute);
                        }
                        Function0 onStartAlternate = (Function0) secondRoute;
                        boolean changedSelection = composer2.f(this.sharedFiles) | composer2.h(this.controller)
                                | composer2.h(this.primaryLauncher) | composer2.h(transferManager)
                                | composer2.f(this.pendingFiles);
                        Object selectionHandler = composer2.M();
                        if (changedSelection || selectionHandler == empty) {
                            // Variant 0 here and 1 on tab 0; transferManager is checked although
                            // it is not passed in.
                            selectionHandler = new PeerActionHandler(this.sharedFiles, this.controller,
                                    this.primaryLauncher, this.pendingFiles, 0);
                            composer2.h0(selectionHandler);
                        }
                        Function1 onSelection = (Function1) selectionHandler;
                        boolean changedRecord = composer2.h(this.controller);
                        Object recordDispatcher = composer2.M();
                        if (changedRecord || recordDispatcher == empty) {
                            // RecordDispatcher variants are 2 here and 0 and 1 on tab 1, each
                            // built from controller alone.
                            recordDispatcher = new RecordDispatcher(this.controller, 2);
                            composer2.h0(recordDispatcher);
                        }
                        Function1 onRecord = (Function1) recordDispatcher;
                        boolean changedPairFunction = composer2.h(transferManager);
                        Object pairFunction = composer2.M();
                        // ScreenIconContent and PeerActionLambda take nothing from this object, so
                        // their only check is on the singleton, which is the same static INSTANCE
                        // on each call.
                        if (changedPairFunction || pairFunction == empty) {
                            TransferManager instance = TransferManager.INSTANCE;
                            pairFunction = new ScreenIconContent(16);
                            composer2.h0(pairFunction);
                        }
                        Function2 onPairAction = (Function2) pairFunction;
                        boolean changedSingleFunction = composer2.h(transferManager);
                        Object singleFunction = composer2.M();
                        if (changedSingleFunction || singleFunction == empty) {
                            TransferManager instance = TransferManager.INSTANCE;
                            singleFunction = new PeerActionLambda(2);
                            composer2.h0(singleFunction);
                        }
                        Function1 onSingleAction = (Function1) singleFunction;
                        boolean changedControllerAction = composer2.h(this.controller);
                        Object controllerAction = composer2.M();
                        if (changedControllerAction || controllerAction == empty) {
                            // ActionRunner2 variants by tab are 3 on tab 0, 1 on tab 1 and 2 here,
                            // all built from controller alone.
                            controllerAction = new ActionRunner2(this.controller, 2);
                            composer2.h0(controllerAction);
                        }
                        Function0 onControllerAction = (Function0) controllerAction;
                        boolean changedItemAction = composer2.h(this.context) | composer2.h(this.nearbyManager)
                                | composer2.h(this.bluetoothController) | composer2.h(this.nearbyDiscovery);
                        Object itemAction = composer2.M();
                        // The check covers context, nearbyManager, bluetoothController and
                        // nearbyDiscovery; the four holders also passed in are not checked. The
                        // handler is stored through a typed local and then assigned, which has the
                        // same effect as the other blocks.
                        if (changedItemAction || itemAction == empty) {
                            ItemActionHandler handler = new ItemActionHandler(this.context, this.nearbyManager,
                                    this.bluetoothController, this.nearbyDiscovery, this.bluetoothReady,
                                    this.keepScreenOn, this.scanning, this.notificationsEnabled, 1);
                            composer2.h0(handler);
                            itemAction = handler;
                        }
                        // The argument order must match TransferTabContent's parameter list. Most
                        // callbacks are passed as Function1 or Function0 and are not told apart by type,
                        // so swapping two of them still compiles.
                        TransferScreensKt.renderDeviceSections(transferList, peerList, this.wideLayout, isBusy, status,
                                progress, name, ready, identityName, notifications, screenOn, onPeerMapped,
                                onPeerObserved, onResourceAction, onStart, onStartAlternate, onSelection, onRecord,
                                onPairAction, onSingleAction, onControllerAction, (Function1) itemAction, composer2, 0);
                        // Pairs with the X call at the top of this branch.
                        composer2.p(false);
                    } else {
                        // Reached for any index other than 0, 1 or 2, for example 3 or -1. The X
                        // and p(false) pair is kept so this branch makes the same two calls as the
                        // others, but no content function is called.
                        composer2.X(1277821534);
                        composer2.p(false);
                    }
                } else {
                    // Tab 1 shows shared and remote files: holder values first, then the
                    // callbacks, then one SharedFilesTabContent call.
                    composer2.X(-1482910459);
                    List remoteList = (List) this.remoteFiles.getValue();
                    List sharedList = (List) this.sharedFiles.getValue();
                    // Only the null test of the session is passed on this tab; its code, pin and
                    // expiry are not.
                    boolean hasRelaySession = this.relaySession != null;
                    V.a0_2 remote = this.remoteState;
                    // These come from the RelayState in remoteState, separate from the remoteFiles
                    // holder read just above; both lists are passed to the content call.
                    List items = ((RelayState) remote.getValue()).remoteFiles;
                    Set selected = ((RelayState) remote.getValue()).selectedIds;
                    Set downloaded = ((RelayState) remote.getValue()).downloadedIds;
                    boolean changedToggle = composer2.h(transferManager);
                    Object toggleRef = composer2.M();
                    if (changedToggle || toggleRef == empty) {
                        // The method name and descriptor strings here identify a TransferManager
                        // method. Keep them in step with that method's name and parameter types.
                        // The same holds for every CoroutineBody and MultiFunctionRef in
                        // this class.
                        CoroutineBody functionRef = new CoroutineBody(1, transferManager,
                                TransferManager.class, "toggleRemoteSelection",
                                "toggleRemoteSelection(Ljava/lang/String;)V", 0, 0, 9);
                        composer2.h0(functionRef);
                        toggleRef = functionRef;
                    }
                    Function1 onToggleRemote = (Function1) toggleRef;
                    boolean changedSelectAll = composer2.h(transferManager);
                    Object selectAllRef = composer2.M();
                    if (changedSelectAll || selectAllRef == empty) {
                        // Like the toggle reference, selectAllRemote and clearRemoteSelection take
                        // no input besides the singleton, so their checks list only
                        // transferManager.
                        MultiFunctionRef functionRef = new MultiFunctionRef(0, transferManager, TransferManager.class,
                                "selectAllRemote", "selectAllRemote()V", 0, 0, 4);
                        composer2.h0(functionRef);
                        selectAllRef = functionRef;
                    }
                    Function0 onSelectAllRemote = (Function0) selectAllRef;
                    boolean changedClearSelection = composer2.h(transferManager);
                    Object clearSelectionRef = composer2.M();
                    if (changedClearSelection || clearSelectionRef == empty) {
                        MultiFunctionRef functionRef = new MultiFunctionRef(0, transferManager, TransferManager.class,
                                "clearRemoteSelection", "clearRemoteSelection()V", 0, 0, 5);
                        composer2.h0(functionRef);
                        clearSelectionRef = functionRef;
                    }
                    Function0 onClearRemoteSelection = (Function0) clearSelectionRef;
                    // StateCollector is built from remote and controller, and transferManager is
                    // checked as well; variants 0 and 1 differ only in the trailing value.
                    boolean changedCollector = composer2.h(this.controller) | composer2.h(transferManager)
                            | composer2.f(remote);
                    Object collector = composer2.M();
                    if (changedCollector || collector == empty) {
                        collector = new StateCollector(remote, this.controller, 0);
                        composer2.h0(collector);
                    }
                    Function0 onCollect = (Function0) collector;
                    boolean changedSecondCollector = composer2.h(this.controller) | composer2.h(transferManager)
                            | composer2.f(remote);
                    Object secondCollector = composer2.M();
                    if (changedSecondCollector || secondCollector == empty) {
                        secondCollector = new StateCollector(remote, this.controller, 1);
                        composer2.h0(secondCollector);
                    }
                    Function0 onCollectAlternate = (Function0) secondCollector;
                    boolean changedConstant = composer2.h(transferManager);
                    Object constant = composer2.M();
                    if (changedConstant || constant == empty) {
                        // ReturnConstant takes only a number, no field of this object, so the
                        // singleton is the only check for it and for the one built with 26.
                        constant = new ReturnConstant(25);
                        composer2.h0(constant);
                    }
                    Function0 onConstant = (Function0) constant;
                    boolean changedRemoveShared = composer2.h(transferManager);
                    Object removeSharedRef = composer2.M();
                    if (changedRemoveShared || removeSharedRef == empty) {
                        CoroutineBody functionRef = new CoroutineBody(1, transferManager,
                                TransferManager.class, "removeSharedFile",
                                "removeSharedFile(Lcom/example/transfer/SharedFile;)V", 0, 0, 10);
                        composer2.h0(functionRef);
                        removeSharedRef = functionRef;
                    }
                    Function1 onRemoveSharedFile = (Function1) removeSharedRef;
                    boolean changedSecondConstant = composer2.h(transferManager);
                    Object secondConstant = composer2.M();
                    if (changedSecondConstant || secondConstant == empty) {
                        secondConstant = new ReturnConstant(26);
                        composer2.h0(secondConstant);
                    }
                    Function0 onSecondConstant = (Function0) secondConstant;
                    boolean changedControllerAction = composer2.h(this.controller);
                    Object controllerAction = composer2.M();
                    if (changedControllerAction || controllerAction == empty) {
                        controllerAction = new ActionRunner2(this.controller, 1);
                        composer2.h0(controllerAction);
                    }
                    Function0 onControllerAction = (Function0) controllerAction;
                    boolean changedResourceCallback = composer2.h(this.context) | composer2.h(this.controller)
                            | composer2.h(this.resources);
                    Object resourceCallback = composer2.M();
                    if (changedResourceCallback || resourceCallback == empty) {
                        // Three-argument form taking context, resources and controller, without
                        // pendingFiles, unlike the four-argument form used on the other tabs.
                        resourceCallback = new TransferRouteAction(this.context, this.resources, this.controller);
                        composer2.h0(resourceCallback);
                    }
                    Function1 onResourceAction = (Function1) resourceCallback;
                    boolean changedRecord = composer2.h(this.controller);
                    Object recordDispatcher = composer2.M();
                    if (changedRecord || recordDispatcher == empty) {
                        recordDispatcher = new RecordDispatcher(this.controller, 0);
                        composer2.h0(recordDispatcher);
                    }
                    Function1 onRecord = (Function1) recordDispatcher;
                    // The first term of the retry check; splitting it out does not change the
                    // result, since every term is joined with | either way.
                    boolean changedControllerKey = composer2.h(this.controller);
                    ExecutorService service = this.ioExecutor;
                    boolean changedRetry = changedControllerKey | composer2.h(service) | composer2.h(this.context)
                            | composer2.h(this.mainHandler) | composer2.h(transferManager)
                            | composer2.f(this.transfers) | composer2.f(this.pendingFiles);
                    Object retryFunction = composer2.M();
                    if (changedRetry || retryFunction == empty) {
                        // The only use of ioExecutor; the retry callback also gets transfers and
                        // pendingFiles, and both holders are checked with f.
                        retryFunction = new RetryTransferFunction(service, this.controller, this.mainHandler,
                                this.context, this.transfers, this.pendingFiles);
                        composer2.h0(retryFunction);
                    }
                    Function1 onRetry = (Function1) retryFunction;
                    boolean changedSecondRecord = composer2.h(this.controller);
                    Object secondRecordDispatcher = composer2.M();
                    if (changedSecondRecord || secondRecordDispatcher == empty) {
                        secondRecordDispatcher = new RecordDispatcher(this.controller, 1);
                        composer2.h0(secondRecordDispatcher);
                    }
                    // The second RecordDispatcher is cast inline for the last callback slot rather
                    // than through a named local.
                    TransferScreensKt.SharedFilesTabContent(remoteList, sharedList, hasRelaySession, items, selected,
                            downloaded, this.bluetoothEnabled, onToggleRemote, onSelectAllRemote,
                            onClearRemoteSelection, onCollect, onCollectAlternate, onConstant, onRemoveSharedFile,
                            onSecondConstant, onControllerAction, onResourceAction, onRecord, onRetry,
                            (Function1) secondRecordDispatcher, composer2, 0);
                    composer2.p(false);
                }
            } else {
                // Tab 0 shows the relay session through RelayTabContent; transfers is read through
                // this alias only after every callback is built.
                V.Z0_2 transferState = this.transfers;
                composer2.X(-1482986662);
                RelaySession session = this.relaySession;
                // When relaySession is null, code and pin are passed as null and the expiry as 0.
                // RelayTabContent must accept those values for the no-session state.
                String code = session != null ? session.code : null;
                String pin = session != null ? session.pin : null;
                // Worked: a session whose expiresAtEpochSeconds is E passes E, and no session
                // passes 0L.
                long expiresAt = session != null ? session.expiresAtEpochSeconds : 0L;
                boolean changedDispatch = composer2.h(this.controller) | composer2.h(this.primaryLauncher);
                Object dispatchTask = composer2.M();
                if (changedDispatch || dispatchTask == empty) {
                    // Built from controller and primaryLauncher, so those two make up its whole
                    // check.
                    dispatchTask = new DispatchTask(13, this.controller, this.primaryLauncher);
                    composer2.h0(dispatchTask);
                }
                Function0 onDispatch = (Function0) dispatchTask;
                d.h_2 launcher = this.secondaryLauncher;
                // Depends on secondaryLauncher alone, so that is the only input checked.
                boolean changedResult = composer2.h(launcher);
                Object resultDispatcher = composer2.M();
                if (changedResult || resultDispatcher == empty) {
                    resultDispatcher = new ResultDispatcher(launcher, 0);
                    composer2.h0(resultDispatcher);
                }
                Function0 onResult = (Function0) resultDispatcher;
                boolean changedControllerAction = composer2.h(this.controller);
                Object controllerAction = composer2.M();
                if (changedControllerAction || controllerAction == empty) {
                    controllerAction = new ActionRunner2(this.controller, 3);
                    composer2.h0(controllerAction);
                }
                Function0 onControllerAction = (Function0) controllerAction;
                String share = this.shareText;
                boolean changedShareText = composer2.f(share);
                String primary = this.primaryText;
                // Uses f for shareText, primaryText and the session and h for resources and
                // context, matching the five constructor arguments of ShareOrSaveAction.
                boolean changedShare = changedShareText | composer2.f(primary) | composer2.f(session)
                        | composer2.h(this.resources) | composer2.h(this.context);
                Object shareOrSave = composer2.M();
                if (changedShare || shareOrSave == empty) {
                    shareOrSave = new ShareOrSaveAction(share, primary, session, this.resources, this.context);
                    composer2.h0(shareOrSave);
                }
                Function0 onShareOrSave = (Function0) shareOrSave;
                boolean changedFirstDialog = composer2.h(this.context) | composer2.h(this.resources);
                Object firstDialogHandler = composer2.M();
                if (changedFirstDialog || firstDialogHandler == empty) {
                    // The three DialogStringHandler variants, 0, 1 and 2, share the same inputs
                    // and identical checks, and reach RelayTabContent in that order as the first,
                    // second and third dialog callbacks.
                    firstDialogHandler = new DialogStringHandler(this.context, this.resources, 0);
                    composer2.h0(firstDialogHandler);
                }
                Function1 onFirstDialog = (Function1) firstDialogHandler;
                boolean changedSecondDialog = composer2.h(this.context) | composer2.h(this.resources);
                Object secondDialogHandler = composer2.M();
                if (changedSecondDialog || secondDialogHandler == empty) {
                    secondDialogHandler = new DialogStringHandler(this.context, this.resources, 1);
                    composer2.h0(secondDialogHandler);
                }
                Function1 onSecondDialog = (Function1) secondDialogHandler;
                boolean changedThirdDialog = composer2.h(this.context) | composer2.h(this.resources);
                Object thirdDialogHandler = composer2.M();
                if (changedThirdDialog || thirdDialogHandler == empty) {
                    thirdDialogHandler = new DialogStringHandler(this.context, this.resources, 2);
                    composer2.h0(thirdDialogHandler);
                }
                Function1 onThirdDialog = (Function1) thirdDialogHandler;
                boolean changedStopRelay = composer2.h(transferManager);
                Object stopRelayRef = composer2.M();
                if (changedStopRelay || stopRelayRef == empty) {
                    // Unlike the references on tab 1, this one is assigned straight to the Object
                    // variable, with no typed local.
                    stopRelayRef = new MultiFunctionRef(0, transferManager, TransferManager.class, "stopRelay",
                            "stopRelay()V", 0, 0, 6);
                    composer2.h0(stopRelayRef);
                }
                Function0 stopRelayAction = (Function0) stopRelayRef;
                // Read after the callbacks on this tab, whereas tab 2 reads its values before
                // building them; both read each holder once per invoke.
                List transferList = (List) transferState.getValue();
                boolean isBusy = (Boolean) this.busy.getValue();
                String status = (String) this.statusMessage.getValue();
                boolean notifications = (Boolean) this.notificationsEnabled.getValue();
                boolean screenOn = (Boolean) this.keepScreenOn.getValue();
                boolean changedStartRoute = composer2.h(this.permissionLauncher) | composer2.h(transferManager)
                        | composer2.h(this.nearbyManager) | composer2.f(this.peers) | composer2.h(this.context)
                        | composer2.h(this.documentLauncher) | composer2.h(this.mediaLauncher)
                        | composer2.h(this.executor) | composer2.h(this.bluetoothController)
                        | composer2.h(this.mainHandler) | composer2.h(this.controller)
                        | composer2.h(this.nearbyDiscovery);
                Object startRoute = composer2.M();
                if (changedStartRoute || startRoute == empty) {
                    // Variants 3 and 0 are built on this tab, with the same inputs and check as
                    // the pair on tab 2.
                    startRoute = new ScanNearbyFunction(this.permissionLauncher, this.nearbyManager, this.context,
                            this.documentLauncher, this.mediaLauncher, this.executor, this.busy, this.statusMessage,
                            this.notificationsEnabled, this.lastError, this.peers, this.keepScreenOn,
                            this.bluetoothController, this.nearbyDiscovery, this.bluetoothReady, this.scanning,
                            this.mainHandler, this.controller, 3);
                    composer2.h0(startRoute);
                }
                Function0 onStart = (Function0) startRoute;
                boolean changedPeerMapper = composer2.h(this.resources) | composer2.f(this.pendingFiles);
                Object peerMapper = composer2.M();
                if (changedPeerMapper || peerMapper == empty) {
                    // Variant 1 of the class that tab 2 builds with 0.
                    peerMapper = new PeerMapper(this.pendingFiles, this.resources, 1);
                    composer2.h0(peerMapper);
                }
                Function1 onPeerMapped = (Function1) peerMapper;
                boolean changedPeerObserver = composer2.f(this.pendingFiles);
                Object peerObserver = composer2.M();
                if (changedPeerObserver || peerObserver == empty) {
                    peerObserver = new PeerObserver(this.pendingFiles, 3);
                    composer2.h0(peerObserver);
                }
                Function1 onPeerObserved = (Function1) peerObserver;
                boolean changedResourceCallback = composer2.h(this.controller) | composer2.h(this.resources)
                        | composer2.f(this.pendingFiles);
                Object resourceCallback = composer2.M();
                if (changedResourceCallback || resourceCallback == empty) {
                    resourceCallback = new TransferRouteAction(this.controller, this.pendingFiles, this.resources, 0);
                    composer2.h0(resourceCallback);
                }
                Function1 onResourceAction = (Function1) resourceCallback;
                boolean changedSecondRoute = composer2.h(this.permissionLauncher) | composer2.h(transferManager)
                        | composer2.h(this.nearbyManager) | composer2.f(this.peers) | composer2.h(this.context)
                        | composer2.h(this.documentLauncher) | composer2.h(this.mediaLauncher)
                        | composer2.h(this.executor) | composer2.h(this.bluetoothController)
                        | composer2.h(this.mainHandler) | composer2.h(this.controller)
                        | composer2.h(this.nearbyDiscovery);
                Object secondRoute = composer2.M();
                if (changedSecondRoute || secondRoute == empty) {
                    secondRoute = new ScanNearbyFunction(this.permissionLauncher, this.nearbyManager, this.context,
                            this.documentLauncher, this.mediaLauncher, this.executor, this.busy, this.statusMessage,
                            this.notificationsEnabled, this.lastError, this.peers, this.keepScreenOn,
                            this.bluetoothController, this.nearbyDiscovery, this.bluetoothReady, this.scanning,
                            this.mainHandler, this.controller, 0);
                    composer2.h0(secondRoute);
                }
                Function0 onStartAlternate = (Function0) secondRoute;
                boolean changedSelection = composer2.f(this.sharedFiles) | composer2.h(this.controller)
                        | composer2.h(this.primaryLauncher) | composer2.h(transferManager)
                        | composer2.f(this.pendingFiles);
                Object selectionHandler = composer2.M();
                if (changedSelection || selectionHandler == empty) {
                    // Built through a typed local and then assigned, like the item handler on tab
                    // 2.
                    PeerActionHandler handler = new PeerActionHandler(this.sharedFiles, this.controller,
                            this.primaryLauncher, this.pendingFiles, 1);
                    composer2.h0(handler);
                    selectionHandler = handler;
                }
                Function1 onSelection = (Function1) selectionHandler;
                // secondaryText is read straight from its field while primaryText and shareText
                // reuse the locals taken earlier. As with the device sections call, many callbacks
                // share the Function0 or Function1 type, so the order must follow
                // RelayTabContent's parameters.
                TransferScreensKt.RelayTabContent(primary, this.secondaryText, share, code, pin, expiresAt,
                        this.relayActive, this.relayStarting, this.bluetoothEnabled, onDispatch, onResult,
                        onControllerAction, onShareOrSave, onFirstDialog, onSecondDialog, onThirdDialog,
                        stopRelayAction, transferList, this.wideLayout, isBusy, status, notifications, screenOn,
                        onStart, onPeerMapped, onPeerObserved, onResourceAction, onStartAlternate, onSelection,
                        composer2, 0);
                composer2.p(false);
            }
            // Runs after every tab branch, including the one that calls no content function.
            composer2.p(true);
        } else {
            // Runs when P returns false: apart from the flag check, no field is read, no callback
            // is built and no content function is called.
            composer2.S();
        }
        return Unit.INSTANCE;
    }
}
