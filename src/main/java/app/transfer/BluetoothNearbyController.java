/*
 * Advertises this device and discovers peers over Bluetooth Low Energy using a 24-byte
 * manufacturer-data advert, and turns received adverts into NearbyPeer values. update is the entry
 * point: the first call goes through startBle, which marks the controller started and begins
 * advertising and/or scanning, while later calls bring the advertising and scanning flags in line
 * with the request and restart advertising when its key goes stale. Scan results arrive through
 * ScanResultCallback, which calls parseScanResult and forwards peers to statusSink; problems shown
 * to the user go to errorSink as strings. stop clears the started flag before tearing down
 * scanning and advertising. The volatile fields hold the advertiser, scanner and flag state that
 * the callbacks and the synchronized methods both touch.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui2.MultiFunctionRef;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlin.Pair;

public final class BluetoothNearbyController {
    /**
     * Scanner in use, set just before startScan so stopScanning can stop it, and nulled whenever
     * scanning is torn down or fails to start.
     */
    public volatile BluetoothLeScanner leScanner;
    public volatile BluetoothLeAdvertiser leAdvertiser;
    public volatile boolean advertising;
    public volatile boolean scanning;
    public volatile Pair pending;
    /**
     * In plain mode this is normalized and hex-decoded into advert bytes 8..16; in rotating mode
     * it is the input to the per-window fingerprint.
     */
    public final String identityFingerprint;
    /**
     * Receives each NearbyPeer decoded from a scan result.
     */
    public final Function1 statusSink;
    /**
     * Receives error strings for the user; the start and stop paths report through it rather than
     * throwing.
     */
    public final Function1 errorSink;
    /**
     * Selects the scan mode and whether a manufacturer-data filter is installed in startScanning.
     */
    public final boolean lowPower;
    public final Context appContext;
    /**
     * True from a successful startBle until stop; update uses it to choose between first start and
     * reconciliation, and ScanResultCallback uses it to keep failures after stop silent.
     */
    public final AtomicBoolean started;
    /**
     * buildKey value for the advert currently running, or empty when not advertising; update
     * compares it with a fresh key to notice a changed token, mode or rotation window.
     */
    public volatile String advertisedKey;
    /**
     * One callback instance per controller, so the same object given to the start call can be
     * given to the stop call.
     */
    public final AdvertiseFailureCallback advertiseCallback;
    public final ScanResultCallback scanCallback;

    /**
     * Defaults lowPower to false, meaning the full scan mode with no filter.
     */
    public BluetoothNearbyController(Context context, String identityFingerprint, Function1 statusSink, Function1 errorSink) {
        this(context, identityFingerprint, statusSink, errorSink, false);
    }

    public BluetoothNearbyController(Context context, String identityFingerprint, Function1 statusSink, Function1 errorSink, boolean lowPower) {
        this.identityFingerprint = identityFingerprint;
        this.statusSink = statusSink;
        this.errorSink = errorSink;
        this.lowPower = lowPower;
        // Only the application context is retained; every permission check, preference read and
        // system service lookup below goes through it.
        this.appContext = context.getApplicationContext();
        this.started = new AtomicBoolean(false);
        this.advertisedKey = "";
        this.advertiseCallback = new AdvertiseFailureCallback(this);
        this.scanCallback = new ScanResultCallback(this);
    }

    /**
     * Decodes one scan result into a NearbyPeer, or returns null when there is no scan record, no
     * manufacturer data under 21586, fewer than 24 bytes, a wrong marker, an unsupported version,
     * or this device's own token. A version 3 advert that matches no known fingerprint is still
     * returned, with an empty fingerprint.
     */
    public static final NearbyPeer parseScanResult(BluetoothNearbyController controller, ScanResult scanResult) {
        Context context = controller.appContext;
        ScanRecord scanRecord = scanResult.getScanRecord();
        if (scanRecord != null) {
            byte[] data = scanRecord.getManufacturerSpecificData(21586);
            if (data != null) {
                // The known-fingerprint list is only read through this reference in the version 3
                // branch below.
                MultiFunctionRef knownFingerprintsRef = new MultiFunctionRef(0, controller, BluetoothNearbyController.class, "knownFingerprints", "knownFingerprints()Ljava/util/List;", 0, 0, 3);
                // One timestamp serves every candidate, so all of them are checked against the
                // same rotation window.
                long jCurrentTimeMillis = System.currentTimeMillis();
                BluetoothAdvert bluetoothAdvert;
                // Advert layout: 'T','L', version (2 = plain fingerprint, 3 = rotating), platform,
                // token [4..8), fingerprint [8..16), zero-padded name [16..24)
                if (data.length >= 24 && data[0] == 84 && data[1] == 76) {
                    byte version = data[2];
                    if (version == 2 || version == 3) {
                        byte platformCode = data[3];
                        // Platform byte 1 maps to Android and 2 to Windows; any other value
                        // becomes Device.
                        String platform = platformCode != 1 ? platformCode != 2 ? "Device" : "Windows" : "Android";
                        byte[] fingerprintBytes = ArraysKt.copyOfRange(data, 8, 16);
                        String fingerprint;
                        if (version == 2) {
                            // Version 2 carries the fingerprint bytes in the clear, so the 8 bytes
                            // are hex-encoded directly.
                            fingerprint = HexDigest.bytesToHex(fingerprintBytes);
                        } else {
                            byte[] salt = FingerprintKt.salt;
                            Iterable candidates = (Iterable) knownFingerprintsRef.invoke();
                            String match;
                            // The labelled block leaves match set to the first non-blank candidate
                            // whose per-window fingerprint equals the advert bytes for an accepted
                            // window; falling through to the end sets it to null.
                            found: {
                                if (fingerprintBytes.length == 8) {
                                    // Window index: milliseconds to seconds, then 900-second
                                    // windows. For example 1,800,000,000,000 ms is 1,800,000,000 s
                                    // and window 2,000,000, so windows 1,999,999 to 2,000,001 are
                                    // tried.
                                    long epoch = Math.floorDiv(Math.floorDiv(jCurrentTimeMillis, 1000L), 900L);
                                    Iterator iterator = candidates.iterator();
                                    while (iterator.hasNext()) {
                                        match = (String) iterator.next();
                                        if (!StringsKt.isBlank(match)) {
                                            // Accept the previous, current and next rotation window
                                            for (long offset = -1L; offset < 2L; offset += 1L) {
                                                // isEqual needs both equal length and equal bytes,
                                                // so a candidate that yields a different length
                                                // never matches.
                                                if (MessageDigest.isEqual(FingerprintKt.hmacFingerprint(match, epoch + offset), fingerprintBytes)) {
                                                    break found;
                                                }
                                            }
                                        }
                                    }
                                }
                                match = null;
                            }
                            if (match != null) {
                                // The matched candidate, not the advert bytes, becomes the peer's
                                // fingerprint, in normalized form.
                                fingerprint = FingerprintKt.normalizeFingerprint(match);
                            } else {
                                fingerprint = null;
                            }
                            if (fingerprint == null) {
                                fingerprint = "";
                            }
                        }
                        // Name bytes stop at the first zero, because the advertiser leaves unused
                        // name bytes zero.
                        byte[] nameBytes = ArraysKt.copyOfRange(data, 16, 24);
                        ArrayList nameByteList = new ArrayList<>();
                        for (byte nameByte : nameBytes) {
                            if (nameByte == 0) {
                                break;
                            }
                            nameByteList.add(Byte.valueOf(nameByte));
                        }
                        ArrayList nameChars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nameByteList, 10));
                        int size = nameByteList.size();
                        for (int index = 0; index < size; index++) {
                            Object nameByte = nameByteList.get(index);
                            // Each byte is masked to 0..255 and used as one char, so the name is
                            // read as single-byte characters; bytes 'P','x',0,... give "Px".
                            nameChars.add(Character.valueOf((char) (((Number) nameByte).byteValue() & 0xff)));
                        }
                        String name = StringsKt.trim(CollectionsKt.joinToString(nameChars, "", "", "", -1, "...", null)).toString();
                        // A blank name falls back to the platform, for example "Android device".
                        String alias = StringsKt.isBlank(name) ? platform.concat(" device") : name;
                        // The token is bytes 4..8 hex-encoded; it is compared with this device's
                        // own token below and forms the peer id.
                        bluetoothAdvert = new BluetoothAdvert(HexDigest.bytesToHex(ArraysKt.copyOfRange(data, 4, 8)), platform, fingerprint, alias);
                    } else {
                        bluetoothAdvert = null;
                    }
                } else {
                    bluetoothAdvert = null;
                }
                if (bluetoothAdvert != null) {
                    String token = bluetoothAdvert.token;
                    NearbyIdentityStore nearbyIdentityStore = NearbyIdentityStore.INSTANCE;
                    // Ignore our own advertisement
                    if (!token.equals(nearbyIdentityStore.getRendezvousToken(context))) {
                        // Peer ids are the token with a "bt:" prefix, so token "0a1b2c3d" gives
                        // "bt:0a1b2c3d".
                        String peerId = "bt:".concat(token);
                        String alias = bluetoothAdvert.alias;
                        String platform = bluetoothAdvert.platform;
                        long jCurrentTimeMillis2 = System.currentTimeMillis();
                        String address = "";
                        // Reading the address needs BLUETOOTH_CONNECT; without it, or if the read
                        // throws SecurityException, the address stays empty and the peer is still
                        // returned.
                        if (!TransferUtils.lacksPermission(context, "android.permission.BLUETOOTH_CONNECT")) {
                            try {
                                address = scanResult.getDevice().getAddress();
                            } catch (SecurityException unused) {
                            }
                        }
                        return new NearbyPeer(peerId, alias, platform, "", 3, "", 0, "", "", jCurrentTimeMillis2, "Bluetooth", token, address, bluetoothAdvert.identityPrefix, null, 16384);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Identifies an advert configuration: plain mode uses only the token, and rotating mode adds
     * the window, so its key changes every 900 seconds. Token "ab12" in window 2000 gives
     * "ab12:3:2000" when rotating and "ab12:2" otherwise.
     */
    public static String buildKey(String token, boolean rotate, long epoch) {
        if (rotate) {
            return token + ":3:" + epoch;
        }
        return token.concat(":2");
    }

    /**
     * Before the first successful start this only calls startBle and reports its failure;
     * afterwards, if the adapter is missing, off or unpermitted, it returns without changing
     * anything.
     */
    public final synchronized void update(boolean advertise, boolean scan) {
        if (!started.get()) {
            Throwable failure = l3.i_2.a(startBle(advertise, scan));
            if (failure != null) {
                String message = failure.getMessage();
                errorSink.invoke(message == null ? "Bluetooth Nearby unavailable" : message);
            }
            return;
        }
        Object adapterResult = obtainAdapter();
        // obtainAdapter returns either the adapter or a Result.Failure object, which is mapped to
        // null here.
        BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) (adapterResult instanceof kotlin.Result.Failure ? null : adapterResult);
        if (bluetoothAdapter == null) {
            return;
        }
        // This stale-key check must come before the start block below: stopping clears
        // advertising, so the same call restarts with a payload for the new token, mode or window.
        if (advertise && advertising) {
            String currentKey = this.advertisedKey;
            String rendezvousToken = NearbyIdentityStore.INSTANCE.getRendezvousToken(appContext);
            // The rotation setting is read from preferences on each call, so a change takes effect
            // on the next update.
            boolean rotate = appContext.getSharedPreferences("bluetooth_rendezvous", 0).getBoolean("rotate_identity", false);
            byte[] salt = FingerprintKt.salt;
            // Restart advertising once the token, mode or rotation window changed
            if (!Objects.equals(currentKey, buildKey(rendezvousToken, rotate, Math.floorDiv(Math.floorDiv(System.currentTimeMillis(), 1000L), 900L)))) {
                stopAdvertising();
            }
        }
        if (advertise && !advertising) {
            startAdvertising(bluetoothAdapter);
        }
        if (!advertise && advertising) {
            stopAdvertising();
        }
        if (scan && !scanning) {
            startScanning(bluetoothAdapter);
        }
        if (!scan && scanning) {
            stopScanning();
        }
    }

    /**
     * Returns Unit on success or a failure value wrapping whatever was thrown. started is set only
     * after an adapter is obtained, so a failed attempt leaves it false and the next update goes
     * through startBle again.
     */
    public final synchronized Object startBle(boolean advertise, boolean scan) {
        Object object;
        try {
            Object adapterResult = obtainAdapter();
            ResultKt.throwOnFailure(adapterResult);
            BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) adapterResult;
            this.started.set(true);
            if (advertise) {
                startAdvertising(bluetoothAdapter);
            }
            if (scan) {
                startScanning(bluetoothAdapter);
            }
            object = Unit.INSTANCE;
        } catch (Throwable th) {
            object = ResultKt.createFailure(th);
        }
        return object;
    }

    /**
     * Builds and starts the 24-byte advert; does nothing when already advertising, and reports a
     * missing permission or a disabled adapter through errorSink. It is not synchronized itself
     * and is reached from update and startBle.
     */
    public final void startAdvertising(BluetoothAdapter bluetoothAdapter) {
        BluetoothLeAdvertiser bluetoothLeAdvertiser;
        if (this.advertising) {
            return;
        }
        Context appContext = this.appContext;
        if (TransferUtils.lacksPermission(appContext, "android.permission.BLUETOOTH_ADVERTISE")) {
            this.errorSink.invoke("Bluetooth advertising permission is required");
            return;
        }
        try {
            bluetoothLeAdvertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
        } catch (SecurityException unused) {
            this.errorSink.invoke("Bluetooth advertising permission is required");
            return;
        }
        // With no advertiser this returns silently and advertising stays false, so a later update
        // tries again.
        if (bluetoothLeAdvertiser == null) {
            return;
        }
        NearbyIdentityStore nearbyIdentityStore = NearbyIdentityStore.INSTANCE;
        Context appContext2 = this.appContext;
        String rendezvousToken = nearbyIdentityStore.getRendezvousToken(appContext2);
        Context appContext3 = this.appContext;
        boolean rotate = appContext3.getSharedPreferences("bluetooth_rendezvous", 0).getBoolean("rotate_identity", false);
        byte[] salt = FingerprintKt.salt;
        // The window index is computed once and used for both the rotating fingerprint and the
        // stored key, so the two always agree.
        long epoch = Math.floorDiv(Math.floorDiv(System.currentTimeMillis(), 1000L), 900L);
        String fingerprint = this.identityFingerprint;
        Context appContext4 = this.appContext;
        String deviceName = TransferUtils.deviceName(appContext4);
        // A new array is zero-filled, so unused name bytes become the terminator the parser stops
        // at.
        byte[] payload = new byte[24];
        payload[0] = 84;
        payload[1] = 76;
        payload[2] = rotate ? (byte) 3 : (byte) 2;
        // This side always advertises platform 1, which the parser shows as Android.
        payload[3] = 1;
        byte[] tokenBytes = HexDigest.hexToBytes(rendezvousToken);
        // Token at offset 4, fingerprint at 8 and name at 16 match the offsets parseScanResult
        // reads.
        System.arraycopy(tokenBytes, 0, payload, 4, tokenBytes.length);
        // Rotating mode sends a per-window value instead of the fingerprint; receivers can match
        // it only by recomputing it from fingerprints they already hold, as parseScanResult does.
        byte[] fingerprintBytes = (rotate ? FingerprintKt.hmacFingerprint(fingerprint, epoch) : HexDigest.hexToBytes(FingerprintKt.normalizeFingerprint(fingerprint)));
        System.arraycopy(fingerprintBytes, 0, payload, 8, fingerprintBytes.length);
        ArrayList nameChars = new ArrayList(deviceName.length());
        int length = deviceName.length();
        for (int index = 0; index < length; index++) {
            char ch = deviceName.charAt(index);
            // Replace anything outside printable ASCII
            if (' ' > ch || ch >= 127) {
                ch = '_';
            }
            nameChars.add(Character.valueOf(ch));
        }
        // Characters are replaced before truncation, so each one is a single US-ASCII byte and at
        // most 8 bytes are copied; "Pixel 7 Pro" becomes "Pixel 7 ", whose trailing space the
        // parser trims.
        byte[] bytes = StringsKt.take(CollectionsKt.joinToString(nameChars, "", "", "", -1, "...", null), 8).getBytes(Charsets.US_ASCII);
        System.arraycopy(bytes, 0, payload, 16, bytes.length);
        AdvertiseData advertiseDataBuild = new AdvertiseData.Builder().addManufacturerData(21586, payload).build();
        // Non-connectable and with no timeout, so the advert runs until stopAdvertising.
        AdvertiseSettings advertiseSettingsBuild = new AdvertiseSettings.Builder().setAdvertiseMode(0).setTxPowerLevel(2).setConnectable(false).setTimeout(0).build();
        this.leAdvertiser = bluetoothLeAdvertiser;
        // Advertiser and key are recorded before the start call and reset in both catch blocks, so
        // after a failed start the state reads as not advertising.
        this.advertisedKey = buildKey(rendezvousToken, rotate, epoch);
        try {
            bluetoothLeAdvertiser.startAdvertising(advertiseSettingsBuild, advertiseDataBuild, this.advertiseCallback);
            // advertising becomes true only when the call returns normally; start failures
            // reported later by the platform go to advertiseCallback.
            this.advertising = true;
        } catch (SecurityException unused2) {
            this.leAdvertiser = null;
            this.advertisedKey = "";
            this.advertising = false;
            this.errorSink.invoke("Bluetooth advertising permission is required");
        } catch (IllegalStateException unused3) {
            this.leAdvertiser = null;
            this.advertisedKey = "";
            this.advertising = false;
            this.errorSink.invoke("Bluetooth is turned off");
        }
    }

    /**
     * Starts a BLE scan with scanCallback using the same guards as startAdvertising: no-op when
     * already scanning, errorSink for missing permission or a disabled adapter, and a silent
     * return when no scanner is available.
     */
    public final void startScanning(BluetoothAdapter bluetoothAdapter) {
        BluetoothLeScanner bluetoothLeScanner;
        if (this.scanning) {
            return;
        }
        Context appContext = this.appContext;
        if (TransferUtils.lacksPermission(appContext, "android.permission.BLUETOOTH_SCAN")) {
            this.errorSink.invoke("Bluetooth scan permission is required");
            return;
        }
        try {
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        } catch (SecurityException unused) {
            this.errorSink.invoke("Bluetooth scan permission is required");
            return;
        }
        if (bluetoothLeScanner == null) {
            return;
        }
        // lowPower picks the scan mode; without it filters stays null, so every advert reaches
        // scanCallback and parseScanResult does the screening.
        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(lowPower ? 0 : 2).build();
        // In low-power mode only adverts starting with the 'T','L' marker are delivered
        List filters = lowPower
                ? CollectionsKt.listOf(new ScanFilter.Builder().setManufacturerData(21586, new byte[]{84, 76}).build())
                : null;
        this.leScanner = bluetoothLeScanner;
        try {
            bluetoothLeScanner.startScan(filters, scanSettings, this.scanCallback);
            // scanning is set only on a normal return; ScanResultCallback.onScanFailed clears it
            // again if the platform reports a failure later.
            this.scanning = true;
        } catch (SecurityException unused2) {
            this.leScanner = null;
            this.scanning = false;
            this.errorSink.invoke("Bluetooth scan permission is required");
        } catch (IllegalStateException unused3) {
            this.leScanner = null;
            this.scanning = false;
            this.errorSink.invoke("Bluetooth is turned off");
        }
    }

    /**
     * Acts if either the flag or the advertiser reference is set and leaves both cleared with an
     * empty key. Without BLUETOOTH_ADVERTISE it skips the platform call and only clears state;
     * exceptions from the stop call are ignored because the state is reset either way.
     */
    public final void stopAdvertising() {
        BluetoothLeAdvertiser bluetoothLeAdvertiser;
        if (this.advertising || this.leAdvertiser != null) {
            Context appContext = this.appContext;
            if (TransferUtils.lacksPermission(appContext, "android.permission.BLUETOOTH_ADVERTISE")) {
                this.advertising = false;
                this.leAdvertiser = null;
                this.advertisedKey = "";
                return;
            }
            try {
                bluetoothLeAdvertiser = this.leAdvertiser;
                if (bluetoothLeAdvertiser != null) {
                    bluetoothLeAdvertiser.stopAdvertising(this.advertiseCallback);
                }
            } catch (IllegalStateException unused) {
            } catch (SecurityException unused2) {
            }
            this.advertising = false;
            this.leAdvertiser = null;
            this.advertisedKey = "";
        }
    }

    /**
     * Same pattern as stopAdvertising for scanning: clears scanning and leScanner, calling
     * stopScan only while BLUETOOTH_SCAN is held and ignoring its exceptions.
     */
    public final void stopScanning() {
        BluetoothLeScanner bluetoothLeScanner;
        if (this.scanning || this.leScanner != null) {
            Context appContext = this.appContext;
            if (TransferUtils.lacksPermission(appContext, "android.permission.BLUETOOTH_SCAN")) {
                this.scanning = false;
                this.leScanner = null;
                return;
            }
            try {
                bluetoothLeScanner = this.leScanner;
                if (bluetoothLeScanner != null) {
                    bluetoothLeScanner.stopScan(this.scanCallback);
                }
            } catch (IllegalStateException unused) {
            } catch (SecurityException unused2) {
            }
            this.scanning = false;
            this.leScanner = null;
        }
    }

    /**
     * started is cleared first so a scan failure reported during teardown is not passed to
     * errorSink; the next update goes through startBle again.
     */
    public synchronized final void stop() {
        this.started.set(false);
        stopScanning();
        stopAdvertising();
    }

    // Returns the enabled adapter, or a failure result explaining why Bluetooth can't be used
    public final Object obtainAdapter() {
        Context context = this.appContext;
        try {
            // Checks run in this order and the first one that fails picks the message: general
            // permissions, system service, adapter, BLUETOOTH_CONNECT, then the enabled state.
            if (!TransferUtils.hasBluetoothPermissions(context)) {
                throw new IllegalStateException("Bluetooth permission is required");
            }
            Object systemService = context.getSystemService("bluetooth");
            BluetoothManager manager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
            if (manager == null) {
                throw new IllegalStateException("Bluetooth is not available on this device");
            }
            BluetoothAdapter bluetoothAdapter = manager.getAdapter();
            if (bluetoothAdapter == null) {
                throw new IllegalStateException("Bluetooth is not available on this device");
            }
            if (TransferUtils.lacksPermission(context, "android.permission.BLUETOOTH_CONNECT")) {
                throw new IllegalStateException("Bluetooth permission is required");
            }
            boolean enabled;
            try {
                enabled = bluetoothAdapter.isEnabled();
            } catch (SecurityException unused) {
                // A SecurityException from isEnabled is reported as a permission problem.
                throw new IllegalStateException("Bluetooth permission is required");
            }
            if (!enabled) {
                throw new IllegalStateException("Bluetooth is turned off");
            }
            return bluetoothAdapter;
        } catch (Throwable th) {
            // Every exception, including the ones thrown above, is returned as a failure value
            // rather than propagated.
            return ResultKt.createFailure(th);
        }
    }
}
