/*
 * Provides the building blocks for a nearby transfer handshake: SHA-256 fingerprints, RSA public
 * key decoding, random AES keys, IVs and challenges, and RSA signing over fixed text payloads. A
 * fresh AES key is wrapped under the peer's RSA key with encryptSessionKey and unwrapped with
 * decryptSessionKey. Content is then sealed with AES-GCM using a random IV. Both ends must build
 * the exact same payload bytes to sign and verify them. The only shared state is one SecureRandom
 * and a fixed OAEP spec.
 */
package at.solmerel.transferly

import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

/**
 * Cryptographic helpers for nearby transfers.
 *
 * Session keys are wrapped with RSA-OAEP (SHA-256/MGF1), payloads are signed with
 * SHA256withRSA and content is encrypted with AES-GCM.
 */
object NearbyCrypto {

    private val random = SecureRandom()
    /**
     * Pins MGF1 to SHA-256 explicitly. The default for this transformation string can use SHA-1
     * for MGF1, and then the two ends would fail to unwrap each other's keys.
     */
    private val oaep = OAEPParameterSpec(
        "SHA-256",
        "MGF1",
        MGF1ParameterSpec.SHA256,
        PSource.PSpecified.DEFAULT,
    )

    /**
     * Gives uppercase hex of the 32-byte digest, 64 characters long. Negative bytes print
     * unsigned, so 0x0A, 0xFF gives "0AFF".
     */
    fun fingerprint(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes)
            .joinToString(separator = "") { "%02X".format(it) }

    /**
     * Expects Base64 of a DER X.509 SubjectPublicKeyInfo. Bad Base64 or a non-RSA key makes this
     * throw instead of returning null.
     */
    fun decodePublicKey(base64: String): PublicKey =
        KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(base64)))

    fun newAesKey(): SecretKey =
        KeyGenerator.getInstance("AES").apply { init(256, random) }.generateKey()

    /**
     * A 12-byte nonce is the standard GCM size. A nonce must never repeat under the same key.
     */
    fun randomIv(): ByteArray =
        ByteArray(12).also(random::nextBytes)

    fun randomChallenge(): ByteArray =
        ByteArray(32).also(random::nextBytes)

    /**
     * Fingerprints are uppercased to match fingerprint() output whatever case the caller sends.
     * The challenge is kept as given, so the result reads
     * "transferly-nearby-v3-receiver-proof\n<challenge>\n<SENDER>\n<RECEIVER>".
     */
    fun receiverProofPayload(
        challengeBase64: String,
        senderFingerprint: String,
        receiverFingerprint: String,
    ): ByteArray =
        listOf(
            "transferly-nearby-v3-receiver-proof",
            challengeBase64,
            senderFingerprint.uppercase(Locale.ROOT),
            receiverFingerprint.uppercase(Locale.ROOT),
        ).joinToString("\n").toByteArray(StandardCharsets.UTF_8)

    fun requestSignaturePayload(
        challengeBase64: String,
        receiverFingerprint: String,
        encryptedKeyBase64: String,
        manifestIvBase64: String,
        manifestBase64: String,
    ): ByteArray =
        listOf(
            "transferly-nearby-v3",
            challengeBase64,
            receiverFingerprint.uppercase(Locale.ROOT),
            encryptedKeyBase64,
            manifestIvBase64,
            manifestBase64,
        ).joinToString("\n").toByteArray(StandardCharsets.UTF_8)

    /**
     * Normalises every text field to lowercase. The expiry is written as a decimal string, so 1700
     * becomes "1700".
     */
    fun bluetoothOfferProofPayload(
        offerId: String,
        targetToken: String,
        challenge: String,
        expiresAtEpochSeconds: Long,
    ): ByteArray =
        listOf(
            "transferly-bluetooth-offer-v1",
            offerId.lowercase(Locale.ROOT),
            targetToken.lowercase(Locale.ROOT),
            challenge.lowercase(Locale.ROOT),
            expiresAtEpochSeconds.toString(),
        ).joinToString("\n").toByteArray(StandardCharsets.UTF_8)

    fun sign(privateKey: PrivateKey, payload: ByteArray): ByteArray =
        Signature.getInstance("SHA256withRSA").run {
            initSign(privateKey, random)
            update(payload)
            sign()
        }

    /**
     * Returns false on a mismatch, but a malformed signature encoding can throw
     * SignatureException.
     */
    fun verifySignature(publicKey: PublicKey, payload: ByteArray, signature: ByteArray): Boolean =
        Signature.getInstance("SHA256withRSA").run {
            initVerify(publicKey)
            update(payload)
            verify(signature)
        }

    /**
     * With a 2048-bit key, OAEP with SHA-256 allows at most 190 bytes of plaintext. A 32-byte AES
     * key fits.
     */
    fun encryptSessionKey(publicKey: PublicKey, key: ByteArray): ByteArray =
        Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding").run {
            init(Cipher.ENCRYPT_MODE, publicKey, oaep)
            doFinal(key)
        }

    fun decryptSessionKey(privateKey: PrivateKey, encrypted: ByteArray): SecretKey =
        SecretKeySpec(
            Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding").run {
                init(Cipher.DECRYPT_MODE, privateKey, oaep)
                doFinal(encrypted)
            },
            "AES",
        )

    /**
     * The 128-bit tag is appended on encryption, so the output is 16 bytes longer than the input.
     */
    fun aesEncryptCipher(key: SecretKey, iv: ByteArray): Cipher =
        Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        }

    fun aesDecryptCipher(key: SecretKey, iv: ByteArray): Cipher =
        Cipher.getInstance("AES/GCM/NoPadding").apply {
            // doFinal releases plaintext only after the tag checks out. A wrong key, wrong IV or
            // changed data throws AEADBadTagException.
            init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
        }

    fun encryptBytes(key: SecretKey, iv: ByteArray, bytes: ByteArray): ByteArray =
        aesEncryptCipher(key, iv).doFinal(bytes)

    fun decryptBytes(key: SecretKey, iv: ByteArray, bytes: ByteArray): ByteArray =
        aesDecryptCipher(key, iv).doFinal(bytes)
}
