/*
 * Runs the sender side of the nearby protocol as one blocking call on the given socket. The frames
 * built inline here are a 4-byte length followed by UTF-8 JSON. First comes hello; the receiver's
 * challenge is then checked, a signed request is sent, and an accept or decline is read. Each file
 * then becomes a file-start frame, chunk headers each followed by raw AES-GCM ciphertext, and a
 * file-end frame, and the exchange closes with done and the receiver's complete frame. The cancel
 * check, progress callback and byte counters are shared across all files, and any failure, checked
 * or not, leaves invoke unchanged through sneakyThrow.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.crypto.SecretKey;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Sends the prepared files to a nearby receiver: verifies the receiver's identity, sends a signed request,
 * streams every file as encrypted chunks and returns whether the receiver confirmed the transfer.
 */
public final class OutgoingTransferTask implements Function0<Object> {
    /**
     * Must be unconnected, since invoke connects it. invoke never closes it, so closing stays with
     * the caller.
     */
    public final Socket socket;
    public final NearbyPeer peer;
    public final DeviceIdentity identity;
    public final Context context;
    /**
     * The receiver's signature is checked against this key, not against any key carried in the
     * challenge frame.
     */
    public final PublicKey receiverPublicKey;
    public final byte[] encryptedKey;
    public final byte[] manifestIv;
    public final byte[] manifest;
    /**
     * Typed Object but cast to both Iterable and List, so it must be a List whose elements are
     * PreparedFile.
     */
    public final Object files;
    /**
     * Its size must equal the receiver's reported count, and the whole list is folded into the
     * expected confirmation proof.
     */
    public final List items;
    public final SecretKey sessionKey;
    /**
     * Polled before each file and before every read, so a cancellation stops the send within one
     * 256 KiB chunk by throwing TransferCancelledException.
     */
    public final Function0 isCancelled;
    public final Function1 onProgress;
    /**
     * Passed unchanged as the total in every progress report; the running byte count is computed
     * inside invoke.
     */
    public final long totalBytes;

    public OutgoingTransferTask(Socket socket, NearbyPeer peer, DeviceIdentity identity, Context context,
            PublicKey receiverPublicKey, byte[] encryptedKey, byte[] manifestIv, byte[] manifest, List files,
            List items, SecretKey sessionKey, Function0 isCancelled, Function1 onProgress, long totalBytes) {
        this.socket = socket;
        this.peer = peer;
        this.identity = identity;
        this.context = context;
        this.receiverPublicKey = receiverPublicKey;
        this.encryptedKey = encryptedKey;
        this.manifestIv = manifestIv;
        this.manifest = manifest;
        this.files = files;
        this.items = items;
        this.sessionKey = sessionKey;
        this.isCancelled = isCancelled;
        this.onProgress = onProgress;
        this.totalBytes = totalBytes;
    }

    @Override
    public final Object invoke() {
        try {
            Function1 onProgress = this.onProgress;
            long totalBytes = this.totalBytes;
            NearbyPeer peer = this.peer;
            String host = peer.ip;
            String alias = peer.alias;
            int port = peer.port;
            InetSocketAddress address = new InetSocketAddress(host, port);
            Socket socket = this.socket;
            // Connect waits up to 5 s. After that, every read fails with a timeout after 90 s
            // without data, including the wait for the receiver's accept or decline.
            socket.connect(address, 5000);
            socket.setSoTimeout(90000);
            InputStream inputStream = socket.getInputStream();
            DataInputStream input = new DataInputStream(new BufferedInputStream(inputStream, 65536));
            OutputStream outputStream = socket.getOutputStream();
            // Both streams are buffered at 64 KiB, so each frame is followed by flush to push it
            // onto the socket.
            DataOutputStream output = new DataOutputStream(new BufferedOutputStream(outputStream, 65536));
            JSONObject hello = new JSONObject().put("type", "hello").put("protocolVersion", 3);
            DeviceIdentity identity = this.identity;
            // senderPort is taken from the protocol constant, not from the socket's local port.
            hello = hello.put("senderDeviceId", identity.deviceId).put("senderAlias", TransferUtils.deviceName(this.context))
                    .put("senderPlatform", "Android").put("senderAppVersion", "1.0.3").put("senderPort", at.solmerel.transferly.NearbyProtocolKt.NEARBY_TRANSFER_PORT);
            String fingerprint = identity.fingerprint;
            hello = hello.put("senderFingerprint", fingerprint).put("senderPublicKey", identity.getPublicKeyBase64());
            TransferUtils.writeFrame(output, hello);

            // The receiver has to prove it holds the key belonging to the fingerprint we expect.
            JSONObject challengeFrame = TransferUtils.readFrame(input);
            // optString yields an empty string when type is missing, so a frame without a type
            // also fails here.
            if (!Intrinsics.areEqual(challengeFrame.optString("type"), "challenge")) {
                throw new IllegalArgumentException("Receiver did not start identity verification");
            }
            String challenge = challengeFrame.getString("challenge");
            Locale locale = Locale.ROOT;
            // Both fingerprints are uppercased with Locale.ROOT, which makes the match
            // case-insensitive without depending on the device locale.
            String receiverFingerprint = challengeFrame.getString("receiverFingerprint").toUpperCase(locale);
            String expectedFingerprint = peer.fingerprint.toUpperCase(locale);
            if (!receiverFingerprint.equals(expectedFingerprint)) {
                throw new IllegalArgumentException("Receiver identity changed during handshake");
            }
            // A malformed Base64 value makes decode throw IllegalArgumentException, which ends the
            // handshake just as a failed proof does.
            byte[] receiverSignature = Base64.getDecoder().decode(challengeFrame.getString("receiverSignature"));
            // The proof binds the receiver's challenge to both fingerprints, so a signature made
            // for another sender or another challenge fails verification.
            byte[] proof = NearbyCrypto.buildReceiverProof(challenge, fingerprint, receiverFingerprint);
            if (!NearbyCrypto.verifyRsa(this.receiverPublicKey, proof, receiverSignature)) {
                throw new IllegalArgumentException("Receiver identity proof failed");
            }

            // The same Base64 strings that are signed are put in the request, so the receiver can
            // rebuild the signed payload from the frame fields.
            String encodedKey = Base64.getEncoder().encodeToString(this.encryptedKey);
            String encodedIv = Base64.getEncoder().encodeToString(this.manifestIv);
            String encodedManifest = Base64.getEncoder().encodeToString(this.manifest);
            byte[] requestPayload = at.solmerel.transferly.NearbyCrypto.INSTANCE.requestSignaturePayload(challenge, receiverFingerprint, encodedKey, encodedIv,
                    encodedManifest);
            PrivateKey privateKey = identity.keyPair.getPrivate();
            byte[] signature = NearbyCrypto.signRsa(privateKey, requestPayload);
            JSONObject request = new JSONObject().put("type", "request").put("encryptedKey", encodedKey)
                    .put("manifestIv", encodedIv).put("manifest", encodedManifest)
                    .put("signature", Base64.getEncoder().encodeToString(signature));
            TransferUtils.writeFrame(output, request);
            // Only accept continues. decline and any other or missing type both abort, each with
            // its own message.
            String answer = TransferUtils.readFrame(input).optString("type");
            if (Intrinsics.areEqual(answer, "decline")) {
                throw new IllegalStateException(alias + " declined the transfer");
            }
            if (!Intrinsics.areEqual(answer, "accept")) {
                throw new IllegalStateException("Invalid response from " + alias);
            }

            Object files = this.files;
            Iterator iterator = ((Iterable) files).iterator();
            // Stays false unless the receiver sends a non-empty confirmation that checks out.
            boolean confirmed = false;
            long lastProgressAt = 0L;
            long sentBytes = 0L;
            int index = 0;
            boolean progressShown = false;
            SecretKey sessionKey = this.sessionKey;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int position = index + 1;
                // index goes negative only after int overflow, and this guard reports that instead
                // of sending a wrong index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                PreparedFile file = (PreparedFile) next;
                Function0 isCancelled = this.isCancelled;
                if ((Boolean) isCancelled.invoke()) {
                    throw new TransferCancelledException();
                }
                byte[] startFrame = new JSONObject().put("type", "file-start").put("index", index).toString()
                        .getBytes(StandardCharsets.UTF_8);
                // The JSON must be 1 to 1048576 bytes long. Its length is then written as a
                // big-endian int ahead of the bytes.
                if (1 > startFrame.length || startFrame.length >= 1048577) {
                    throw new IllegalArgumentException("Nearby frame is too large");
                }
                output.writeInt(startFrame.length);
                output.write(startFrame);
                output.flush();
                String fileName = file.name;
                long expectedSize = file.size;
                // open is invoked once per send, and the returned stream is closed on both the
                // success path and the failure path below.
                Closeable closeable = (Closeable) file.open.invoke();
                long readBytes;
                try {
                    InputStream fileInput = (InputStream) closeable;
                    // Each chunk carries at most 262144 plaintext bytes, the most one read can
                    // return.
                    byte[] buffer = new byte[262144];
                    readBytes = 0L;
                    int chunk = 0;
                    while (true) {
                        if ((Boolean) isCancelled.invoke()) {
                            throw new TransferCancelledException();
                        }
                        int read = fileInput.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        // A zero-length read sends nothing and does not advance the chunk counter.
                        if (read == 0) {
                            continue;
                        }
                        readBytes += read;
                        // A file larger than announced is caught before the excess goes out: with
                        // size 100, reads of 80 and then 30 reach 110 and throw before the second
                        // chunk is encrypted.
                        int comparison = Long.compare(readBytes, expectedSize);
                        if (comparison > 0) {
                            throw new IllegalStateException(fileName + " grew while it was being sent");
                        }
                        // Each chunk gets a fresh random 12-byte IV under the same session key,
                        // because AES-GCM must not reuse an IV with one key. The IV travels in the
                        // header so the receiver can decrypt.
                        byte[] iv = new byte[12];
                        NearbyCrypto.random.nextBytes(iv);
                        byte[] cipherText = NearbyCrypto.encryptAesGcm(sessionKey, iv, Arrays.copyOf(buffer, read));
                        // The header states plainSize and cipherSize. The ciphertext follows it
                        // raw with no length prefix, so cipherSize is how the reader knows where
                        // the ciphertext ends.
                        byte[] chunkFrame = new JSONObject().put("type", "chunk").put("index", index)
                                .put("chunk", chunk).put("plainSize", read).put("cipherSize", cipherText.length)
                                .put("iv", Base64.getEncoder().encodeToString(iv)).toString()
                                .getBytes(StandardCharsets.UTF_8);
                        if (1 > chunkFrame.length || chunkFrame.length >= 1048577) {
                            throw new IllegalArgumentException("Nearby frame is too large");
                        }
                        output.writeInt(chunkFrame.length);
                        output.write(chunkFrame);
                        output.flush();
                        output.write(cipherText);
                        output.flush();
                        chunk++;
                        // True only when readBytes lands exactly on the announced size. A shorter
                        // file never sets it and is rejected after the loop.
                        boolean fileComplete = comparison == 0;
                        // Milliseconds from the monotonic nanoTime clock, so wall-clock changes do
                        // not disturb the 150 ms spacing.
                        long now = System.nanoTime() / 1000000L;
                        // Progress goes out for the first chunk, a file's last chunk and otherwise at most every 150 ms.
                        if (fileComplete || !progressShown || now - lastProgressAt >= 150L) {
                            lastProgressAt = now;
                            progressShown = true;
                            // position is 1-based and the byte count is cumulative: after a
                            // finished 1000-byte first file, 300 bytes read from the second report
                            // 1300.
                            onProgress.invoke(new NearbyProgress("Sending", alias, fileName, position,
                                    ((List) files).size(), sentBytes + readBytes, totalBytes, null));
                        }
                    }
                } catch (Throwable failure) {
                    // The failure is rethrown as is. closeFinally closes the stream first and
                    // keeps any close error from replacing the failure.
                    try {
                        throw failure;
                    } finally {
                        CloseableKt.closeFinally(closeable, failure);
                    }
                }
                CloseableKt.closeFinally(closeable, null);
                // A file that shrank is rejected after its stream is closed, and its file-end
                // frame is never sent.
                if (readBytes != expectedSize) {
                    throw new IllegalStateException(fileName + " changed while it was being sent (expected "
                            + expectedSize + " bytes, read " + readBytes + ")");
                }
                byte[] endFrame = new JSONObject().put("type", "file-end").put("index", index).toString()
                        .getBytes(StandardCharsets.UTF_8);
                if (1 > endFrame.length || endFrame.length >= 1048577) {
                    throw new IllegalArgumentException("Nearby frame is too large");
                }
                output.writeInt(endFrame.length);
                output.write(endFrame);
                output.flush();
                // sentBytes grows by the announced size, which equals readBytes once the check
                // above has passed.
                sentBytes += expectedSize;
                index = position;
            }

            // With an empty file list, the done frame follows the accept directly.
            TransferUtils.writeFrame(output, new JSONObject().put("type", "done"));
            JSONObject completion = TransferUtils.readFrame(input);
            if (!Intrinsics.areEqual(completion.optString("type"), "complete")) {
                throw new IllegalArgumentException("Receiver did not confirm completion");
            }
            String confirmation = completion.optString("confirmation");
            // An empty or missing confirmation is not an error: invoke returns false and the
            // transfer is left unconfirmed.
            if (confirmation.length() != 0) {
                // A missing count reads as -1, which can never match a list size.
                int received = completion.optInt("received", -1);
                List items = this.items;
                if (received != items.size()) {
                    throw new IllegalArgumentException(alias + " confirmed " + received + " of " + items.size() + " items");
                }
                String expected = NearbyCrypto.hmacProof(sessionKey, challenge, received, items);
                byte[] expectedBytes = expected.getBytes(StandardCharsets.UTF_8);
                byte[] confirmationBytes = confirmation.getBytes(StandardCharsets.UTF_8);
                // MessageDigest.isEqual takes the same time wherever the bytes first differ,
                // unlike an early-exit comparison.
                if (!MessageDigest.isEqual(expectedBytes, confirmationBytes)) {
                    throw new IllegalArgumentException("Receiver confirmation failed");
                }
                confirmed = true;
            }
            return confirmed;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so a checked exception leaves without being wrapped. The method
     * never returns; its return type only lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
