/*
 * Bundles eighteen captured values and, on each invoke(), forwards them to the nineteen-parameter
 * TransferScreensKt.scanNearby, with TransferManager.INSTANCE filling the second slot. The two
 * constructors fill the same fields in the same order. They differ only in how variant is set and
 * in the declared type of the status parameter. Both pass the same name, descriptor and arity 0 to
 * z3.h_2, and arity 0 matches the Function0 interface the class implements.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import kotlin.Unit;

/**
 * Holds every value the nearby scan needs, so invoke() can run TransferScreensKt.scanNearby with no
 * arguments. The repository is not stored as a field. invoke() reads TransferManager.INSTANCE at
 * each call.
 */
public final class ScanNearbyFunction extends z3.h_2 implements Function0<Object> {
    /**
     * Never passed to scanNearby. The switch in invoke() is its only reader.
     */
    public final int variant;
    public final NearbyDiscovery $androidDirectNearby;
    public final Context $context;
    public final ExecutorService $executor;
    /**
     * First argument to scanNearby. Three fields share type d.h_2 ($launcher, $turnOnBluetooth,
     * $wifiPermissionLauncher), so type checking cannot catch two of them being swapped at a
     * constructor call. Only argument position keeps them apart.
     */
    public final d.h_2 $launcher;
    public final Handler $mainHandler;
    /**
     * The seven V.a0_2 state fields go to scanNearby at positions 8 to 11, 13, 16 and 17. Like the
     * d.h_2 fields, they are interchangeable by type, so only the parameter order ties each one to
     * its slot.
     */
    public final V.a0_2 $nearbyDeviceIds$delegate;
    public final V.a0_2 $nearbyDevices$delegate;
    /**
     * A separate state object from $nearbyDevices$delegate: that one goes to scanNearby at
     * position 9 and this one at position 17, so the two must not be merged or swapped.
     */
    public final V.a0_2 $nearbyDevices$delegate2;
    public final V.a0_2 $nearbyError$delegate;
    public final V.a0_2 $nearbyReceive$delegate;
    public final BluetoothNearbyController $nearbyScanner;
    public final V.a0_2 $nearbyScanning$delegate;
    public final NearbyManager $nearbyServer;
    /**
     * Declared V.Z0_2 and passed as the twelfth argument. The first constructor assigns a V.a0_2
     * parameter here, which is legal only because V.a0_2 is assignable to V.Z0_2.
     */
    public final V.Z0_2 $status$delegate;
    public final d.h_2 $turnOnBluetooth;
    public final V.a0_2 $turnOnBluetoothRequestTime$delegate;
    public final DialogViewModel $viewModel;
    public final d.h_2 $wifiPermissionLauncher;

    /**
     * This constructor always sets variant to 4. Value 4 matches no numbered case, so invoke() takes
     * the default branch.
     */
    public ScanNearbyFunction(d.h_2 $launcher, NearbyManager $nearbyServer, Context $context, d.h_2 $turnOnBluetooth, d.h_2 $wifiPermissionLauncher, ExecutorService $executor, V.a0_2 $nearbyScanning$delegate, V.a0_2 $nearbyDevices$delegate, V.a0_2 $nearbyReceive$delegate, V.a0_2 $nearbyError$delegate, V.a0_2 $status$delegate, V.a0_2 $turnOnBluetoothRequestTime$delegate, BluetoothNearbyController $nearbyScanner, NearbyDiscovery $androidDirectNearby, V.a0_2 $nearbyDeviceIds$delegate, V.a0_2 $nearbyDevices$delegate2, Handler $mainHandler, DialogViewModel $viewModel) {
        // The descriptor lists scanNearby's nineteen parameters with the repository second.
        // invoke() fills that slot, so the constructor takes eighteen values.
        super(0, z3.i_2.class, "scanNearby", "TransferlyApp$scanNearby(Landroidx/activity/compose/ManagedActivityResultLauncher;Lexample/appdev/transferly/TransferRepository;Lexample/appdev/transferly/NearbyDiscovery;Landroid/content/Context;Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/activity/compose/ManagedActivityResultLauncher;Ljava/util/concurrent/ExecutorService;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lexample/appdev/transferly/BluetoothNearbyDiscovery;Lexample/appdev/transferly/AndroidDirectNearby;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/os/Handler;Lexample/appdev/transferly/TransferViewModel;)V", 0);
        this.variant = 4;
        TransferManager transferManager = TransferManager.INSTANCE;
        this.$launcher = $launcher;
        this.$nearbyServer = $nearbyServer;
        this.$context = $context;
        this.$turnOnBluetooth = $turnOnBluetooth;
        this.$wifiPermissionLauncher = $wifiPermissionLauncher;
        this.$executor = $executor;
        this.$nearbyScanning$delegate = $nearbyScanning$delegate;
        this.$nearbyDevices$delegate = $nearbyDevices$delegate;
        this.$nearbyReceive$delegate = $nearbyReceive$delegate;
        this.$nearbyError$delegate = $nearbyError$delegate;
        this.$status$delegate = $status$delegate;
        this.$turnOnBluetoothRequestTime$delegate = $turnOnBluetoothRequestTime$delegate;
        this.$nearbyScanner = $nearbyScanner;
        this.$androidDirectNearby = $androidDirectNearby;
        this.$nearbyDeviceIds$delegate = $nearbyDeviceIds$delegate;
        this.$nearbyDevices$delegate2 = $nearbyDevices$delegate2;
        this.$mainHandler = $mainHandler;
        this.$viewModel = $viewModel;
    }

    /**
     * Here the caller picks the variant. Every branch of invoke() makes the same call, so any int value
     * gives the same behaviour.
     */
    public ScanNearbyFunction(d.h_2 $launcher, NearbyManager $nearbyServer, Context $context, d.h_2 $turnOnBluetooth, d.h_2 $wifiPermissionLauncher, ExecutorService $executor, V.a0_2 $nearbyScanning$delegate, V.a0_2 $nearbyDevices$delegate, V.a0_2 $nearbyReceive$delegate, V.a0_2 $nearbyError$delegate, V.Z0_2 $status$delegate, V.a0_2 $turnOnBluetoothRequestTime$delegate, BluetoothNearbyController $nearbyScanner, NearbyDiscovery $androidDirectNearby, V.a0_2 $nearbyDeviceIds$delegate, V.a0_2 $nearbyDevices$delegate2, Handler $mainHandler, DialogViewModel $viewModel, int i) {
        super(0, z3.i_2.class, "scanNearby", "TransferlyApp$scanNearby(Landroidx/activity/compose/ManagedActivityResultLauncher;Lexample/appdev/transferly/TransferRepository;Lexample/appdev/transferly/NearbyDiscovery;Landroid/content/Context;Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/activity/compose/ManagedActivityResultLauncher;Ljava/util/concurrent/ExecutorService;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lexample/appdev/transferly/BluetoothNearbyDiscovery;Lexample/appdev/transferly/AndroidDirectNearby;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/os/Handler;Lexample/appdev/transferly/TransferViewModel;)V", 0);
        // The only assignment that differs from the other constructor. Every field after it is
        // filled identically, in the same order.
        this.variant = i;
        TransferManager transferManager = TransferManager.INSTANCE;
        this.$launcher = $launcher;
        this.$nearbyServer = $nearbyServer;
        this.$context = $context;
        this.$turnOnBluetooth = $turnOnBluetooth;
        this.$wifiPermissionLauncher = $wifiPermissionLauncher;
        this.$executor = $executor;
        this.$nearbyScanning$delegate = $nearbyScanning$delegate;
        this.$nearbyDevices$delegate = $nearbyDevices$delegate;
        this.$nearbyReceive$delegate = $nearbyReceive$delegate;
        this.$nearbyError$delegate = $nearbyError$delegate;
        this.$status$delegate = $status$delegate;
        this.$turnOnBluetoothRequestTime$delegate = $turnOnBluetoothRequestTime$delegate;
        this.$nearbyScanner = $nearbyScanner;
        this.$androidDirectNearby = $androidDirectNearby;
        this.$nearbyDeviceIds$delegate = $nearbyDeviceIds$delegate;
        this.$nearbyDevices$delegate2 = $nearbyDevices$delegate2;
        this.$mainHandler = $mainHandler;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke() {
        // All five branches call scanNearby with identical arguments and return Unit.INSTANCE. The
        // variant only chooses which branch runs, not what it does. Any value outside 0 to 3,
        // including negatives, falls to default.
        switch (this.variant) {
            case 0:
                // All five argument lists must be edited together. If one branch changes alone,
                // the scan starts depending on variant. Because the fields hold references, each
                // call hands scanNearby the same state, launcher and handler objects, not copies
                // of their values.
                TransferScreensKt.scanNearby(this.$launcher, TransferManager.INSTANCE, this.$nearbyServer, this.$context, this.$turnOnBluetooth, this.$wifiPermissionLauncher, this.$executor, this.$nearbyScanning$delegate, this.$nearbyDevices$delegate, this.$nearbyReceive$delegate, this.$nearbyError$delegate, this.$status$delegate, this.$turnOnBluetoothRequestTime$delegate, this.$nearbyScanner, this.$androidDirectNearby, this.$nearbyDeviceIds$delegate, this.$nearbyDevices$delegate2, this.$mainHandler, this.$viewModel);
                return Unit.INSTANCE;
            case 1:
                TransferScreensKt.scanNearby(this.$launcher, TransferManager.INSTANCE, this.$nearbyServer, this.$context, this.$turnOnBluetooth, this.$wifiPermissionLauncher, this.$executor, this.$nearbyScanning$delegate, this.$nearbyDevices$delegate, this.$nearbyReceive$delegate, this.$nearbyError$delegate, this.$status$delegate, this.$turnOnBluetoothRequestTime$delegate, this.$nearbyScanner, this.$androidDirectNearby, this.$nearbyDeviceIds$delegate, this.$nearbyDevices$delegate2, this.$mainHandler, this.$viewModel);
                return Unit.INSTANCE;
            case 2:
                TransferScreensKt.scanNearby(this.$launcher, TransferManager.INSTANCE, this.$nearbyServer, this.$context, this.$turnOnBluetooth, this.$wifiPermissionLauncher, this.$executor, this.$nearbyScanning$delegate, this.$nearbyDevices$delegate, this.$nearbyReceive$delegate, this.$nearbyError$delegate, this.$status$delegate, this.$turnOnBluetoothRequestTime$delegate, this.$nearbyScanner, this.$androidDirectNearby, this.$nearbyDeviceIds$delegate, this.$nearbyDevices$delegate2, this.$mainHandler, this.$viewModel);
                return Unit.INSTANCE;
            case 3:
                TransferScreensKt.scanNearby(this.$launcher, TransferManager.INSTANCE, this.$nearbyServer, this.$context, this.$turnOnBluetooth, this.$wifiPermissionLauncher, this.$executor, this.$nearbyScanning$delegate, this.$nearbyDevices$delegate, this.$nearbyReceive$delegate, this.$nearbyError$delegate, this.$status$delegate, this.$turnOnBluetoothRequestTime$delegate, this.$nearbyScanner, this.$androidDirectNearby, this.$nearbyDeviceIds$delegate, this.$nearbyDevices$delegate2, this.$mainHandler, this.$viewModel);
                return Unit.INSTANCE;
            default:
                TransferScreensKt.scanNearby(this.$launcher, TransferManager.INSTANCE, this.$nearbyServer, this.$context, this.$turnOnBluetooth, this.$wifiPermissionLauncher, this.$executor, this.$nearbyScanning$delegate, this.$nearbyDevices$delegate, this.$nearbyReceive$delegate, this.$nearbyError$delegate, this.$status$delegate, this.$turnOnBluetoothRequestTime$delegate, this.$nearbyScanner, this.$androidDirectNearby, this.$nearbyDeviceIds$delegate, this.$nearbyDevices$delegate2, this.$mainHandler, this.$viewModel);
                return Unit.INSTANCE;
        }
    }
}
