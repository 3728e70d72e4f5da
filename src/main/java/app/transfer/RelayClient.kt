/*
 * Talks to a relay HTTP server to create and join transfer sessions, push files into them, and run
 * the Bluetooth nearby offer handshake between a sender and a receiver. Each request URL comes
 * from buildEndpoint plus query parameters, with the session id in the query and the session token
 * as a bearer header. Uploads hash the whole file first, then run a resumable upload in 8 MiB
 * chunks with resync and backoff, or fall back to one streamed POST when the relay lacks resumable
 * endpoints. Between accepting an offer and marking it joined, the receiver keeps a random secret
 * per offer in a shared concurrent map, pruned by expiry.
 */
package app.transfer

import android.content.Context
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * Its only mutable state is receiverSecrets and the random generator, shared by every caller in
 * the process; all HTTP calls block the calling thread.
 */
internal object RelayClient {
	// The relay that the code names; the system property transferly.relayUrl points it elsewhere.
	val BASE_URL: String
		get() = System.getProperty("transferly.relayUrl") ?: "https://api.relay.example/transferly/"

	/**
	 * Offer statuses after which a polled offer can never be joined, so its receiver secret is
	 * dropped; compared against the lowercased status.
	 */
	private val terminalStatuses = setOf("declined", "expired")
	/**
	 * Keyed by lowercased offer id; a ConcurrentHashMap, so replies, polls and removals on
	 * different threads can touch it without external locking.
	 */
	private val receiverSecrets = ConcurrentHashMap<String, ReceiverSecret>()
	/**
	 * Source of the client upload ids and the receiver secrets.
	 */
	private val random = SecureRandom()

	/**
	 * Fails the Result when the health reply lacks a true bluetooth_rendezvous flag, when the
	 * reply is not a JSON object, or when the relay answers with a non-2xx status.
	 */
	@JvmStatic
	@JvmName("checkBluetoothSupport")
	fun checkBluetoothSupport(): Result<Unit> = runCatching {
		val body = sendRequest(
			method = "GET",
			url = buildEndpoint(BASE_URL, "health")
		)
		val health = parseJsonResponse(body, "check Bluetooth Nearby support")
		if (!health.optBoolean("bluetooth_rendezvous", false)) {
			throw RelayStateException("Bluetooth Nearby relay support is not installed on this Transferly server")
		}
	}

	/**
	 * Fire-and-forget: validation errors, network errors and relay errors are all caught by
	 * runCatching and the Result is dropped, so the caller never learns whether the presence was
	 * published.
	 */
	@JvmStatic
	fun publishBluetoothPresence(token: String, identityPrefix: String, alias: String) {
		runCatching {
			require(Regex("").matches(token)) { "Bluetooth device token is invalid" }
			require(Regex("").matches(identityPrefix)) { "Bluetooth identity is invalid" }
			// Token and identity are lowercased and the alias is cut to 40 characters; everything
			// travels in the query, and the POST body is empty.
			val url = buildEndpoint(BASE_URL, "bluetooth_presence_publish") +
				"&token=${urlEncode(token.lowercase())}" +
				"&identity_prefix=${urlEncode(identityPrefix.lowercase())}" +
				"&alias=${urlEncode(alias.take(40))}" +
				"&platform=${urlEncode("Android".take(20))}" +
				"&app_version=${urlEncode("1.0.3".take(20))}"
			// The reply is parsed only so that a non-JSON answer counts as a failure, which the
			// outer runCatching then discards.
			parseJsonResponse(
				sendRequest(
					method = "POST",
					url = url,
					body = ByteArray(0),
					contentType = "application/octet-stream"
				),
				"publish Bluetooth device name"
			)
		}
	}

	/**
	 * Receiver-side poll: with a blank offerId it asks for any offer aimed at the token; with an
	 * id it asks for that offer and sends the stored receiver secret header when one is still
	 * unexpired.
	 */
	@JvmStatic
	@JvmName("pollBluetoothOffers")
	fun pollBluetoothOffers(token: String, offerId: String): Result<BluetoothRelayOffer?> = runCatching {
		require(Regex("").matches(token)) { "Bluetooth device token is invalid" }
		// A blank offerId means no offer filter and no secret header.
		val filterOffer = if (offerId.isBlank()) "" else "&offer=${urlEncode(offerId)}"
		val body = sendRequest(
			method = "GET",
			url = buildEndpoint(BASE_URL, "bluetooth_offer_poll") +
				"&target=${urlEncode(token.lowercase())}$filterOffer",
			headers = if (offerId.isBlank()) emptyMap() else receiverSecretHeaders(offerId)
		)
		val offerJson = parseJsonResponse(body, "check Bluetooth offers")
			.optJSONObject("offer")
		// No offer object means the watched offer is gone, so its secret is released and the call
		// succeeds with null.
		if (offerJson == null) {
			if (!offerId.isBlank()) {
				removeReceiverSecret(offerId)
			}
			return@runCatching null
		}
		// getString throws for a missing key, which fails the Result; optional fields fall back to
		// the polling token, status pending, zero counts and zero expiry.
		val offer = BluetoothRelayOffer(
			offerJson.getString(""),
			offerJson.optString("target", token.lowercase()),
			offerJson.optString("qr_url", ""),
			offerJson.getString("challenge"),
			offerJson.optString("status", "pending"),
			offerJson.optString("sender_alias", "Transferly device"),
			offerJson.optString("sender_platform", "Unknown"),
			offerJson.optInt("file_count", 0),
			offerJson.optLong("total_bytes", 0L),
			offerJson.optLong("expires_at")
		)
		// Declined or expired offers release the secret but are still returned, so the caller can
		// show the final status.
		if (!offerId.isBlank() && offer.status.lowercase() in terminalStatuses) {
			removeReceiverSecret(offerId)
		}
		offer
	}

	/**
	 * Sender side: registers an offer for the target token inside the sender's own session; the
	 * returned ticket's reply token is what authorizeBluetoothOffer and getBluetoothOfferStatus
	 * later send.
	 */
	@JvmStatic
	@JvmName("createBluetoothOffer")
	fun createBluetoothOffer(
		session: RelaySession,
		targetToken: String,
		senderAlias: String,
		fileCount: Int,
		totalBytes: Long
	): Result<BluetoothOfferTicket> = runCatching {
		require(Regex("").matches(targetToken)) { "Bluetooth device token is invalid" }
		val body = sendRequest(
			method = "POST",
			url = buildEndpoint(BASE_URL, "bluetooth_offer_create") +
				sessionQuery(session) +
				"&target=${urlEncode(targetToken.lowercase())}" +
				"&sender_alias=${urlEncode(senderAlias)}" +
				"&sender_platform=${urlEncode("Android")}" +
				"&file_count=${fileCount.coerceIn(0, 500)}" +
				"&total_bytes=${totalBytes.coerceAtLeast(0L)}",
			body = ByteArray(0),
			contentType = "application/octet-stream",
			headers = authHeaders(session)
		)
		val json = parseJsonResponse(body, "create Bluetooth offer")
		// Argument order is expiry, offer id, reply token, challenge; a missing offer_id,
		// reply_token or challenge fails the Result, while a missing expires_at gives 0.
		BluetoothOfferTicket(
			json.optLong("expires_at"),
			json.getString("offer_id"),
			json.getString("reply_token"),
			json.getString("challenge")
		)
	}

	/**
	 * Only the HTTP status matters here: sendRequest throws on non-2xx, and the reply body is not
	 * parsed.
	 */
	@JvmStatic
	@JvmName("authorizeBluetoothOffer")
	fun authorizeBluetoothOffer(request: BluetoothOfferTicket): Result<Unit> = runCatching {
		val url = buildEndpoint(BASE_URL, "bluetooth_offer_authorize") +
			"&offer=${urlEncode(request.offerId)}"
		sendRequest(
			method = "POST",
			url = url,
			body = ByteArray(0),
			contentType = "application/octet-stream",
			headers = mapOf("X-Transferly-Reply-Token" to request.replyToken)
		)
	}

	/**
	 * Collects the receiver's fingerprint, public key and signature for verifyReceiverIdentity;
	 * absent fields become empty strings, and an absent challenge falls back to the ticket's own
	 * challenge.
	 */
	@JvmStatic
	@JvmName("getBluetoothOfferStatus")
	fun getBluetoothOfferStatus(request: BluetoothOfferTicket): Result<BluetoothOfferStatus> = runCatching {
		val url = buildEndpoint(BASE_URL, "bluetooth_offer_status") +
			"&offer=${urlEncode(request.offerId)}"
		val json = parseJsonResponse(
			sendRequest(
				method = "GET",
				url = url,
				headers = mapOf("X-Transferly-Reply-Token" to request.replyToken)
			),
			"check Bluetooth offer status"
		)
		BluetoothOfferStatus(
			json.optString("status", "pending"),
			json.optLong("expires_at"),
			json.optString("challenge", request.challenge),
			json.optString("receiver_fingerprint", ""),
			json.optString("receiver_public_key", ""),
			json.optString("receiver_signature", "")
		)
	}

	/**
	 * Opens a new relay session with an empty POST and turns the reply into a RelaySession.
	 */
	@JvmStatic
	@JvmName("startInternetRelay")
	fun startInternetRelay(): Result<RelaySession> = runCatching {
		val body = sendRequest(
			method = "POST",
			url = buildEndpoint(BASE_URL, "create"),
			body = ByteArray(0),
			contentType = "application/octet-stream"
		)
		parseSession(parseJsonResponse(body, "start Internet relay"))
	}

	/**
	 * The code goes in the query, but the auth value from the QR link is sent in the form-encoded
	 * body rather than the URL.
	 */
	@JvmStatic
	@JvmName("joinQrTransfer")
	fun joinQrTransfer(qrText: String): Result<RelaySession> = runCatching {
		val link = parseDirectLink(qrText)
			?: throw IllegalArgumentException("This QR code is not a Transferly direct link")
		val url = buildEndpoint(BASE_URL, "join") +
			"&code=${urlEncode(link.first)}"
		val body = sendRequest(
			method = "POST",
			url = url,
			body = encodeFormBody("auth" to link.second),
			contentType = "application/x-www-form-urlencoded"
		)
		parseSession(parseJsonResponse(body, "join QR transfer"))
	}

	/** Joins a relay transfer by its code and PIN (the join dialog): the QR join's request with the PIN as auth. */
	@JvmStatic
	@JvmName("joinTransfer")
	fun joinTransfer(code: String, pin: String): Result<RelaySession> = runCatching {
		// The code is trimmed and uppercased before sending, so a lowercase code typed by the user
		// still matches.
		val url = buildEndpoint(BASE_URL, "join") +
			"&code=${urlEncode(code.trim().uppercase())}"
		val body = sendRequest(
			method = "POST",
			url = url,
			body = encodeFormBody("auth" to pin.trim()),
			contentType = "application/x-www-form-urlencoded"
		)
		parseSession(parseJsonResponse(body, "join transfer"))
	}

	/**
	 * A reply without a files array yields an empty list rather than an error.
	 */
	@JvmName("listRelayFiles")
	fun listRelayFiles(session: RelaySession): Result<List<RelayFile>> = runCatching {
		val body = sendRequest(
			method = "GET",
			url = buildEndpoint(BASE_URL, "list") + sessionQuery(session),
			headers = authHeaders(session)
		)
		val files = parseJsonResponse(body, "read relay session").optJSONArray("files") ?: JSONArray()
		buildList {
			for (index in 0 until files.length()) {
				// getJSONObject throws for an entry that is not an object, which fails the whole
				// listing.
				val item = files.getJSONObject(index)
				// A missing size becomes -1, and the hash is lowercased so later comparisons are
				// case-consistent.
				add(
					RelayFile(
						item.getString(""),
						item.getString("name"),
						item.optString("mime", "application/octet-stream"),
						item.optLong("size", -1L),
						item.optString("origin"),
						item.optString("sha256").lowercase(),
						TransferUtils.normalizePath(item.optString("path"))
					)
				)
			}
		}
	}

	/**
	 * Best effort: any failure ending the session is swallowed and not reported.
	 */
	@JvmStatic
	fun endSession(session: RelaySession) {
		runCatching {
			sendRequest(
				method = "POST",
				url = buildEndpoint(BASE_URL, "end") + sessionQuery(session),
				body = ByteArray(0),
				contentType = "application/octet-stream",
				headers = authHeaders(session)
			)
		}
	}

	/**
	 * Flow: reject oversized files, hash the content in a first pass, call upload_begin, then
	 * finish either by the resumable chunk loop or by the single-POST fallback, and finally
	 * compare the relay's hash with the local one.
	 */
	@JvmStatic
	@JvmName("uploadFile")
	fun uploadFile(
		context: Context,
		session: RelaySession,
		file: SharedFile,
		origin: String,
		isCancelled: () -> Boolean,
		onProgress: (Long, Long) -> Unit
	): Result<Unit> = runCatching {
		// 524,288,000 bytes is 500 × 1024 × 1024; a negative declared size means unknown and skips
		// this early check.
		if (file.size > 524_288_000L && file.size >= 0L) {
			throw IllegalArgumentException("Internet Relay supports up to 500 MB per file")
		}
		if (isCancelled()) {
			throw TransferCancelledException()
		}

		// The first pass reads the whole content only to learn the real size and SHA-256 before
		// anything is sent; use closes the stream.
		val firstPass = context.contentResolver.openInputStream(file.uri)
			?: throw IllegalStateException("Could not read ${file.name}")
		val preflight = firstPass.use { stream ->
			HexDigest.copyWithDigest(stream, null, { isCancelled() }, null, 0)
		}
		val sha256 = preflight.sha256
		val size = preflight.size
		// Checked again with the measured size, which also covers files whose declared size was
		// unknown.
		if (size > 524_288_000L) {
			throw IllegalArgumentException("Internet Relay supports up to 500 MB per file")
		}

		val relativePath = TransferUtils.normalizePath(file.folder)
		val authHeaders = authHeaders(session)
		// Each uploadFile call draws a fresh 16-byte id, sent hex-encoded as client_upload_id.
		val uploadIdBytes = ByteArray(16)
		random.nextBytes(uploadIdBytes)
		val clientUploadId = HexDigest.bytesToHex(uploadIdBytes)
		var beginUrl = buildEndpoint(BASE_URL, "upload_begin") +
			sessionQuery(session) +
			"&origin=${urlEncode(origin)}" +
			"&name=${urlEncode(file.name)}" +
			"&mime=${urlEncode(file.mime)}" +
			"&size=$size" +
			"&sha256=${urlEncode(sha256)}" +
			"&client_upload_id=$clientUploadId"
		// The path parameter is sent only when the folder normalizes to a non-empty path.
		if (relativePath.isNotEmpty()) {
			beginUrl += "&path=${urlEncode(relativePath)}"
		}

		// Only IOExceptions are retried; HTTP error statuses come back in the response and are
		// handled below.
		val begin = withBackoff(isCancelled) {
			sendRawRequest("POST", beginUrl, null, authHeaders)
		}
		// Relays without resumable uploads answer 404 without mentioning the session.
		if (begin.status == 404 && !begin.body.contains("session", true)) {
			// The fallback receives the preflight hash and size so it can detect content that
			// changed between the two reads.
			uploadDirect(context, session, file, relativePath, origin, sha256, size, isCancelled, onProgress)
			return@runCatching
		}
		if (begin.status !in 200..299) {
			throw IllegalStateException(relayErrorMessage(begin.body, "Relay upload failed (${begin.status})"))
		}

		val json = parseJsonResponse(begin.body, "start upload")
		// The relay may already hold the complete file, in which case no bytes are sent and
		// progress jumps straight to 100 percent.
		val complete = if (json.optBoolean("complete", false)) {
			onProgress(size, size)
			json
		} else {
			val uploadId = json.getString("upload_id")
			// On any failure, cancellation included, the upload id is aborted on the relay as a
			// best-effort call, and then the original error is rethrown.
			try {
				uploadResumable(context, session, file, uploadId, size, sha256, isCancelled, onProgress)
			} catch (error: Throwable) {
				runCatching {
					sendRawRequest(
						method = "POST",
						url = buildEndpoint(BASE_URL, "upload_abort") +
							sessionQuery(session) +
							"&upload_id=${urlEncode(uploadId)}",
						body = ByteArray(0),
						headers = authHeaders
					)
				}
				throw error
			}
		}

		// A missing hash in the reply skips the check; a different one fails the upload.
		val remoteSha = complete.optJSONObject("file")
			?.optString("sha256")
			.orEmpty()
			.lowercase()
		if (remoteSha.isNotBlank() && remoteSha != sha256) {
			throw IllegalArgumentException("Integrity check failed after upload")
		}
	}

	/**
	 * Loop state: offset is the position the relay has confirmed, stream and streamOffset track
	 * the local read position, attempt counts consecutive IOExceptions, and needsResync forces a
	 * status query before sending again. Returns the relay's completion JSON.
	 */
	private fun uploadResumable(
		context: Context,
		session: RelaySession,
		file: SharedFile,
		uploadId: String,
		size: Long,
		sha256: String,
		isCancelled: () -> Boolean,
		onProgress: (Long, Long) -> Unit
	): JSONObject {
		val authHeaders = authHeaders(session)
		val uploadQuery = sessionQuery(session) +
			"&upload_id=${urlEncode(uploadId)}"
		// 8 MiB is 8,388,608 bytes; a 20,000,000-byte file goes out as chunks of 8,388,608,
		// 8,388,608 and 3,222,784 bytes.
		val chunkSize = 8L * 1024L * 1024L
		var needsResync = false
		var stream: InputStream? = null
		var streamOffset = 0L
		var attempt = 0
		var offset = 0L

		try {
			while (true) {
				if (isCancelled()) {
					throw TransferCancelledException()
				}
				try {
					if (needsResync) {
						// After a network failure, ask the relay how much it already received.
						val resume = sendRawRequest(
							method = "GET",
							url = buildEndpoint(BASE_URL, "upload_status") + uploadQuery,
							headers = authHeaders
						)
						// A 404 after a failure may mean the upload already finished; a listed
						// file with the same hash and size is turned into a synthetic completion
						// reply.
						if (resume.status == 404) {
							val uploaded = findUploadedFile(session, sha256, size)
							if (uploaded != null) {
								val completed = JSONObject().put("complete", true).put("file", uploaded)
								stream?.close()
								stream = null
								return completed
							}
						}
						// Retryable statuses become IOExceptions so they follow the same backoff
						// path as network failures.
						if (resume.status in RetryPolicy.retryStatusCodes) {
							throw IOException("Relay HTTP ${resume.status}")
						}
						if (resume.status !in 200..299) {
							throw IllegalStateException(relayErrorMessage(resume.body, "Relay upload failed (${resume.status})"))
						}
						offset = parseJsonResponse(resume.body, "resume upload").optLong("received", -1L)
						if (offset < 0L || offset > size) {
							throw IllegalArgumentException("Relay reported an invalid upload position")
						}
						needsResync = false
					}
					// The relay holds every byte yet never reported completion, so this is a
					// failure instead of an attempt to send an empty chunk.
					if (offset >= size) {
						throw IllegalStateException("Relay upload could not be completed")
					}
					// The stream is reopened only when its position differs from the relay's
					// offset, such as after a 409 or a resync; otherwise the sequential stream is
					// reused.
					if (stream == null || streamOffset != offset) {
						stream?.runCatching { close() }
						stream = openStreamAt(context, file, offset)
						streamOffset = offset
					}
					val chunkOffset = offset
					val length = minOf(chunkSize, size - offset)
					val response = uploadChunk(
						url = buildEndpoint(BASE_URL, "upload_chunk") + uploadQuery + "&offset=$offset",
						headers = authHeaders,
						stream = stream,
						length = length,
						fileName = file.name,
						isCancelled = isCancelled,
						onProgress = { sent -> onProgress(minOf(size, chunkOffset + sent), size) }
					)
					// uploadChunk either reads exactly length bytes or throws, so the stream has
					// moved by the full chunk.
					streamOffset += length

					// On 409 an unparsable body gives -1 and so an invalid-position error; a valid
					// offset usually differs from streamOffset, which forces a reopen on the next
					// pass.
					if (response.status == 409) {
						// The relay expects another offset; continue from the one it reports.
						offset = runCatching { JSONObject(response.body).optLong("received", -1L) }
							.getOrDefault(-1L)
						if (offset < 0L || offset > size) {
							throw IllegalArgumentException("Relay reported an invalid upload position")
						}
						continue
					}
					if (response.status !in 200..299) {
						if (response.status in RetryPolicy.retryStatusCodes) {
							throw IOException("Relay HTTP ${response.status}")
						}
						throw IllegalStateException(relayErrorMessage(response.body, "Relay upload failed (${response.status})"))
					}
					val status = parseJsonResponse(response.body, "upload")
					if (status.optBoolean("complete", false)) {
						onProgress(size, size)
						return status
					}
					// When the reply omits received, the offset moves by the chunk length.
					offset = status.optLong("received", offset + length)
					if (offset < 0L || offset > size) {
						throw IllegalArgumentException("Relay reported an invalid upload position")
					}
					// Resetting after each accepted chunk makes the limit count consecutive
					// failures, not failures over the whole file.
					attempt = 0
				} catch (error: IOException) {
					if (isCancelled()) {
						throw TransferCancelledException()
					}
					// Attempts 0 to 4 each wait RetryPolicy.retryDelaysMs[attempt], so up to five
					// retries happen and the sixth consecutive failure is thrown; the delay list
					// needs at least five entries.
					if (attempt >= 5) {
						throw error
					}
					// The stream is discarded because its position after a failed write is
					// unknown; the resync then reopens it at the offset the relay reports.
					stream?.runCatching { close() }
					waitUntil(RetryPolicy.retryDelaysMs[attempt], isCancelled)
					attempt++
					stream = null
					needsResync = true
				}
			}
		} finally {
			stream?.runCatching { close() }
		}
	}

	/**
	 * Sends the whole file as one fixed-length POST, hashing it again while streaming so that
	 * content changed since the preflight is caught.
	 */
	private fun uploadDirect(
		context: Context,
		session: RelaySession,
		file: SharedFile,
		relativePath: String,
		origin: String,
		sha256: String,
		size: Long,
		isCancelled: () -> Boolean,
		onProgress: (Long, Long) -> Unit
	) {
		// This endpoint also carries the session token in the query as well as in the
		// Authorization header.
		val url = buildEndpoint(BASE_URL, "upload") +
			sessionQuery(session) +
			"&token=${urlEncode(session.token)}" +
			"&origin=${urlEncode(origin)}" +
			"&name=${urlEncode(file.name)}" +
			"&mime=${urlEncode(file.mime)}" +
			"&sha256=${urlEncode(sha256)}"
		val routedUrl = if (relativePath.isEmpty()) url else "$url&path=${urlEncode(relativePath)}"
		val connection = (URL(routedUrl).openConnection() as HttpURLConnection).apply {
			requestMethod = "POST"
			doOutput = true
			connectTimeout = 15_000
			readTimeout = 60_000
			setRequestProperty(
				"Content-Type",
				file.mime.ifBlank { "application/octet-stream" }
			)
			authHeaders(session).forEach { (name, value) ->
				setRequestProperty(name, value)
			}
			// The body length is fixed to the preflight size, so the streamed content has to be
			// exactly that long.
			setFixedLengthStreamingMode(size)
		}
		try {
			// Copies the content into the request body while hashing it, reports progress through
			// onProgress, and stops when isCancelled turns true.
			val copied = context.contentResolver.openInputStream(file.uri)?.use { input ->
				connection.outputStream.use { output ->
					HexDigest.copyWithDigest(
						input,
						output,
						{ isCancelled() },
						LongValueCallback(size, { sent, total -> onProgress(sent as Long, total as Long) }),
						0
					)
				}
			} ?: throw IllegalStateException("Could not read ${file.name}")
			if (isCancelled()) {
				throw TransferCancelledException()
			}
			// A size or hash mismatch with the preflight means the file changed between the two
			// reads.
			if (copied.size != size || copied.sha256 != sha256) {
				throw IllegalStateException("${file.name} changed while it was being sent")
			}
			// The response is read only after the body has been fully written and closed.
			val response = readResponse(connection)
			if (response.status !in 200..299) {
				throw IllegalStateException(
					relayErrorMessage(response.body, "Relay upload failed (${response.status})")
				)
			}
			// A reply that is not JSON is tolerated and simply skips the hash check.
			val returnedSha = runCatching {
				JSONObject(response.body)
					.optJSONObject("file")
					?.optString("sha256")
			}.getOrNull().orEmpty().lowercase()
			if (returnedSha.isNotBlank() && returnedSha != sha256) {
				throw IllegalArgumentException("Integrity check failed after upload")
			}
		} finally {
			connection.disconnect()
		}
	}

	/**
	 * Writes exactly length bytes from the stream's current position without closing the stream,
	 * and returns the response whatever its status, so the caller decides about 409s and retries.
	 */
	private fun uploadChunk(
		url: String,
		headers: Map<String, String>,
		stream: InputStream,
		length: Long,
		fileName: String,
		isCancelled: () -> Boolean,
		onProgress: (Long) -> Unit
	): HttpResponse {
		val connection = (URL(url).openConnection() as HttpURLConnection).apply {
			requestMethod = "POST"
			doOutput = true
			connectTimeout = 15_000
			readTimeout = 60_000
			setRequestProperty("Accept", "application/json")
			setRequestProperty(
				"Content-Type",
				"application/octet-stream"
			)
			headers.forEach { (name, value) ->
				setRequestProperty(name, value)
			}
			setFixedLengthStreamingMode(length)
		}
		try {
			connection.outputStream.use { output ->
				val buffer = ByteArray(65_536)
				var sent = 0L
				var lastProgressAt = 0L
				// Each read is capped at the bytes still owed, so the stream is never read past
				// the end of this chunk.
				while (sent < length) {
					if (isCancelled()) {
						throw TransferCancelledException()
					}
					val read = stream.read(
						buffer,
						0,
						minOf(buffer.size.toLong(), length - sent).toInt()
					)
					// End of stream before length bytes means the file is now shorter than the
					// measured size.
					if (read < 0) {
						throw IllegalStateException("$fileName changed while it was being sent")
					}
					if (read == 0) {
						continue
					}
					output.write(buffer, 0, read)
					sent += read
					val now = System.currentTimeMillis()
					// Progress is throttled to once per 150 ms; the call after the loop always
					// reports the final count.
					if (now - lastProgressAt >= 150L) {
						onProgress(sent)
						lastProgressAt = now
					}
				}
				onProgress(sent)
			}
			return readResponse(connection)
		} finally {
			connection.disconnect()
		}
	}

	/**
	 * Returns the body text for 2xx replies and throws IllegalStateException carrying the relay's
	 * error text otherwise, so callers never see the status code; network IOExceptions pass
	 * through unchanged.
	 */
	internal fun sendRequest(
		method: String,
		url: String,
		body: ByteArray? = null,
		contentType: String = "application/json",
		headers: Map<String, String> = emptyMap()
	): String {
		val connection = (URL(url).openConnection() as HttpURLConnection).apply {
			requestMethod = method
			connectTimeout = 12_000
			readTimeout = 30_000
			setRequestProperty("Accept", "application/json")
			headers.forEach { (name, value) -> setRequestProperty(name, value) }
			if (body != null) {
				doOutput = true
				setRequestProperty("Content-Type", contentType)
				// An empty ByteArray still turns the request into a body-carrying request with a
				// zero-length body.
				setFixedLengthStreamingMode(body.size)
			}
		}
		return try {
			if (body != null) {
				connection.outputStream.use { output -> output.write(body) }
			}
			val status = connection.responseCode
			// The error stream can be null, in which case the text is empty.
			val text = (if (status in 200..299) {
				connection.inputStream
			} else {
				connection.errorStream
			})?.bufferedReader(Charsets.UTF_8)?.use { reader -> reader.readText() }
				.orEmpty()
			if (status !in 200..299) {
				throw IllegalStateException(relayErrorMessage(text, "Relay HTTP $status"))
			}
			text
		} finally {
			connection.disconnect()
		}
	}

	/**
	 * Same request setup as sendRequest, but a non-2xx status is returned instead of thrown, for
	 * callers whose logic depends on the status.
	 */
	private fun sendRawRequest(
		method: String,
		url: String,
		body: ByteArray? = null,
		headers: Map<String, String> = emptyMap()
	): HttpResponse {
		val connection = (URL(url).openConnection() as HttpURLConnection).apply {
			requestMethod = method
			connectTimeout = 12_000
			readTimeout = 30_000
			setRequestProperty("Accept", "application/json")
			headers.forEach { (name, value) -> setRequestProperty(name, value) }
			if (body != null) {
				doOutput = true
				setRequestProperty("Content-Type", "application/octet-stream")
				setFixedLengthStreamingMode(body.size)
			}
		}
		return try {
			if (body != null) {
				connection.outputStream.use { output -> output.write(body) }
			}
			readResponse(connection)
		} finally {
			connection.disconnect()
		}
	}

	/**
	 * Reads the body from the success or error stream according to the status; an absent stream
	 * gives an empty body.
	 */
	private fun readResponse(connection: HttpURLConnection): HttpResponse {
		val status = connection.responseCode
		val text = (if (status in 200..299) {
			connection.inputStream
		} else {
			connection.errorStream
		})?.bufferedReader(Charsets.UTF_8)?.use { reader -> reader.readText() }
			.orEmpty()
		return HttpResponse(body = text, status = status)
	}

	/**
	 * session and token are required; short_url falls back to url, and qr_url and share_url fall
	 * back to the short URL.
	 */
	private fun parseSession(json: JSONObject): RelaySession {
		val shortUrl = json.optString("short_url", json.optString("url"))
		return RelaySession(
			json.getString("session"),
			json.getString("token"),
			shortUrl,
			json.optString("qr_url", shortUrl),
			json.optString("share_url", shortUrl),
			json.optString("code"),
			json.optString("pin"),
			json.optLong("expires_at")
		)
	}

	/**
	 * Pulls a code from the last non-empty path segment and the auth value from the query, and
	 * returns null unless the code ends up exactly six characters long and auth is non-blank.
	 */
	private fun parseDirectLink(text: String): Pair<String, String>? {
		val value = text.trim().substringBefore('#')
		val withoutAuth = value.substringBefore('?')
		val pathPart = if (withoutAuth.contains("://")) {
			withoutAuth.substringAfter("://").substringAfter('/', "")
		} else {
			withoutAuth
		}
		val segment = pathPart
			.split(*charArrayOf())
			.lastOrNull { part -> part.isNotEmpty() }
			.orEmpty()
		// A segment that fails to URL-decode is used raw, then uppercased and filtered.
		val code = runCatching { URLDecoder.decode(segment, StandardCharsets.UTF_8.name()) }
			.getOrDefault(segment)
			.uppercase()
			.replace(Regex(""), "")
		// The first query part named auth wins; a value that fails to decode is used raw.
		val auth = value
			.substringAfter('?', "")
			.split(*charArrayOf())
			.firstNotNullOfOrNull { part ->
				val pair = part.split(*charArrayOf(), limit = 2)
				if (pair.size == 2 && pair[0] == "auth") {
					runCatching {
						URLDecoder.decode(pair[1], StandardCharsets.UTF_8.name())
					}.getOrDefault(pair[1])
				} else {
					null
				}
			}
			.orEmpty()
		return if (code.length == 6 && auth.isNotBlank()) code to auth else null
	}

	/**
	 * Only a body that starts with an opening brace after trimming is accepted, so JSON arrays are
	 * rejected too; otherwise the error shows at most 180 characters of the reply.
	 */
	internal fun parseJsonResponse(body: String, action: String): JSONObject {
		val trimmed = body.trim()
		if (!trimmed.startsWith("{")) {
			val excerpt = trimmed
				.replace(Regex(""), " ")
				.take(180)
			throw IllegalStateException(
				"Relay returned an invalid response while trying to $action" +
					if (excerpt.isBlank()) "." else ": $excerpt"
			)
		}
		return runCatching { JSONObject(trimmed) }
			.getOrElse {
				throw IllegalStateException("Relay returned malformed JSON while trying to $action")
			}
	}

	/**
	 * Prefers the JSON error and detail fields; a body like {"detail":"x"} becomes fallback plus
	 * ": x". A non-JSON body gives the fallback plus a 180-character excerpt, or the fallback
	 * alone when empty.
	 */
	private fun relayErrorMessage(body: String, fallback: String): String {
		val fromJson = runCatching {
			val json = JSONObject(body)
			val error = json.optString("error").ifBlank { fallback }
			val detail = json.optString("detail").takeIf { it.isNotBlank() }
			if (detail == null) error else "$error: $detail"
		}.getOrNull().orEmpty()
		if (!fromJson.isBlank()) {
			return fromJson
		}
		val excerpt = body.trim()
			.replace(Regex(""), " ")
			.take(180)
		return if (excerpt.isBlank()) fallback else "$fallback: $excerpt"
	}

	/**
	 * Walks the listing from its last entry backwards and returns the last file whose hash matches
	 * case-insensitively and whose size matches; a non-2xx or unparsable reply gives null, while
	 * network IOExceptions propagate.
	 */
	private fun findUploadedFile(session: RelaySession, sha256: String, size: Long): JSONObject? {
		val response = sendRawRequest(
			method = "GET",
			url = buildEndpoint(BASE_URL, "list") + sessionQuery(session),
			headers = authHeaders(session)
		)
		if (response.status !in 200..299) {
			return null
		}
		val files = runCatching { JSONObject(response.body).optJSONArray("files") }.getOrNull()
			?: return null
		for (index in files.length() - 1 downTo 0) {
			val item = files.optJSONObject(index) ?: continue
			if (item.optString("sha256").equals(sha256, ignoreCase = true) &&
				item.optLong("size", -1L) == size
			) {
				return item
			}
		}
		return null
	}

	/**
	 * Trims spaces and trailing slashes, so "h/x/ " with "list" gives "h/x/?action=list"; every
	 * other parameter is then appended with an ampersand.
	 */
	internal fun buildEndpoint(baseUrl: String, action: String): String {
		return "${baseUrl.trim().trimEnd('/')}/?action=$action"
	}

	private fun encodeFormBody(vararg fields: Pair<String, String>): ByteArray {
		return fields.joinToString("&") { field ->
			"${urlEncode(field.first)}=${urlEncode(field.second)}"
		}.toByteArray(StandardCharsets.UTF_8)
	}

	@JvmStatic
	@JvmName("urlEncode")
	internal fun urlEncode(value: String): String {
		// Form encoding, so a space becomes a plus sign.
		return URLEncoder.encode(value, StandardCharsets.UTF_8.name())
	}

	internal fun sessionQuery(session: RelaySession): String {
		return "&session=${urlEncode(session.id)}"
	}

	internal fun authHeaders(session: RelaySession): Map<String, String> {
		return mapOf("Authorization" to "Bearer ${session.token}")
	}

	/**
	 * Sleeps in slices of at most 200 ms so a cancellation is noticed within about that long, then
	 * throws TransferCancelledException.
	 */
	internal fun waitUntil(timeoutMillis: Long, isCancelled: () -> Boolean) {
		val deadline = System.currentTimeMillis() + timeoutMillis
		while (true) {
			if (isCancelled()) {
				throw TransferCancelledException()
			}
			val remaining = deadline - System.currentTimeMillis()
			if (remaining <= 0L) {
				return
			}
			Thread.sleep(minOf(200L, remaining))
		}
	}

	// Retries network failures with the policy's backoff, up to five times.
	private fun <T> withBackoff(isCancelled: () -> Boolean, block: () -> T): T {
		var attempt = 0
		// If cancellation is already set, block never runs and the loop ends in
		// TransferCancelledException.
		while (!isCancelled()) {
			try {
				return block()
			} catch (error: IOException) {
				if (isCancelled()) {
					throw TransferCancelledException()
				}
				// Attempts 0 to 4 wait and retry, so block runs at most six times.
				if (attempt >= 5) {
					throw error
				}
				waitUntil(RetryPolicy.retryDelaysMs[attempt], isCancelled)
				attempt++
			}
		}
		throw TransferCancelledException()
	}

	/**
	 * Returns a fresh stream positioned at offset; the caller owns and closes it, and on failure
	 * it is closed here.
	 */
	private fun openStreamAt(context: Context, file: SharedFile, offset: Long): InputStream {
		val stream = context.contentResolver.openInputStream(file.uri)
			?: throw IllegalStateException("Could not read ${file.name}")
		try {
			val buffer = ByteArray(64 * 1024)
			var remaining = offset
			while (remaining > 0L) {
				val skipped = stream.skip(remaining)
				// skip may move fewer bytes or none at all, so when it returns zero the bytes are
				// read into the buffer and discarded.
				if (skipped > 0L) {
					remaining -= skipped
					continue
				}
				val read = stream.read(
					buffer,
					0,
					minOf(buffer.size.toLong(), remaining).toInt()
				)
				// End of stream before the offset means the file is shorter than when it was
				// measured.
				if (read < 0) {
					throw IllegalStateException("${file.name} changed while it was being sent")
				}
				remaining -= read
			}
			return stream
		} catch (error: Throwable) {
			stream.runCatching { close() }
			throw error
		}
	}

	/**
	 * Unlike the other calls it takes its base URL as an argument. Accepting requires an identity,
	 * signs the offer bytes, and stores a fresh receiver secret that later polls and the joined
	 * call send; declining drops any stored secret.
	 */
	@JvmStatic
	@JvmName("replyToBluetoothOffer")
	fun replyToBluetoothOffer(
		baseUrl: String,
		offer: BluetoothRelayOffer,
		accept: Boolean,
		identity: DeviceIdentity? = null
	): Result<Unit> = runCatching {
		val decision = if (accept) "accepted" else "declined"
		var url = buildEndpoint(baseUrl, "bluetooth_offer_reply") +
			"&offer=${urlEncode(offer.id)}" +
			"&target=${urlEncode(offer.targetToken)}" +
			"&decision=$decision"
		var headers = emptyMap<String, String>()
		if (!accept) {
			removeReceiverSecret(offer.id)
		}
		if (accept) {
			val activeIdentity = requireNotNull(identity) { "Bluetooth receiver identity is required" }
			val proof = NearbyCrypto.buildOfferBytes(
				offer.expiresAtEpochSeconds,
				offer.id,
				offer.targetToken,
				offer.challenge
			)
			val signature = NearbyCrypto.signRsa(activeIdentity.keyPair.private, proof)
			val secretBytes = ByteArray(32)
			random.nextBytes(secretBytes)
			val secret = HexDigest.bytesToHex(secretBytes)
			// The secret lives until the offer's expiry when that is still ahead, otherwise now
			// plus 75 s, plus a further 78 s; with now 1000 and expiry 1100 it is kept until 1178,
			// and with expiry 900 until 1153.
			val now = System.currentTimeMillis() / 1000L
			val confirmationExpiry = offer.expiresAtEpochSeconds.takeIf { it > now }
			val receiverSecretExpiry = confirmationExpiry ?: (now + 75L)
			val pruneNow = System.currentTimeMillis() / 1000L
			// Expired secrets are pruned before the new one is added, so the map does not grow
			// across many offers.
			receiverSecrets.values.removeIf { secretEntry ->
				secretEntry.expiresAtEpochSeconds <= pruneNow
			}
			receiverSecrets[offer.id.lowercase()] = ReceiverSecret(
				value = secret,
				expiresAtEpochSeconds = receiverSecretExpiry + 78L
			)
			headers = mapOf("X-Transferly-Receiver-Secret" to secret)
			url +=
				"&receiver_fingerprint=${urlEncode(activeIdentity.fingerprint.lowercase())}" +
				"&receiver_public_key=${urlEncode(activeIdentity.publicKeyBase64)}" +
				"&receiver_signature=${urlEncode(
					Base64.getEncoder().encodeToString(signature)
				)}"
		}
		try {
			sendRequest(
				method = "POST",
				url = url,
				body = ByteArray(0),
				contentType = "application/octet-stream",
				headers = headers
			)
		} catch (error: Throwable) {
			// A failed accept drops the secret that was just stored, so no stale entry remains for
			// this offer.
			if (accept) {
				removeReceiverSecret(offer.id)
			}
			throw error
		}
	}

	/**
	 * The stored secret is removed whether the joined call succeeds or fails.
	 */
	@JvmStatic
	@JvmName("markBluetoothOfferJoined")
	fun markBluetoothOfferJoined(offer: BluetoothRelayOffer): Result<Unit> = runCatching {
		val url = buildEndpoint(BASE_URL, "bluetooth_offer_joined") +
			"&offer=${urlEncode(offer.id)}" +
			"&target=${urlEncode(offer.targetToken)}"
		try {
			sendRequest(
				method = "POST",
				url = url,
				body = ByteArray(0),
				contentType = "application/octet-stream",
				headers = receiverSecretHeaders(offer.id)
			)
		} finally {
			removeReceiverSecret(offer.id)
		}
	}

	/**
	 * Prunes expired secrets first, so an expired entry produces no header; an unknown offer gives
	 * an empty map.
	 */
	private fun receiverSecretHeaders(offerId: String): Map<String, String> {
		val now = System.currentTimeMillis() / 1000L
		receiverSecrets.values.removeIf { secret ->
			secret.expiresAtEpochSeconds <= now
		}
		return receiverSecrets[offerId.lowercase()]
			?.let { secret -> mapOf("X-Transferly-Receiver-Secret" to secret.value) }
			.orEmpty()
	}

	@JvmStatic
	fun removeReceiverSecret(offerId: String) {
		receiverSecrets.remove(offerId.lowercase())
	}

	/**
	 * Sender-side checks in order: the fingerprint's format and its prefix against the peer's
	 * advertised identity, the challenge, the public key hash against the fingerprint, and the RSA
	 * signature over offer bytes rebuilt with the peer's rendezvous token. Any mismatch, or Base64
	 * that fails to decode, fails the Result.
	 */
	@JvmStatic
	@JvmName("verifyReceiverIdentity")
	fun verifyReceiverIdentity(
		peer: NearbyPeer,
		request: BluetoothOfferTicket,
		status: BluetoothOfferStatus
	): Result<Unit> = runCatching {
		val identity = peer.identityPrefix.lowercase()
		if (!identity.matches(Regex(""))) {
			throw IllegalArgumentException("Bluetooth receiver identity is unavailable")
		}
		val fingerprint = status.receiverFingerprint.lowercase()
		if (!fingerprint.matches(Regex(""))
			|| !fingerprint.startsWith(identity)
		) {
			throw IllegalArgumentException("Bluetooth receiver identity did not match the nearby device")
		}
		if (!status.challenge.equals(request.challenge, ignoreCase = true)) {
			throw IllegalArgumentException("Bluetooth receiver challenge mismatch")
		}
		val publicKeyBytes = Base64.getDecoder().decode(status.receiverPublicKeyBase64)
		if (!NearbyCrypto.sha256Hex(publicKeyBytes).equals(fingerprint, ignoreCase = true)) {
			throw IllegalArgumentException("Bluetooth receiver key mismatch")
		}
		val publicKey = NearbyCrypto.parsePublicKey(status.receiverPublicKeyBase64)
		val proof = NearbyCrypto.buildOfferBytes(
			request.expiresAtEpochSeconds,
			request.offerId,
			peer.rendezvousToken,
			request.challenge
		)
		val signature = Base64.getDecoder().decode(status.receiverSignatureBase64)
		if (!NearbyCrypto.verifyRsa(publicKey, proof, signature)) {
			throw IllegalArgumentException("Bluetooth receiver identity proof failed")
		}
	}
}

/**
 * Status code plus decoded body text; the body is empty when the connection gave no stream.
 */
internal data class HttpResponse(val body: String, val status: Int)

/**
 * A secret value with its expiry in epoch seconds; entries at or past expiry are pruned before
 * lookups and inserts.
 */
private data class ReceiverSecret(val value: String, val expiresAtEpochSeconds: Long)
