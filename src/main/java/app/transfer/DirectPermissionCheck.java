package app.transfer;

import android.content.Context;

import V.ComposeState;
import V.MutableState;
import V.ProvidableCompositionLocal;
import d.ActivityLauncher;

/** Asks for permissions or Bluetooth, then starts nearby advertising and discovery. */
public final class DirectPermissionCheck extends r3.i_2 implements y3.e_2 {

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
        p3.c_2 completion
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
    public final Object d(Object coroutineScope, Object continuation) {
        DirectPermissionCheck check = (DirectPermissionCheck) m((J3.v_2) coroutineScope, (p3.c_2) continuation);
        l3.m_2 unit = l3.m_2.a;
        check.o(unit);
        return unit;
    }

    @Override
    public final p3.c_2 m(Object coroutineScope, p3.c_2 continuation) {
        ComposeState loadingState = this.loadingState;

        ComposeState approvedState = this.approvedState;
        return new DirectPermissionCheck(this.permissionLauncher, this.context, this.settingsLauncher, this.controller, this.manager, this.enabledState, this.wifiState, loadingState, approvedState, continuation);
    }

    @Override
    public final Object o(Object obj) {
        Y2.a_2.b(obj);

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

        return l3.m_2.a;
    }
}
