/*
 * Checks that NearbyIdentityStore keeps one identity across loads. Clearing cachedIdentity before
 * each getIdentity call makes the call read what was stored, so equal values across two calls show
 * the stored identity is reused. A file that is not JSON must be moved aside under a corrupt-
 * prefix and replaced with a new identity.
 */
package app.transfer

import android.content.Context
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NearbyIdentityStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun identitySurvivesRestartWithSameFingerprint() {
        // Starts from an empty cache, so the first call cannot return an identity left over from
        // an earlier test in the same process.
        NearbyIdentityStore.cachedIdentity = null
        val first = NearbyIdentityStore.INSTANCE.getIdentity(context)
        // A restarted process starts without the cached identity and reads the stored file.
        NearbyIdentityStore.cachedIdentity = null
        val second = NearbyIdentityStore.INSTANCE.getIdentity(context)
        assertEquals(first.deviceId, second.deviceId)
        assertEquals(first.fingerprint, second.fingerprint)
        assertEquals(first.publicKeyBase64, second.publicKeyBase64)
        // The fingerprint must equal the SHA-256 hex of the encoded public key.
        assertEquals(NearbyCrypto.sha256Hex(second.keyPair.public.encoded), second.fingerprint)
    }

    @Test
    fun unreadableIdentityIsMovedAsideAndReplaced() {
        val file = File(context.noBackupFilesDir, "transferly-nearby-identity.json")
        file.parentFile?.mkdirs()
        file.writeText("not json")
        NearbyIdentityStore.cachedIdentity = null
        val identity = NearbyIdentityStore.INSTANCE.getIdentity(context)
        // Exactly one file moved aside with the corrupt- prefix.
        assertEquals(1, context.noBackupFilesDir.listFiles()!!.count { it.name.startsWith("transferly-nearby-identity.json.corrupt-") })
        NearbyIdentityStore.cachedIdentity = null
        // With the cache cleared again, the replacement is what gets loaded, so it was written to
        // storage.
        assertEquals(identity.fingerprint, NearbyIdentityStore.INSTANCE.getIdentity(context).fingerprint)
    }
}
