/*
 * A coroutine body that never suspends and works through three checks in order. If enabledState is
 * false, it launches the permission request. Otherwise, if DeviceStateChecker.check fails, it
 * launches the Bluetooth enable intent. Otherwise it sets wifiState to true and, when nearby is
 * ready, updates the controller and may start nearby. Each run takes exactly one of these paths
 * and then returns Unit.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Asks for permissions or Bluetooth, then starts nearby advertising and discovery. */
public final class DirectPermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public final d.h_2 permissionLauncher;
    public final Context context;
    public final d.h_2 settingsLauncher;
    public final BluetoothNearbyController controller;
    public final NearbyManager manager;
    public final MutableState enabledState;
    public final MutableState wifiState;
    public final MutableState loadingState;
    public final MutableState approvedState;

    public DirectPermissionCheck(
        d.h_2 permissionLauncher,
        Context context,
        d.h_2 settingsLauncher,
        BluetoothNearbyController controller,
        NearbyManager manager,
        MutableState enabledState,
        MutableState wifiState,
        MutableState loadingState,
        MutableState approvedState,
        Continuation completion
    ) {
        // Arity 2 matches the (scope, continuation) form of invoke.
        super(2, completion);

        this.permissionLauncher = permissionLauncher;
        this.context = context;
        this.settingsLauncher = settingsLauncher;
        this.controller = controller;
        this.manager = manager;
        this.enabledState = enabledState;
        this.wifiState = wifiState;
        this.loadingState = loadingState;
        this.approvedState = approvedState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body on a fresh copy from create and returns Unit directly. Because the body
        // never suspends, it finishes within this call.
        DirectPermissionCheck check = (DirectPermissionCheck) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        MutableState loadingState = this.loadingState;

        MutableState approvedState = this.approvedState;
        // Copies every captured field into a new instance bound to the given continuation; the
        // scope argument is not kept.
        return new DirectPermissionCheck(this.permissionLauncher, this.context, this.settingsLauncher, this.controller, this.manager, this.enabledState, this.wifiState, loadingState, approvedState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, before any state is read.
        ResultKt.throwOnFailure(obj);

        MutableState state = this.enabledState;
        boolean notEnabled = !((Boolean) state.getValue()).booleanValue();

        MutableState state2 = this.wifiState;
        if (notEnabled) {
            // The permission request takes precedence; the device check is not run on this call.
            this.permissionLauncher.a(NearbyPermissions.required());
        } else if (!DeviceStateChecker.check(this.context)) {
            this.settingsLauncher.a(TransferUtils.bluetoothEnableIntent());
        } else {

            // Set before the readiness check, so wifiState becomes true even when nearby is not
            // ready.
            state2.setValue(Boolean.TRUE);
            if (TransferUtils.isNearbyReady(this.context)) {
                MutableState loadingState = this.loadingState;
                boolean visible = TransferScreensKt.isVisible(loadingState);
                MutableState statePassiveAdvertisingApproved = this.approvedState;
                // True only when isVisible(loadingState) holds and approvedState is false; for
                // example, visible with approved true gives false.
                visible = visible && !((Boolean) statePassiveAdvertisingApproved.getValue()).booleanValue();
                // The second argument is always true on this path.
                this.controller.update(visible, true);

                // enabledState is read again here, and it gates startNearby.
                if (((Boolean) state.getValue()).booleanValue()) {
                    boolean booleanValue = ((Boolean) loadingState.getValue()).booleanValue();
                    // Passes the current value of loadingState.
                    this.manager.startNearby(booleanValue);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
