/*
 * Coroutine body that recomputes a connected flag, stores it in connectedState, and restarts BLE
 * scanning on the controller when the flag changes. The flag is true when
 * isWifiFlagSet(permissionState) holds and wifiState is false. A restart happens only when a
 * previous non-null value differs from the new flag, auto-start is on, and Bluetooth permissions
 * are granted. invoke builds a fresh copy bound to the given continuation and runs it at once.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NetworkStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final V.a0_2 connectedState;
    public final Context context;
    public final BluetoothNearbyController connectivityMonitor;
    public final V.a0_2 permissionState;
    public final V.a0_2 wifiState;
    public final V.a0_2 autoStartState;

    public NetworkStateUpdater(V.a0_2 connectedState, Context context, BluetoothNearbyController connectivityMonitor, V.a0_2 permissionState, V.a0_2 wifiState, V.a0_2 autoStartState, Continuation continuation) {
        super(2, continuation);
        this.connectedState = connectedState;
        this.context = context;
        this.connectivityMonitor = connectivityMonitor;
        this.permissionState = permissionState;
        this.wifiState = wifiState;
        this.autoStartState = autoStartState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never suspends, so its body completes inside this call and Unit is
        // returned directly.
        NetworkStateUpdater updater = (NetworkStateUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkStateUpdater(this.connectedState, this.context, this.connectivityMonitor, this.permissionState, this.wifiState, this.autoStartState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine is resumed with a failure result, the failure is rethrown here.
        ResultKt.throwOnFailure(obj);
        boolean connected = TransferScreensKt.isWifiFlagSet(this.permissionState) && !((Boolean) this.wifiState.getValue()).booleanValue();
        // The old value is read before it is overwritten, so that a change can be detected below.
        Boolean bool = (Boolean) this.connectedState.getValue();
        this.connectedState.setValue(Boolean.valueOf(connected));
        // A null old value, as on the first run, records the flag without restarting; for example,
        // old true and new false with auto-start on and permissions granted leads to stop() and
        // then startBle(false, true).
        if (bool != null && !bool.equals(Boolean.valueOf(connected)) && ((Boolean) this.autoStartState.getValue()).booleanValue() && TransferUtils.hasBluetoothPermissions(this.context)) {
            BluetoothNearbyController bluetoothNearbyController = this.connectivityMonitor;
            // The controller is stopped first so that BLE restarts with the new flag.
            bluetoothNearbyController.stop();
            bluetoothNearbyController.startBle(connected, true);
        }
        return Unit.INSTANCE;
    }
}
