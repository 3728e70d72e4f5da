package app.transfer;

import android.content.Context;

import J3.CoroutineScope;
import V.ComposeState;
import V.MutableState;
import V.ProvidableCompositionLocal;
import Y2.ResultKt;
import d.ActivityLauncher;
import l3.Unit;
import p3.Continuation;
import r3.SuspendLambda;
import y3.Function2;

/** Asks for permissions or Bluetooth, then starts nearby advertising and discovery. */
public final class DirectPermissionCheck extends SuspendLambda implements Function2 {

    public final ActivityLauncher permissionLauncher;
    public final Context context;
    public final ActivityLauncher settingsLauncher;
    public final BluetoothNearbyController controller;
    public final NearbyManager manager;
    public final ComposeState enabledState;
    public final ComposeState wifiState;
    public final ComposeState loadingState;
    public final ComposeState approvedState;

    public DirectPermissionCheck(
        ActivityLauncher permissionLauncher,
        Context context,
        ActivityLauncher settingsLauncher,
        BluetoothNearbyController controller,
        NearbyManager manager,
        ComposeState enabledState,
        ComposeState wifiState,
        ComposeState loadingState,
        ComposeState approvedState,
        Continuation completion
    ) {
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
        DirectPermissionCheck check = (DirectPermissionCheck) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        ComposeState loadingState = this.loadingState;

        ComposeState approvedState = this.approvedState;
        return new DirectPermissionCheck(this.permissionLauncher, this.context, this.settingsLauncher, this.controller, this.manager, this.enabledState, this.wifiState, loadingState, approvedState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.b(obj);

        ProvidableCompositionLocal painter = TransferScreensKt.durationMedium;
        MutableState state = this.enabledState;
        boolean notEnabled = !((Boolean) state.getValue()).booleanValue();

        ComposeState state2 = this.wifiState;
        // Each run does just one of three things: request permissions, ask to enable Bluetooth, or
        // start nearby. After the user responds to a prompt, the check has to run again.
        if (notEnabled) {
            this.permissionLauncher.a(NearbyPermissions.required());
        } else if (!TransferUtils.isBluetoothEnabled(this.context)) {
            this.settingsLauncher.a(TransferUtils.bluetoothEnableIntent());
        } else {

            // wifiState becomes true even when canStartNearby then returns false.
            state2.setValue(Boolean.TRUE);
            if (TransferUtils.canStartNearby(this.context)) {
                ComposeState loadingState = this.loadingState;
                boolean visible = TransferScreensKt.isVisible(loadingState);
                ComposeState statePassiveAdvertisingApproved = this.approvedState;
                // The controller is given true only if loadingState is visible and passive
                // advertising is not yet approved.
                visible = visible && !((Boolean) statePassiveAdvertisingApproved.getValue()).booleanValue();
                this.controller.start(visible, true);

                // enabledState is read again after the controller has started.
                if (((Boolean) state.getValue()).booleanValue()) {
                    boolean booleanValue = ((Boolean) loadingState.getValue()).booleanValue();
                    this.manager.start(booleanValue);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
