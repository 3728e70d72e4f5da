/*
 * Loads this device's identity from a JSON file, or creates and saves one. A stored identity is
 * rebuilt from Base64 X.509 public and PKCS#8 private RSA keys. If that parse fails, a fresh
 * 2048-bit RSA pair and a random UUID id are generated and overwrite the file.
 */
package at.solmerel.transferly

import android.content.Context
import java.io.File
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.UUID
import org.json.JSONObject

object DeviceIdentityStore {
    private const val FILE_NAME = "transferly-nearby-identity.json"

    fun loadOrCreate(context: Context): DeviceIdentity {
        // The file lives in noBackupFilesDir, which Android excludes from backups, so the key pair
        // stays on this device.
        val file = File(context.noBackupFilesDir, FILE_NAME)
        // An unreadable stored identity is replaced by a freshly generated one.
        if (file.isFile) runCatching {
            val json = JSONObject(file.readText())
            val factory = KeyFactory.getInstance("RSA")
            val public = factory.generatePublic(
                X509EncodedKeySpec(Base64.getDecoder().decode(json.getString("publicKey")))
            )
            val private = factory.generatePrivate(
                PKCS8EncodedKeySpec(Base64.getDecoder().decode(json.getString("privateKey")))
            )
            // The fingerprint is recomputed from the public key, not read from the file.
            return DeviceIdentity(
                json.getString("deviceId"),
                KeyPair(public, private),
                NearbyCrypto.fingerprint(public.encoded)
            )
        }

        val keyPair = KeyPairGenerator.getInstance("RSA")
            .apply { initialize(2048, SecureRandom()) }
            .generateKeyPair()
        val identity = DeviceIdentity(
            UUID.randomUUID().toString(),
            keyPair,
            NearbyCrypto.fingerprint(keyPair.public.encoded)
        )
        file.parentFile?.mkdirs()
        // Both keys are stored as Base64 of the same encodings the load path decodes.
        file.writeText(
            JSONObject()
                .put("deviceId", identity.deviceId)
                .put("publicKey", Base64.getEncoder().encodeToString(keyPair.public.encoded))
                .put("privateKey", Base64.getEncoder().encodeToString(keyPair.private.encoded))
                .toString()
        )
        return identity
    }
}
