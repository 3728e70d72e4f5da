/*
 * Relays BLE scan callbacks to a BluetoothNearbyController: single and batched results are decoded
 * with parseScanResult and each peer goes to statusSink, while results that decode to null are
 * dropped.
 */
package app.transfer;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

public final class ScanResultCallback extends ScanCallback {
    public final BluetoothNearbyController scanner;

    public ScanResultCallback(BluetoothNearbyController scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void onBatchScanResults(List<ScanResult> results) {
        for (ScanResult result : results) {
            BluetoothNearbyController scanner = this.scanner;
            NearbyPeer nearbyPeer = BluetoothNearbyController.parseScanResult(scanner, result);
            if (nearbyPeer != null) {
                scanner.statusSink.invoke(nearbyPeer);
            }
        }
    }

    @Override
    public final void onScanFailed(int errorCode) {
        // Clearing scanning lets the controller's next update start a scan again; the error is
        // reported only while started, so failures after stop stay silent.
        scanner.scanning = false;
        if (scanner.started.get()) {
            scanner.errorSink.invoke("Bluetooth scan unavailable (" + errorCode + ")");
        }
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult scanResult) {
        BluetoothNearbyController scanner = this.scanner;
        NearbyPeer parseScanResult = BluetoothNearbyController.parseScanResult(scanner, scanResult);
        if (parseScanResult != null) {
            scanner.statusSink.invoke(parseScanResult);
        }
    }
}
