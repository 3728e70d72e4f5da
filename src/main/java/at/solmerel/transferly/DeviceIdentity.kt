/*
 * Pairs a device id and key pair with a fingerprint, and Base64-encodes the public key's encoded
 * bytes on each read.
 */
package at.solmerel.transferly

import java.security.KeyPair
import java.util.Base64

data class DeviceIdentity(
    val deviceId: String,
    val keyPair: KeyPair,
    val fingerprint: String
) {
    val publicKeyBase64: String
        get() = Base64.getEncoder().encodeToString(keyPair.public.encoded)
}
