/*
 * Sends files or a text message to a nearby peer over one TCP connection, using a signed handshake
 * and an AES session key. sendFiles and sendText check their input and the peer with verifyPeer,
 * build a JSON manifest, and pass it to sendRequest. sendRequest runs the exchange in a fixed
 * order: hello, challenge, request, accept, then frames for each file, done, and complete.
 * prepareFile first turns each file into a PreparedFile that holds its hash, a way to reopen the
 * content and a cleanup step, and sendFiles runs every cleanup step in its finally block. History
 * records are written and the peer is marked seen only after sendRequest returns without throwing.
 */
package at.solmerel.transferly

import android.content.Context

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.util.Base64
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

object NearbyTransferClient {
    /**
     * runCatching turns every require, error, I/O exception and TransferCancelledException into a
     * failed Result instead of letting it propagate. isCancelled is checked before each file and
     * before each chunk read.
     */
    fun sendFiles(
        context: Context,
        identity: DeviceIdentity,
        peer: NearbyPeer,
        files: List<SharedFile>,
        appVersion: String,
        onProgress: (NearbyProgress) -> Unit,
        isCancelled: () -> Boolean = { false },
    ): Result<Unit> = runCatching {
        require(files.isNotEmpty()) { "Choose at least one file" }
        require(files.size <= 500) { "Too many files" }
        verifyPeer(peer)

        val prepared = mutableListOf<PreparedFile>()
        try {
            // mapTo adds each file as soon as it is prepared. If preparing the third file throws,
            // the first two are already in the list and the finally block still cleans them up.
            files.mapTo(prepared) { prepareFile(context, it) }
            val totalBytes = prepared.sumOf(PreparedFile::size)
            // The limit is 20 GiB, which is 21,474,836,480 bytes, summed over the declared or
            // measured size of each file.
            require(totalBytes <= 20L * 1024L * 1024L * 1024L) { "Transfer is too large" }
            // Each file's position in this array is the index used later in its file-start, chunk
            // and file-end frames. The sha256 value lets the receiver check the content it gets.
            val manifest = JSONObject()
                .put("kind", "files")
                .put("files", JSONArray().apply {
                    prepared.forEach { value ->
                        put(
                            JSONObject()
                                .put("name", value.name)
                                .put("mime", value.mime)
                                .put("size", value.size)
                                .put("sha256", value.sha256)
                        )
                    }
                })
            sendRequest(context, identity, peer, appVersion, manifest, prepared, totalBytes, onProgress, isCancelled)
            // One record is written per file, marked Verified, and only after the receiver has
            // sent its complete frame.
            prepared.forEach { value ->
                TransferHistoryStore.add(
                    context,
                    TransferRecord(
                        timestamp = System.currentTimeMillis(),
                        name = value.name,
                        direction = "Sent",
                        peer = peer.alias,
                        size = value.size,
                        mime = value.mime,
                        route = "Nearby",
                        peerFingerprint = peer.fingerprint,
                        status = "Verified",
                    )
                )
            }
            RecentPeerStore.markSeen(context, peer, transferred = true)
        } finally {
            // For files of unknown size this deletes the temp copy. For files of known size the
            // cleanup step does nothing.
            prepared.forEach { it.cleanup() }
        }
    }

    fun sendText(
        context: Context,
        identity: DeviceIdentity,
        peer: NearbyPeer,
        text: String,
        appVersion: String,
    ): Result<Unit> = runCatching {
        // The text is trimmed before the checks. The size limit counts UTF-8 bytes, so 100,000
        // three-byte characters (300,000 bytes) are rejected even though that is under 262,144
        // characters.
        val value = text.trim()
        require(value.isNotBlank()) { "Text is empty" }
        require(value.toByteArray(StandardCharsets.UTF_8).size <= 256 * 1024) { "Text is too large" }
        verifyPeer(peer)
        val manifest = JSONObject()
            .put("kind", "text")
            .put("text", value)
            .put("files", JSONArray())
        // The file list is empty and the progress callback does nothing, so after accept only the
        // done frame is sent.
        sendRequest(context, identity, peer, appVersion, manifest, emptyList(), value.length.toLong(), onProgress = {})
        TransferHistoryStore.add(
            context,
            TransferRecord(
                timestamp = System.currentTimeMillis(),
                name = "Text to ${peer.alias}",
                direction = "Sent",
                peer = peer.alias,
                size = value.toByteArray(StandardCharsets.UTF_8).size.toLong(),
                mime = "text/plain",
                route = "Nearby",
                peerFingerprint = peer.fingerprint,
                status = "Success",
            )
        )
        RecentPeerStore.markSeen(context, peer, transferred = true)
    }

    private fun sendRequest(
        context: Context,
        identity: DeviceIdentity,
        peer: NearbyPeer,
        appVersion: String,
        manifest: JSONObject,
        files: List<PreparedFile>,
        totalBytes: Long,
        onProgress: (NearbyProgress) -> Unit,
        isCancelled: () -> Boolean = { false },
    ) {
        val receiverKey = NearbyCrypto.decodePublicKey(peer.publicKeyBase64)
        // This repeats the key-to-fingerprint check from verifyPeer, because the same key is used
        // here to encrypt and to check signatures.
        require(NearbyCrypto.fingerprint(receiverKey.encoded) == peer.fingerprint.uppercase(Locale.ROOT)) { "Receiver identity changed" }
        // A new session key is made for every request. It encrypts the manifest here and each
        // chunk later, and it reaches the receiver only wrapped with the receiver's public key.
        val sessionKey = NearbyCrypto.newAesKey()
        val iv = NearbyCrypto.randomIv()
        val manifestBytes = NearbyCrypto.encryptBytes(
            sessionKey,
            iv,
            manifest.toString().toByteArray(StandardCharsets.UTF_8),
        )
        val encryptedKey = NearbyCrypto.encryptSessionKey(receiverKey, sessionKey.encoded)
        Socket().use { socket ->
            socket.connect(InetSocketAddress(peer.ip, peer.port), 5_000)
            // The connect attempt may wait 5 seconds, while each later read may wait 90 seconds,
            // which covers the receiver's accept or decline decision.
            socket.soTimeout = 90_000
            val input = DataInputStream(BufferedInputStream(socket.getInputStream(), 64 shl 10))
            val output = DataOutputStream(BufferedOutputStream(socket.getOutputStream(), 64 shl 10))
            // The hello frame carries the sender's fingerprint and public key, which the receiver
            // needs to check the request signature later.
            NearbyWire.writeFrame(
                output,
                JSONObject()
                    .put("type", "hello")
                    .put("protocolVersion", 3)
                    .put("senderDeviceId", identity.deviceId)
                    .put("senderAlias", NearbySettingsStore.alias(context))
                    .put("senderPlatform", "Android")
                    .put("senderAppVersion", appVersion)
                    .put("senderPort", NEARBY_TRANSFER_PORT)
                    .put("senderFingerprint", identity.fingerprint)
                    .put("senderPublicKey", identity.publicKeyBase64),
            )
            val challenge = NearbyWire.readFrame(input)
            require(challenge.optString("type") == "challenge") { "Receiver did not start identity verification" }
            val nonce = challenge.getString("challenge")
            val receiverFingerprint = challenge.getString("receiverFingerprint")
            require(receiverFingerprint.uppercase(Locale.ROOT) == peer.fingerprint.uppercase(Locale.ROOT)) { "Receiver identity changed during handshake" }
            // The receiver must sign a payload built from the nonce, the sender's fingerprint and
            // its own fingerprint. This shows it holds the private key for the advertised
            // fingerprint.
            require(
                NearbyCrypto.verifySignature(
                    publicKey = receiverKey,
                    payload = NearbyCrypto.receiverProofPayload(nonce, identity.fingerprint, receiverFingerprint.uppercase(Locale.ROOT)),
                    signature = Base64.getDecoder().decode(challenge.getString("receiverSignature")),
                )
            ) { "Receiver identity proof failed" }
            val encryptedKeyText = Base64.getEncoder().encodeToString(encryptedKey)
            val ivText = Base64.getEncoder().encodeToString(iv)
            val manifestText = Base64.getEncoder().encodeToString(manifestBytes)
            // The signature covers the nonce, the receiver's fingerprint and the exact Base64
            // strings sent next. This ties the request to this one challenge and this one
            // receiver.
            val signature = NearbyCrypto.sign(
                identity.keyPair.private,
                NearbyCrypto.requestSignaturePayload(
                    challengeBase64 = nonce,
                    receiverFingerprint = receiverFingerprint.uppercase(Locale.ROOT),
                    encryptedKeyBase64 = encryptedKeyText,
                    manifestIvBase64 = ivText,
                    manifestBase64 = manifestText,
                ),
            )
            NearbyWire.writeFrame(
                output,
                JSONObject()
                    .put("type", "request")
                    .put("encryptedKey", encryptedKeyText)
                    .put("manifestIv", ivText)
                    .put("manifest", manifestText)
                    .put("signature", Base64.getEncoder().encodeToString(signature)),
            )
            val decision = NearbyWire.readFrame(input)
            // Any reply other than accept ends the send with an error, and a decline names the
            // peer.
            when (decision.optString("type")) {
                "accept" -> Unit
                "decline" -> error("${peer.alias} declined the transfer")
                else -> error("Invalid response from ${peer.alias}")
            }
            // Bytes of all fully sent files, counted by their declared size
            var sent = 0L
            // For each file the frames go in this order: file-start, then pairs of a chunk header
            // and its raw ciphertext, then file-end.
            files.forEachIndexed { index, file ->
                if (isCancelled()) throw TransferCancelledException()
                NearbyWire.writeFrame(output, JSONObject().put("type", "file-start").put("index", index))
                file.open().use { fileInput ->
                    val buffer = ByteArray(256 * 1024)
                    var chunkIndex = 0
                    var fileSent = 0L
                    while (true) {
                        if (isCancelled()) throw TransferCancelledException()
                        val read = fileInput.read(buffer)
                        if (read < 0) break
                        // A zero-length read is skipped without sending a frame or counting
                        // progress.
                        if (read == 0) continue
                        // Each chunk is encrypted with a fresh IV; the header frame precedes the raw ciphertext
                        val chunkIv = NearbyCrypto.randomIv()
                        // copyOf(read) trims the buffer, so a short last chunk does not encrypt
                        // leftover bytes from the previous read.
                        val encrypted = NearbyCrypto.encryptBytes(sessionKey, chunkIv, buffer.copyOf(read))
                        NearbyWire.writeFrame(
                            output,
                            JSONObject()
                                .put("type", "chunk")
                                .put("index", index)
                                .put("chunk", chunkIndex)
                                .put("plainSize", read)
                                .put("cipherSize", encrypted.size)
                                .put("iv", Base64.getEncoder().encodeToString(chunkIv)),
                        )
                        output.write(encrypted)
                        // Flushing after each chunk pushes the ciphertext out of the 64 KiB buffer
                        // before the progress callback runs.
                        output.flush()
                        fileSent += read
                        // Example: the first file declared 1,000,000 bytes and one 262,144-byte
                        // chunk of the second file has been sent, so progress reports 1,000,000 +
                        // 262,144 = 1,262,144 of totalBytes.
                        onProgress(NearbyProgress("Sending", peer.alias, file.name, index + 1, files.size, sent + fileSent, totalBytes))
                        chunkIndex++
                    }
                }
                NearbyWire.writeFrame(output, JSONObject().put("type", "file-end").put("index", index))
                // sent grows by the declared size, not by the bytes actually read, so the running
                // total matches the totalBytes value computed in sendFiles.
                sent += file.size
            }
            NearbyWire.writeFrame(output, JSONObject().put("type", "done"))
            // The send counts as successful only after the receiver answers with a complete frame.
            val complete = NearbyWire.readFrame(input)
            require(complete.optString("type") == "complete") { "Receiver did not confirm completion" }
        }
    }

    /**
     * Checks that the peer speaks protocol 3 and has an address. It also checks that the
     * fingerprint derived from the peer's public key equals the advertised fingerprint, after
     * upper-casing the advertised one.
     */
    private fun verifyPeer(peer: NearbyPeer) {
        require(peer.protocolVersion == 3) { "Incompatible Transferly version" }
        require(peer.ip.isNotBlank()) { "Device has no reachable address" }
        val key = NearbyCrypto.decodePublicKey(peer.publicKeyBase64)
        val expected = NearbyCrypto.fingerprint(key.encoded)
        require(expected == peer.fingerprint.uppercase(Locale.ROOT)) {
            "Device fingerprint mismatch"
        }
    }

    private fun prepareFile(context: Context, file: SharedFile): PreparedFile {
        val name = sanitizeFileName(file.name)
        // When the size is known, the source is read once to hash it and opened again later to
        // send it, so it must give the same bytes both times.
        if (file.size >= 0L) {
            val digest = context.contentResolver.openInputStream(file.uri)?.use(::sha256Of)
                ?: error("Could not read $name")
            return PreparedFile(name, file.mime, file.size, digest, {
                context.contentResolver.openInputStream(file.uri)
                    ?: error("Could not read $name")
            }, {})
        }
        // Unknown size: buffer the content into a temp file to learn its length and hash
        val temp = File.createTempFile("nearby-", ".tmp", context.cacheDir)
        // If copying or hashing fails, the temp file is deleted before the exception is rethrown,
        // because no PreparedFile exists yet to clean it up.
        val digest = try {
            context.contentResolver.openInputStream(file.uri)?.use { input ->
                temp.outputStream().use { output -> input.copyTo(output, bufferSize = 64 shl 10) }
            } ?: error("Could not read $name")
            temp.inputStream().use(::sha256Of)
        } catch (e: Throwable) {
            temp.delete()
            throw e
        }
        return PreparedFile(name, file.mime, temp.length(), digest, { temp.inputStream() }, { temp.delete() })
    }

    /**
     * sendRequest calls open once per send, and sendFiles calls cleanup in its finally block. size
     * is the value used for the manifest, the progress totals and the history records.
     */
    private data class PreparedFile(
        val name: String,
        val mime: String,
        val size: Long,
        val sha256: String,
        val open: () -> InputStream,
        val cleanup: () -> Unit,
    )
}
