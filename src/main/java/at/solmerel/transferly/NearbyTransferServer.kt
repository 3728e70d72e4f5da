/*
 * Runs a TCP server that receives Nearby transfers. Each accepted connection is handled on a
 * pooled worker by `handle`, which works through these steps: a signed challenge handshake,
 * decrypting and validating a manifest, then waiting on the `IncomingTransferRequest` for a
 * decision. After that it either copies text to the clipboard or streams encrypted chunks into
 * download targets, checking each file's SHA-256. `start` and `stop` are synchronized and share
 * the running flag, the server socket and the executor. `activeSockets` and `cancelledSockets` let
 * `cancelActiveTransfers` close live connections so that their workers stay silent instead of
 * reporting an error.
 */
package at.solmerel.transferly

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONObject

/**
 * Long-lived TCP server.
 *
 * Each incoming socket gets its own worker from a cached thread pool.
 */
internal class NearbyTransferServer(
  context: Context,
  private val identity: DeviceIdentity,
  private val onIncoming: (IncomingTransferRequest) -> Unit,
  private val onProgress: (NearbyProgress) -> Unit,
  private val onCompleted: (String) -> Unit,
  internal val onError: (String) -> Unit
) {
  private val appContext = context.applicationContext
  /**
   * Gates both the accept loop and error reporting; `start` sets it before binding and clears it
   * again if binding fails.
   */
  internal val running = AtomicBoolean(false)
  /**
   * Holds sockets closed by a cancellation; a worker checks for its own entry when it fails, and
   * removes it again in `finally` so entries do not pile up.
   */
  private val cancelledSockets = ConcurrentHashMap.newKeySet<Socket>()
  @Volatile private var server: ServerSocket? = null
  /**
   * Replaceable because a shut-down executor rejects new tasks, so `start` builds a fresh pool
   * after a previous `stop`.
   */
  @Volatile private var clients: ExecutorService = Executors.newCachedThreadPool()
  internal val activeSockets = ConcurrentHashMap.newKeySet<Socket>()

  // Synchronized with stop(): a second caller returns only once the port is bound, and a stop()
  // cannot slip between the flag and the bind and leave the socket open with no accept loop.
  @Synchronized
  fun start(): Result<Unit> = runCatching {
    // `getAndSet` makes a `start` while already running a no-op that still returns success.
    if (!running.getAndSet(true)) {
      if (clients.isShutdown || clients.isTerminated) {
        clients = Executors.newCachedThreadPool()
      }
      val socket = ServerSocket()
      // Lets a restarted server bind the port while connections from the previous run still linger
      // in TIME_WAIT.
      socket.reuseAddress = true
      // A failed bind closes the unbound socket and rethrows, so `runCatching` yields a failure
      // and `onFailure` clears `running`.
      runCatching { socket.bind(InetSocketAddress(NEARBY_TRANSFER_PORT)) }
        .onFailure { runCatching { socket.close() } }
        .getOrThrow()
      server = socket
      // The loop receives this socket directly rather than reading `server`, so nulling the field
      // in `stop` does not affect it; as a daemon it does not keep the process alive.
      Thread({ acceptLoop(socket) }, "Transferly-nearby-server").apply {
        isDaemon = true
        start()
      }
    }
  }.onFailure { running.set(false) }

  @Synchronized
  fun stop() {
    // Cleared first, so the accept failure caused by closing the socket ends the loop, and workers
    // that fail during shutdown report nothing.
    running.set(false)
    runCatching { server?.close() }
    server = null
    // Blocked socket reads do not react to thread interrupts, so sockets are closed before
    // `shutdownNow` to unblock their workers.
    cancelActiveTransfers()
    clients.shutdownNow()
  }

  /** Closes every active receive socket and suppresses transfer errors caused by user cancellation. */
  fun cancelActiveTransfers() {
    // Iterates a snapshot because workers remove themselves concurrently; each socket is marked
    // before closing so its worker's failed read already sees the mark.
    activeSockets.toList().forEach { socket ->
      cancelledSockets.add(socket)
      runCatching { socket.close() }
    }
  }

  private fun acceptLoop(socket: ServerSocket) {
    while (running.get()) {
      // Any `accept` failure, including the one caused by `stop` closing the socket, becomes null
      // and ends the loop.
      val connection = runCatching { socket.accept() }.getOrNull() ?: break
      clients.execute {
        activeSockets.add(connection)
        try {
          handle(connection)
        } catch (error: Throwable) {
          // Only a worker whose own socket was closed by a cancellation treats its failure as
          // cancelled; other failures report normally.
          val cancelled = cancelledSockets.remove(connection)
          // Reports only while the server runs, the socket was not cancelled and the error is not
          // a `TransferCancelledException`.
          if (running.get() && !cancelled && error !is TransferCancelledException) {
            onError("Incoming Nearby transfer failed: ${error.message ?: "unknown error"}")
          }
        } finally {
          // Runs on every outcome, so neither set keeps a finished socket and the connection is
          // always closed.
          activeSockets.remove(connection)
          cancelledSockets.remove(connection)
          runCatching { connection.close() }
        }
      }
    }
  }

  internal fun handle(socket: Socket) {
    // A short read timeout frees idle connections quickly; after a valid hello it is raised to 90
    // seconds for the slower exchange that follows.
    socket.soTimeout = 5_000
    val input = DataInputStream(BufferedInputStream(socket.getInputStream(), 65536))
    val output = DataOutputStream(BufferedOutputStream(socket.getOutputStream(), 65536))

    val hello = NearbyWire.readInitialFrame(input)
    // A missing or non-hello first frame ends the connection quietly, with no error reported.
    if (hello == null || hello.optString("type") != "hello") return
    if (hello.optInt("protocolVersion") != 3) {
      throw IllegalArgumentException("Incompatible Nearby protocol")
    }
    socket.soTimeout = 90_000

    val senderPublicPem = hello.getString("senderPublicKey")
    val senderPublicKey = NearbyCrypto.decodePublicKey(senderPublicPem)
    // The fingerprint is computed from the key actually sent and must equal the uppercased claim,
    // so a claim cannot name a different key.
    val senderFingerprint = NearbyCrypto.fingerprint(senderPublicKey.encoded)
    val claimedFingerprint = hello.getString("senderFingerprint").uppercase(Locale.ROOT)
    if (senderFingerprint != claimedFingerprint) {
      throw IllegalArgumentException("Sender fingerprint mismatch")
    }

    // A fresh random challenge per connection; the receiver signs it together with both
    // fingerprints, proving it holds the identity private key.
    val challenge = Base64.getEncoder().encodeToString(NearbyCrypto.randomChallenge())
    val receiverSignature = NearbyCrypto.sign(
      identity.keyPair.private,
      NearbyCrypto.receiverProofPayload(challenge, senderFingerprint, identity.fingerprint)
    )
    NearbyWire.writeFrame(output, JSONObject()
      .put("type", "challenge")
      .put("challenge", challenge)
      .put("receiverFingerprint", identity.fingerprint)
      .put("receiverSignature", Base64.getEncoder().encodeToString(receiverSignature)))

    val request = NearbyWire.readFrame(input)
    if (request.optString("type") != "request") throw IllegalArgumentException("Expected Nearby request")
    val encryptedKeyBase64 = request.getString("encryptedKey")
    val manifestIvBase64 = request.getString("manifestIv")
    val encryptedManifestBase64 = request.getString("manifest")
    val senderSignature = Base64.getDecoder().decode(request.getString("signature"))
    // The sender's signature must cover this challenge, this receiver's fingerprint and the exact
    // Base64 strings received, binding the request to this session; it is checked before anything
    // is decrypted.
    val payload = NearbyCrypto.requestSignaturePayload(
      challenge,
      identity.fingerprint,
      encryptedKeyBase64,
      manifestIvBase64,
      encryptedManifestBase64
    )
    if (!NearbyCrypto.verifySignature(senderPublicKey, payload, senderSignature)) {
      throw IllegalArgumentException("Sender identity proof failed")
    }

    val sessionKey = NearbyCrypto.decryptSessionKey(
      identity.keyPair.private,
      Base64.getDecoder().decode(encryptedKeyBase64)
    )
    val manifestBytes = NearbyCrypto.decryptBytes(
      sessionKey,
      Base64.getDecoder().decode(manifestIvBase64),
      Base64.getDecoder().decode(encryptedManifestBase64)
    )
    val manifest = JSONObject(String(manifestBytes, StandardCharsets.UTF_8))
    // A manifest without `kind` is treated as a file transfer.
    val kind = manifest.optString("kind", "files")
    if (kind != "files" && kind != "text") {
      throw IllegalArgumentException("Unsupported Nearby payload")
    }
    val fileArray = manifest.optJSONArray("files") ?: JSONArray()
    if (fileArray.length() > 500) throw IllegalArgumentException("Too many files")
    val incomingFiles = buildList {
      for (index in 0 until fileArray.length()) {
        val value = fileArray.getJSONObject(index)
        // A missing size defaults to -1 and is rejected.
        val size = value.optLong("size", -1L)
        if (size < 0L) throw IllegalArgumentException("Unknown file size")
        // Lowercased before matching, so uppercase hex is accepted; it must be exactly 64 hex
        // digits.
        val sha256 = value.optString("sha256").lowercase(Locale.ROOT)
        if (!Regex("[0-9a-f]{64}").matches(sha256)) {
          throw IllegalArgumentException("Missing or invalid file integrity hash")
        }
        add(IncomingFileInfo(
          sanitizeFileName(value.optString("name")),
          value.optString("mime", "application/octet-stream").take(120),
          size,
          sha256
        ))
      }
    }
    val totalBytes = incomingFiles.sumOf { it.size }
    // The cap 21_474_836_480 equals 20 × 1024³ bytes; every size is already known to be
    // non-negative.
    if (totalBytes > 21_474_836_480L) throw IllegalArgumentException("Transfer is too large")
    // `optString` yields an empty string when absent, which is mapped to null.
    val text = manifest.optString("text").ifEmpty { null }
    if (kind == "files" && incomingFiles.isEmpty()) {
      throw IllegalArgumentException("Transfer contains no files")
    }
    if (kind == "text") {
      if (incomingFiles.isNotEmpty()) throw IllegalArgumentException("Text transfer contains unexpected files")
      if (text.isNullOrBlank()) throw IllegalArgumentException("Text payload is empty")
      // The 262_144 limit counts UTF-8 bytes, not characters.
      if (text.toByteArray(StandardCharsets.UTF_8).size > 262_144) {
        throw IllegalArgumentException("Text payload is too large")
      }
    }

    // The IP comes from the socket rather than the hello, and the text fields from the hello are
    // truncated.
    val discovered = NearbyPeer(
      deviceId = hello.optString("senderDeviceId"),
      alias = hello.optString("senderAlias", "Transferly device").take(40),
      platform = hello.optString("senderPlatform", "Unknown").take(20),
      appVersion = hello.optString("senderAppVersion").take(30),
      protocolVersion = 3,
      ip = socket.inetAddress?.hostAddress.orEmpty(),
      port = hello.optInt("senderPort", NEARBY_TRANSFER_PORT),
      fingerprint = senderFingerprint,
      publicKeyBase64 = senderPublicPem,
      lastSeen = System.currentTimeMillis()
    )
    // The peer is recorded as seen here and as transferred once a transfer completes; auto-accept
    // needs a peer that the user trusted and discoverability turned on.
    RecentPeerStore.markSeen(appContext, discovered, transferred = false)
    val senderTrusted = RecentPeerStore.isTrusted(appContext, senderFingerprint)
    val autoAccept = senderTrusted && NearbySettingsStore.discoverable(appContext)

    val requestId = UUID.randomUUID().toString()
    val incoming = IncomingTransferRequest(
      id = requestId,
      sender = discovered,
      kind = kind,
      files = incomingFiles,
      text = text,
      totalBytes = totalBytes,
      autoAccepted = autoAccept
    )
    onIncoming(incoming)

    // Blocks this worker until the request is accepted or declined.
    val accepted = incoming.awaitDecision()
    if (!accepted) {
      NearbyWire.writeFrame(output, JSONObject().put("type", "decline"))
      return
    }

    NearbyWire.writeFrame(output, JSONObject().put("type", "accept"))

    // The clipboard and history are written before the sender's `done` frame is read, so a missing
    // `done` still leaves them updated.
    if (kind == "text") {
      val clipboard = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      clipboard.setPrimaryClip(ClipData.newPlainText("Transferly", text.orEmpty()))
      val received = text.orEmpty().toByteArray(StandardCharsets.UTF_8).size.toLong()
      TransferHistoryStore.add(appContext, TransferRecord(
        timestamp = System.currentTimeMillis(),
        name = "Text from ${discovered.alias}",
        direction = "Received",
        peer = discovered.alias,
        size = received,
        mime = "text/plain",
        route = "Nearby",
        peerFingerprint = senderFingerprint,
        status = "Success"
      ))

      val done = NearbyWire.readFrame(input)
      if (done.optString("type") != "done") throw IllegalArgumentException("Text transfer did not finish cleanly")
      // A text transfer always reports one received item.
      NearbyWire.writeFrame(output, JSONObject().put("type", "complete").put("received", 1))
      RecentPeerStore.markSeen(appContext, discovered, transferred = true)
      onCompleted("Text received from ${discovered.alias} and copied to clipboard")
      return
    }

    var completedFiles = 0
    var completedBytes = 0L
    // Files must arrive in manifest order; each begins with a `file-start` frame carrying its
    // index.
    incomingFiles.forEachIndexed { fileIndex, expected ->
      val start = NearbyWire.readFrame(input)
      if (start.optString("type") != "file-start") throw IllegalArgumentException("Expected file start")
      if (start.optInt("index") != fileIndex) throw IllegalArgumentException("Unexpected file order")

      val target = createNearbyDownloadTarget(appContext, expected.name, expected.mime)
      val digest = MessageDigest.getInstance("SHA-256")
      var nextChunk = 0
      var fileWritten = 0L
      try {
        while (true) {
          val frame = NearbyWire.readFrame(input)
          when (frame.optString("type")) {
            "chunk" -> {
              if (frame.optInt("index") != fileIndex) throw IllegalArgumentException("Unexpected file chunk")
              if (frame.optInt("chunk") != nextChunk) throw IllegalArgumentException("Unexpected chunk order")
              val plainSize = frame.optInt("plainSize")
              val cipherSize = frame.optInt("cipherSize")
              // Each chunk holds 1 to 262_144 plain bytes, and its ciphertext must be exactly 16
              // bytes longer.
              if (plainSize !in 1..262_144) throw IllegalArgumentException("Invalid chunk size")
              if (cipherSize != plainSize + 16) throw IllegalArgumentException("Invalid encrypted chunk size")
              // Counted before reading the payload, so oversize data fails early. For example, a
              // declared size of 300_000 with two chunks of 262_144 reaches 524_288 and is
              // rejected at the second chunk's header.
              fileWritten += plainSize
              if (fileWritten > expected.size) throw IllegalArgumentException("File payload exceeds declared size")
              val iv = Base64.getDecoder().decode(frame.getString("iv"))
              if (iv.size != 12) throw IllegalArgumentException("Invalid chunk IV")
              val encrypted = ByteArray(cipherSize)
              // The raw ciphertext follows the JSON frame on the stream; `readFully` waits for
              // exactly `cipherSize` bytes.
              input.readFully(encrypted)
              val plain = NearbyCrypto.decryptBytes(sessionKey, iv, encrypted)
              if (plain.size != plainSize) throw IllegalArgumentException("Decrypted chunk size mismatch")
              target.stream.write(plain)
              digest.update(plain)
              nextChunk += 1
              // Progress adds this file's bytes to the bytes of the files already completed. For
              // example, with files of 100 and 50 bytes, 30 bytes into the second gives 130 of
              // 150.
              onProgress(NearbyProgress(
                direction = "Receiving",
                peerAlias = discovered.alias,
                currentName = expected.name,
                fileIndex = fileIndex + 1,
                fileCount = incomingFiles.size,
                transferredBytes = completedBytes + fileWritten,
                totalBytes = totalBytes
              ))
            }
            "file-end" -> {
              if (frame.optInt("index") != fileIndex) throw IllegalArgumentException("Unexpected file end")
              // An exact match is required here, while the earlier check only stops overshoot.
              if (fileWritten != expected.size) throw IllegalArgumentException("Incomplete file payload")
              // Lowercase hex, matching the lowercased manifest hash.
              val actualSha256 = digest.digest().joinToString("") { "%02x".format(it) }
              if (actualSha256 != expected.sha256) {
                throw IllegalArgumentException("Integrity check failed for ${expected.name}")
              }
              // The target is flushed and completed only after the hash matches, so a file that
              // fails verification reaches `abort` instead.
              target.stream.flush()
              target.complete()
              completedBytes += expected.size
              TransferHistoryStore.add(appContext, TransferRecord(
                timestamp = System.currentTimeMillis(),
                name = expected.name,
                direction = "Received",
                peer = discovered.alias,
                size = expected.size,
                localRef = target.localRef,
                mime = expected.mime,
                route = "Nearby",
                peerFingerprint = senderFingerprint,
                status = "Verified"
              ))
              completedFiles += 1
              // Leaves the `while (true)` loop and moves on to the next file.
              return@forEachIndexed
            }
            else -> error("Unexpected Nearby payload frame")
          }
        }
      } catch (error: Throwable) {
        // Any failure discards the partial target, then rethrows to the worker's error handling.
        target.abort()
        throw error
      }
    }

    // After the last file the sender must send `done`; the reply reports how many files were
    // completed.
    val done = NearbyWire.readFrame(input)
    if (done.optString("type") != "done") throw IllegalArgumentException("Transfer did not finish cleanly")
    NearbyWire.writeFrame(
      output,
      JSONObject().put("type", "complete").put("received", completedFiles)
    )
    RecentPeerStore.markSeen(appContext, discovered, transferred = true)
    onCompleted("Received $completedFiles file(s) from ${discovered.alias}")
  }
}
