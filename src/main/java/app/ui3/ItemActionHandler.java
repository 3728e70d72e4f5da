/*
 * Handles a switch's new Boolean value. Kind 1 saves the value in shared preferences, then starts
 * or stops background receiving to match it, and finally publishes it to receiveState. Any other
 * kind throws UnsupportedOperationException. The constructor stores every controller and state it
 * is given, with the kind passed last.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.SharedPreferences;

import app.transfer.BluetoothNearbyController;
import app.transfer.NearbyDiscovery;
import app.transfer.NearbyManager;
import app.transfer.TransferSessions;
import kotlin.Unit;

/**
 * Kind 1 is the transfer tab's background-receive switch: it stores the choice in
 * "nearby_settings"/"background_receive", starts or stops the background receive service and
 * shows the new value (receiveState). Kind 1 does not need the controllers and the other states
 * that the caller hands over.
 */
public final class ItemActionHandler implements Function1<Object, Object> {
    public final int kind;
    public final Context context;
    public final NearbyManager nearbyManager;
    public final BluetoothNearbyController bluetoothController;
    public final NearbyDiscovery nearbyDiscovery;
    public final V.a0_2 bluetoothReady;
    public final V.a0_2 keepScreenOn;
    public final V.a0_2 scanning;
    public final V.a0_2 receiveState;

    public ItemActionHandler(Context context, NearbyManager nearbyManager, BluetoothNearbyController bluetoothController,
            NearbyDiscovery nearbyDiscovery, V.a0_2 bluetoothReady, V.a0_2 keepScreenOn, V.a0_2 scanning,
            V.a0_2 receiveState, int kind) {
        this.kind = kind;
        this.context = context;
        this.nearbyManager = nearbyManager;
        this.bluetoothController = bluetoothController;
        this.nearbyDiscovery = nearbyDiscovery;
        this.bluetoothReady = bluetoothReady;
        this.keepScreenOn = keepScreenOn;
        this.scanning = scanning;
        this.receiveState = receiveState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1: {
                // The argument is unboxed as a Boolean, so a null or non-Boolean value throws
                // before anything is saved or started.
                boolean enabled = (Boolean) value;
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences prefs = this.context.getSharedPreferences("nearby_settings", 0);
                // apply() commits to the in-memory preferences at once and writes to disk in the
                // background. A later read through the same preferences therefore sees the new
                // choice, and the service call that follows is not blocked.
                prefs.edit().putBoolean("background_receive", enabled).apply();
                if (enabled) {
                    TransferSessions.startBackgroundReceive(this.context);
                } else {
                    TransferSessions.stopBackgroundReceive(this.context);
                }
                // The state is set only after the preference and the service call both complete
                // without throwing. If either one fails, the switch keeps showing the old value.
                this.receiveState.setValue(Boolean.valueOf(enabled));
                return Unit.INSTANCE;
            }
            default:
                // Unknown kinds fail at once instead of being ignored.
                throw new UnsupportedOperationException("ItemActionHandler kind " + this.kind);
        }
    }
}
