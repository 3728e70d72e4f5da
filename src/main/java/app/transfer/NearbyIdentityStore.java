/*
 * Provides this device's long-lived identity and a short random rendezvous token. The identity is
 * an RSA key pair, a random device id and a fingerprint from NearbyCrypto.sha256Hex of the public
 * key. getIdentity returns a static cache when it is set. Otherwise it reads a JSON file in the
 * no-backup directory and parses it with parseIdentity, or moves an unreadable file aside and
 * stores a fresh generateIdentity result through writeIdentity. The token lives in the
 * bluetooth_rendezvous SharedPreferences and is reused while still valid. Both instance methods
 * synchronize on the instance they are called on.
 */
package app.transfer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import kotlin.ResultKt;

public final class NearbyIdentityStore {
    /**
     * This cache is shared by all instances. It is volatile so that the unlocked first read in
     * getIdentity sees an identity published by another thread.
     */
    public static volatile DeviceIdentity cachedIdentity;
    public static final NearbyIdentityStore INSTANCE = new NearbyIdentityStore();
    public static final NearbyIdentityStore lock = new NearbyIdentityStore();

    public static DeviceIdentity generateIdentity() throws NoSuchAlgorithmException {
        // This creates a 2048-bit RSA pair. The device id is a random UUID string unrelated to the
        // keys. The fingerprint is derived from the encoded public key, so parseIdentity can
        // recompute it instead of reading it from disk.
        KeyPairGenerator instance = KeyPairGenerator.getInstance("RSA");
        instance.initialize(2048, new SecureRandom());
        KeyPair keyPairGenerateKeyPair = instance.generateKeyPair();
        String identityFingerprint = UUID.randomUUID().toString();
        byte[] encoded = keyPairGenerateKeyPair.getPublic().getEncoded();
        String securityFingerprint = NearbyCrypto.sha256Hex(encoded);
        return new DeviceIdentity(identityFingerprint, keyPairGenerateKeyPair, securityFingerprint);
    }

    public static DeviceIdentity parseIdentity(byte[] bArr) {
        DeviceIdentity deviceIdentity;
        Object objA;
        try {
            // Every failure below is caught and turned into null: malformed JSON, a missing key,
            // bad Base64, an invalid key encoding or a blank deviceId. Callers get either a
            // complete identity or null, never an exception.
            JSONObject jSONObject = new JSONObject(new String(bArr, StandardCharsets.UTF_8));
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // The keys are decoded with X.509 and PKCS#8 specs, matching the getEncoded output
            // that writeIdentity stores for the public and private key.
            PublicKey publicKeyGeneratePublic = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(jSONObject.getString("publicKey"))));
            PrivateKey privateKeyGeneratePrivate = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(jSONObject.getString("privateKey"))));
            String string = jSONObject.getString("deviceId");
            if (StringsKt.isBlank(string)) {
                throw new IllegalArgumentException("Missing device id");
            }
            KeyPair keyPair = new KeyPair(publicKeyGeneratePublic, privateKeyGeneratePrivate);
            objA = new DeviceIdentity(string, keyPair, NearbyCrypto.sha256Hex(publicKeyGeneratePublic.getEncoded()));
        } catch (Throwable th) {
            // The failure is wrapped as a Kotlin Result failure and then mapped to null just
            // below.
            objA = ResultKt.createFailure(th);
        }
        if (objA instanceof kotlin.Result.Failure) {
            objA = null;
        }
        deviceIdentity = (DeviceIdentity) objA;
        return deviceIdentity;
    }

    public static void writeIdentity(AtomicFile atomicFile, DeviceIdentity deviceIdentity) throws IOException, JSONException {
        File parentFile = atomicFile.getBaseFile().getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // The JSON holds deviceId plus both keys as Base64 strings. The fingerprint is not written
        // because parseIdentity derives it from the public key.
        String string = new JSONObject().put("deviceId", deviceIdentity.deviceId).put("publicKey", Base64.getEncoder().encodeToString(deviceIdentity.keyPair.getPublic().getEncoded())).put("privateKey", Base64.getEncoder().encodeToString(deviceIdentity.keyPair.getPrivate().getEncoded())).toString();
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        // AtomicFile writes to a separate file and replaces the base file only in finishWrite.
        // failWrite discards the partial write, so a failed write leaves any previous file in
        // place before the exception is rethrown.
        FileOutputStream fileOutputStreamStartWrite = atomicFile.startWrite();
        try {
            fileOutputStreamStartWrite.write(bytes);
            atomicFile.finishWrite(fileOutputStreamStartWrite);
        } catch (Throwable th) {
            atomicFile.failWrite(fileOutputStreamStartWrite);
            throw th;
        }
    }

    public DeviceIdentity getIdentity(Context context) {
        try {
            // This is a fast path without locking. The second check inside synchronized stops two
            // threads that both missed the cache from each generating an identity.
            DeviceIdentity deviceIdentity = cachedIdentity;
            if (deviceIdentity != null) {
                return deviceIdentity;
            }
            synchronized (this) {
                DeviceIdentity deviceIdentity3 = cachedIdentity;
                if (deviceIdentity3 != null) {
                    return deviceIdentity3;
                }
                // The file lives in the no-backup directory, which the platform leaves out of
                // automatic backups, so the private key stays on this device.
                File noBackupFilesDir = context.getNoBackupFilesDir();
                File file = new File(noBackupFilesDir, "transferly-nearby-identity.json");
                AtomicFile atomicFile = new AtomicFile(file);
                byte[] stored = null;
                IOException e = null;
                int i2 = 0;
                // Up to three read attempts; I/O failures are retried after a short pause
                while (i2 < 3) {
                    try {
                        stored = atomicFile.readFully();
                    } catch (FileNotFoundException unused) {
                        // No identity saved yet; a new one is generated below
                    } catch (IOException e2) {
                        // The last IOException is kept as the cause. Failures pause 50 ms and then
                        // 100 ms. A third failure skips the sleep, ends the loop and reaches the
                        // throw after it.
                        e = e2;
                        if (i2 < 2) {
                            Thread.sleep((i2 + 1) * 50L);
                        }
                        i2++;
                        continue;
                    }
                    // A successful parse is cached and returned. If parsing fails, the file is
                    // renamed with a .corrupt- suffix and the current millisecond time, and then a
                    // new identity is generated. If the rename fails, an IOException is thrown
                    // instead.
                    if (stored != null) {
                        DeviceIdentity deviceIdentityParseIdentity = parseIdentity(stored);
                        if (deviceIdentityParseIdentity != null) {
                            cachedIdentity = deviceIdentityParseIdentity;
                            return deviceIdentityParseIdentity;
                        }
                        if (!file.renameTo(new File(noBackupFilesDir, "transferly-nearby-identity.json.corrupt-" + System.currentTimeMillis()))) {
                            throw new IOException("Could not move the unreadable Nearby identity aside");
                        }
                    }
                    // This is reached when the file is missing or was just moved aside. The
                    // identity is written before it is cached, so a write failure leaves the cache
                    // empty and the next call tries again.
                    DeviceIdentity deviceIdentityGenerateIdentity = generateIdentity();
                    writeIdentity(atomicFile, deviceIdentityGenerateIdentity);
                    cachedIdentity = deviceIdentityGenerateIdentity;
                    return deviceIdentityGenerateIdentity;
                }
                throw new IOException("Could not read the Nearby identity", e);
            }
        } catch (Throwable th) {
            // Everything is caught here, including InterruptedException from the retry sleep and
            // the checked exceptions of generation and writing. Each is rethrown unchanged through
            // sneakyThrow, so callers see it without a throws clause.
            throw sneakyThrow(th);
        }
    }

    public synchronized String getRendezvousToken(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("bluetooth_rendezvous", 0);
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Index of the current 15-minute window
        long j2 = Math.floorDiv(Math.floorDiv(jCurrentTimeMillis, 1000L), 900L);
        String string = sharedPreferences.getString("token", "");
        if (string == null) {
            string = "";
        }
        // The stored token is lowercased before the format check, so an uppercase hex token still
        // counts and is returned in lowercase.
        String strToLowerCase = string.toLowerCase(Locale.US);
        boolean zBooleanValue = context.getSharedPreferences("bluetooth_rendezvous", 0).getBoolean("rotate_identity", false);
        boolean z = false;
        // A rotating token lives for one window, otherwise for 30 minutes after creation
        if (zBooleanValue) {
            // In rotating mode, the token is valid only while its stored window equals the current
            // one. It therefore changes at each 900-second boundary, even if it was created
            // seconds earlier.
            if (sharedPreferences.getLong("window", Long.MIN_VALUE) == j2) {
                z = true;
            }
        } else {
            // In fixed mode, a missing created value makes the age equal to the whole current
            // time, so it fails the check. A negative age after the clock moves back also fails.
            // Both cases lead to a new token.
            long age = jCurrentTimeMillis - sharedPreferences.getLong("created", 0L);
            if (0L <= age && age < 1800000L) {
                z = true;
            }
        }
        // A token is reused only if it is exactly eight hex characters and still valid under the
        // chosen mode. A missing token fails the pattern.
        if (Pattern.compile("^[a-f0-9]{8}$").matcher(strToLowerCase).matches() && z) {
            return strToLowerCase;
        }
        // Four random bytes form the new token. Both created and window are stored, so either
        // validity rule can check it later even if rotate_identity is switched. apply() saves the
        // values asynchronously.
        byte[] bArr = new byte[4];
        new SecureRandom().nextBytes(bArr);
        String strBytesToHex = HexDigest.bytesToHex(bArr);
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        editorEdit.putString("token", strBytesToHex);
        editorEdit.putLong("created", jCurrentTimeMillis);
        editorEdit.putLong("window", j2);
        editorEdit.apply();
        return strBytesToHex;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
