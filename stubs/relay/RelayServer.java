// Stand-in for the Transferly relay server (https://api.relay.example/transferly/), which cannot be
// had here: a small HTTP server on 127.0.0.1 that keeps sessions, files, resumable uploads and
// Bluetooth presence and offers, and answers each `?action=` that app/transfer/RelayClient.kt and
// its callers send, with the JSON fields and status codes that they read. Files live in a temp
// directory; everything else in memory. Needs only the JDK:
//   java -cp target/classes relay.RelayServer [port]   (prints its base URL)
package relay;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Each request's query string and any form-encoded body are merged into one parameter map;
 * downloads are streamed straight from disk, and every other action passes a GET-or-not check in
 * route and comes back as a JSON map. Sessions, uploads, presences and offers share one lock,
 * while a chunk's bytes are written under that upload's own monitor and checked against the live
 * session before finish hashes and keeps the file. An offer moves from pending to accepted
 * (receiver secret), authorized (sender reply token) and joined (same secret), or ends declined or
 * expired. A Failure becomes its status and JSON error; other runtime errors become 500.
 */
public final class RelayServer {
    public static final long MAX_FILE_BYTES = 500L << 20;
    public static final long MAX_SESSION_BYTES = 2L << 30;
    static final long SESSION_TTL_SECONDS = 24 * 3600;
    static final long OFFER_TTL_SECONDS = 120;
    static final long PRESENCE_TTL_SECONDS = 300;
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final Pattern SHA256 = Pattern.compile("[0-9a-f]{64}");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> sessionByCode = new HashMap<>();
    private final Set<String> goneSessions = new HashSet<>();
    private final Map<String, Presence> presences = new HashMap<>();
    private final Map<String, Offer> offers = new LinkedHashMap<>();
    private final Path dir;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /** When not negative, the next download longer than this drops its connection after this many bytes. */
    public volatile long dropNextDownloadAfter = -1L;

    private RelayServer(int port) throws IOException {
        dir = Files.createTempDirectory("transferly-relay");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one). */
    public static RelayServer start(int port) throws IOException {
        return new RelayServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL that the client's actions are appended to. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/transferly/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        deleteTree(dir);
    }

    public static void main(String[] args) throws IOException {
        RelayServer relay = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(relay.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(relay::stop));
    }

    // ---- model ----

    static final class Session {
        String id, code, pin, link;
        long expiresAt;
        final Set<String> tokens = new HashSet<>();
        final List<StoredFile> files = new ArrayList<>();
        final Map<String, Upload> uploads = new HashMap<>();
    }

    static final class StoredFile {
        String id, name, mime, origin, sha256, path;
        long size;
        Path data;
    }

    static final class Upload {
        String id, clientId, name, mime, origin, sha256, path;
        long size, received;
        Path part;
        MessageDigest digest;
    }

    static final class Presence {
        String alias, platform, appVersion, identityPrefix;
        long expiresAt;
    }

    static final class Offer {
        String id, target, sessionId, qrUrl, challenge, replyToken, status = "pending";
        String senderAlias, senderPlatform, receiverSecret = "";
        String receiverFingerprint = "", receiverPublicKey = "", receiverSignature = "";
        int fileCount;
        long totalBytes, expiresAt;
    }

    /** An answer with a status and a JSON error body. */
    static final class Failure extends RuntimeException {
        final int status;
        final Map<String, Object> body;

        Failure(int status, String error, Object... more) {
            super(error);
            this.status = status;
            this.body = json("error", error);
            body.putAll(json(more));
        }
    }

    static final class Request {
        final HttpExchange exchange;
        final Map<String, String> params;

        Request(HttpExchange exchange, Map<String, String> params) {
            this.exchange = exchange;
            this.params = params;
        }

        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value.trim();
        }
    }

    // ---- dispatch ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            Request request = new Request(exchange, params);
            String action = request.param("action");
            if (!action.equals("download")) {
                reply(exchange, 200, route(action, request));
            } else {
                download(request);
            }
        } catch (Failure failure) {
            drain(exchange);
            reply(exchange, failure.status, failure.body);
        } catch (RuntimeException error) {
            drain(exchange);
            reply(exchange, 500, json("error", "Relay error", "detail", String.valueOf(error.getMessage())));
        } finally {
            exchange.close();
        }
    }

    private Map<String, Object> route(String action, Request request) throws IOException {
        String method = request.exchange.getRequestMethod();
        boolean get = method.equals("GET");
        switch (action) {
            case "health": requireMethod(get); return json("ok", true, "bluetooth_rendezvous", true);
            case "create": requireMethod(!get); return create(request);
            case "join": requireMethod(!get); return join(request);
            case "list": requireMethod(get); return list(request);
            case "end": requireMethod(!get); return end(request);
            case "upload_begin": requireMethod(!get); return uploadBegin(request);
            case "upload_chunk": requireMethod(!get); return uploadChunk(request);
            case "upload_status": requireMethod(get); return uploadStatus(request);
            case "upload_abort": requireMethod(!get); return uploadAbort(request);
            case "upload": requireMethod(!get); return uploadDirect(request);
            case "bluetooth_presence_publish": requireMethod(!get); return presencePublish(request);
            case "bluetooth_presence_lookup": requireMethod(get); return presenceLookup(request);
            case "bluetooth_offer_create": requireMethod(!get); return offerCreate(request);
            case "bluetooth_offer_poll": requireMethod(get); return offerPoll(request);
            case "bluetooth_offer_reply": requireMethod(!get); return offerReply(request);
            case "bluetooth_offer_status": requireMethod(get); return offerStatus(request);
            case "bluetooth_offer_authorize": requireMethod(!get); return offerAuthorize(request);
            case "bluetooth_offer_joined": requireMethod(!get); return offerJoined(request);
            default: throw new Failure(404, "Unknown action");
        }
    }

    private static void requireMethod(boolean ok) {
        if (!ok) {
            throw new Failure(405, "Method not allowed");
        }
    }

    // ---- sessions ----

    private Map<String, Object> create(Request request) {
        synchronized (lock) {
            Session session = new Session();
            session.id = hex(16);
            do {
                StringBuilder code = new StringBuilder();
                for (int i = 0; i < 6; i++) {
                    code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
                }
                session.code = code.toString();
            } while (sessionByCode.containsKey(session.code));
            session.pin = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
            session.link = "http://" + hostOf(request) + "/j/" + session.code;
            session.expiresAt = now() + SESSION_TTL_SECONDS;
            String token = hex(32);
            session.tokens.add(token);
            sessions.put(session.id, session);
            sessionByCode.put(session.code, session.id);
            return sessionJson(session, token);
        }
    }

    // The QR link carries the code as its last path segment and the PIN as `auth`.
    private Map<String, Object> join(Request request) {
        String code = request.param("code").toUpperCase(Locale.ROOT);
        synchronized (lock) {
            String id = sessionByCode.get(code);
            Session session = id == null ? null : liveSession(id);
            if (session == null) {
                throw new Failure(404, "No relay session with this code");
            }
            if (!session.pin.equals(request.param("auth"))) {
                throw new Failure(403, "Wrong relay code or PIN");
            }
            String token = hex(32);
            session.tokens.add(token);
            return sessionJson(session, token);
        }
    }

    private Map<String, Object> list(Request request) {
        synchronized (lock) {
            Session session = authorizedSession(request);
            List<Object> files = new ArrayList<>();
            for (StoredFile file : session.files) {
                files.add(fileJson(file));
            }
            return json("session", session.id, "expires_at", session.expiresAt, "files", files);
        }
    }

    private Map<String, Object> end(Request request) {
        synchronized (lock) {
            Session session = authorizedSession(request);
            removeSession(session);
            return json("ok", true);
        }
    }

    private static Map<String, Object> sessionJson(Session session, String token) {
        return json("session", session.id, "token", token, "code", session.code, "pin", session.pin,
                "expires_at", session.expiresAt, "url", session.link, "short_url", session.link,
                "qr_url", session.link + "?auth=" + session.pin, "share_url", session.link);
    }

    // Caller holds the lock. Expired sessions are dropped here, and answer like ended ones.
    private Session liveSession(String id) {
        Session session = sessions.get(id);
        if (session != null && session.expiresAt <= now()) {
            removeSession(session);
            return null;
        }
        return session;
    }

    private Session authorizedSession(Request request) {
        String id = request.param("session");
        if (id.isEmpty()) {
            throw new Failure(400, "Missing relay session");
        }
        Session session = liveSession(id);
        if (session == null) {
            throw goneSessions.contains(id)
                    ? new Failure(410, "Relay session expired or ended")
                    : new Failure(404, "Relay session not found");
        }
        String auth = request.header("Authorization");
        String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : request.param("token");
        if (!session.tokens.contains(token)) {
            throw new Failure(401, "Relay session token is not valid");
        }
        return session;
    }

    private void removeSession(Session session) {
        sessions.remove(session.id);
        sessionByCode.remove(session.code);
        goneSessions.add(session.id);
        for (Offer offer : offers.values()) {
            if (offer.sessionId.equals(session.id) && !offer.status.equals("joined")) {
                offer.status = "expired";
            }
        }
        deleteTree(dir.resolve(session.id));
    }

    // ---- files and uploads ----

    private Map<String, Object> uploadBegin(Request request) throws IOException {
        String name = request.param("name");
        String sha256 = request.param("sha256").toLowerCase(Locale.ROOT);
        long size = parseLong(request.param("size"), -1L);
        if (name.isEmpty() || size < 0 || !SHA256.matcher(sha256).matches()) {
            throw new Failure(400, "Upload needs a name, a size and a SHA-256");
        }
        if (size > MAX_FILE_BYTES) {
            throw new Failure(413, "Internet Relay supports up to 500 MB per file");
        }
        synchronized (lock) {
            Session session = authorizedSession(request);
            String clientId = request.param("client_upload_id");
            for (Upload upload : session.uploads.values()) {
                // A repeated begin (its answer was lost) continues the same upload.
                if (!clientId.isEmpty() && clientId.equals(upload.clientId)) {
                    return json("upload_id", upload.id, "received", upload.received, "size", upload.size, "complete", false);
                }
            }
            if (bytesHeld(session) + size > MAX_SESSION_BYTES) {
                throw new Failure(413, "Relay session storage is full");
            }
            Upload upload = new Upload();
            upload.id = hex(16);
            upload.clientId = clientId;
            upload.name = name;
            upload.mime = request.param("mime").isEmpty() ? "application/octet-stream" : request.param("mime");
            upload.origin = request.param("origin");
            upload.sha256 = sha256;
            upload.path = request.param("path");
            upload.size = size;
            upload.digest = sha256Digest();
            Files.createDirectories(dir.resolve(session.id));
            upload.part = dir.resolve(session.id).resolve(upload.id + ".part");
            Files.write(upload.part, new byte[0]);
            if (size == 0) {
                StoredFile file = finish(session, upload);
                return json("complete", true, "received", 0L, "file", fileJson(file));
            }
            session.uploads.put(upload.id, upload);
            return json("upload_id", upload.id, "received", 0L, "size", size, "complete", false);
        }
    }

    private Map<String, Object> uploadChunk(Request request) throws IOException {
        Upload upload;
        Session session;
        synchronized (lock) {
            session = authorizedSession(request);
            upload = session.uploads.get(request.param("upload_id"));
            if (upload == null) {
                throw new Failure(404, "Upload not found");
            }
        }
        synchronized (upload) {
            long offset = parseLong(request.param("offset"), -1L);
            long length = parseLong(request.header("Content-Length"), -1L);
            if (offset != upload.received) {
                throw new Failure(409, "Upload offset does not match", "received", upload.received);
            }
            if (length < 0) {
                throw new Failure(411, "Chunk length is missing");
            }
            if (length > upload.size - upload.received) {
                throw new Failure(413, "Chunk runs past the end of the file");
            }
            // Bytes are kept as they arrive, so a broken chunk resumes from what was received.
            try (InputStream in = request.exchange.getRequestBody();
                 OutputStream out = Files.newOutputStream(upload.part, StandardOpenOption.APPEND)) {
                byte[] buffer = new byte[65536];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                    upload.digest.update(buffer, 0, read);
                    upload.received += read;
                }
            }
            if (upload.received < upload.size) {
                return json("upload_id", upload.id, "received", upload.received, "complete", false);
            }
        }
        synchronized (lock) {
            if (sessions.get(session.id) != session) {
                throw new Failure(410, "Relay session expired or ended");
            }
            session.uploads.remove(upload.id);
            StoredFile file = finish(session, upload);
            return json("upload_id", upload.id, "received", upload.size, "complete", true, "file", fileJson(file));
        }
    }

    private Map<String, Object> uploadStatus(Request request) {
        synchronized (lock) {
            Upload upload = authorizedSession(request).uploads.get(request.param("upload_id"));
            if (upload == null) {
                throw new Failure(404, "Upload not found");
            }
            return json("upload_id", upload.id, "received", upload.received, "size", upload.size, "complete", false);
        }
    }

    private Map<String, Object> uploadAbort(Request request) throws IOException {
        synchronized (lock) {
            Upload upload = authorizedSession(request).uploads.remove(request.param("upload_id"));
            if (upload == null) {
                throw new Failure(404, "Upload not found");
            }
            Files.deleteIfExists(upload.part);
            return json("ok", true);
        }
    }

    // The whole file in one request body, for clients without resumable uploads.
    private Map<String, Object> uploadDirect(Request request) throws IOException {
        Upload upload = new Upload();
        Session session;
        synchronized (lock) {
            session = authorizedSession(request);
            upload.id = hex(16);
            upload.name = request.param("name");
            if (upload.name.isEmpty()) {
                throw new Failure(400, "Upload needs a name");
            }
            String type = request.header("Content-Type");
            upload.mime = request.param("mime").isEmpty() ? (type.isEmpty() ? "application/octet-stream" : type) : request.param("mime");
            upload.origin = request.param("origin");
            upload.sha256 = request.param("sha256").toLowerCase(Locale.ROOT);
            upload.path = request.param("path");
            upload.size = parseLong(request.header("Content-Length"), -1L);
            if (upload.size > MAX_FILE_BYTES) {
                throw new Failure(413, "Internet Relay supports up to 500 MB per file");
            }
            if (bytesHeld(session) + Math.max(0L, upload.size) > MAX_SESSION_BYTES) {
                throw new Failure(413, "Relay session storage is full");
            }
            Files.createDirectories(dir.resolve(session.id));
            upload.part = dir.resolve(session.id).resolve(upload.id + ".part");
        }
        upload.digest = sha256Digest();
        try (InputStream in = request.exchange.getRequestBody(); OutputStream out = Files.newOutputStream(upload.part)) {
            byte[] buffer = new byte[65536];
            int read;
            while ((read = in.read(buffer)) > 0) {
                if (upload.received + read > MAX_FILE_BYTES) {
                    throw new Failure(413, "Internet Relay supports up to 500 MB per file");
                }
                out.write(buffer, 0, read);
                upload.digest.update(buffer, 0, read);
                upload.received += read;
            }
        }
        upload.size = upload.received;
        synchronized (lock) {
            if (sessions.get(session.id) != session) {
                throw new Failure(410, "Relay session expired or ended");
            }
            return json("file", fileJson(finish(session, upload)));
        }
    }

    // Caller holds the lock. Checks the SHA-256 (when one was given) and keeps the file.
    private StoredFile finish(Session session, Upload upload) throws IOException {
        String actual = toHex(upload.digest.digest());
        if (!upload.sha256.isEmpty() && !actual.equals(upload.sha256)) {
            Files.deleteIfExists(upload.part);
            throw new Failure(422, "Integrity check failed", "detail", "SHA-256 of the received bytes does not match");
        }
        StoredFile file = new StoredFile();
        file.id = hex(12);
        file.name = upload.name;
        file.mime = upload.mime;
        file.origin = upload.origin;
        file.sha256 = actual;
        file.path = upload.path;
        file.size = upload.size;
        file.data = dir.resolve(session.id).resolve(file.id);
        Files.move(upload.part, file.data, StandardCopyOption.REPLACE_EXISTING);
        session.files.add(file);
        return file;
    }

    private void download(Request request) throws IOException {
        if (!request.exchange.getRequestMethod().equals("GET")) {
            throw new Failure(405, "Method not allowed");
        }
        StoredFile file = null;
        synchronized (lock) {
            Session session = authorizedSession(request);
            for (StoredFile candidate : session.files) {
                if (candidate.id.equals(request.param("id"))) {
                    file = candidate;
                }
            }
        }
        if (file == null) {
            throw new Failure(404, "File not found");
        }
        long start = 0L;
        long end = file.size - 1;
        String range = request.header("Range");
        Headers headers = request.exchange.getResponseHeaders();
        headers.set("Content-Type", file.mime);
        headers.set("Accept-Ranges", "bytes");
        headers.set("X-Transferly-SHA256", file.sha256);
        int status = 200;
        if (!range.isEmpty()) {
            Matcher matcher = RANGE.matcher(range);
            if (matcher.matches()) {
                start = Long.parseLong(matcher.group(1));
                if (!matcher.group(2).isEmpty()) {
                    end = Math.min(end, Long.parseLong(matcher.group(2)));
                }
                if (start >= file.size || start > end) {
                    headers.set("Content-Range", "bytes */" + file.size);
                    throw new Failure(416, "Range not satisfiable");
                }
                status = 206;
                headers.set("Content-Range", "bytes " + start + "-" + end + "/" + file.size);
            }
        }
        long length = end - start + 1;
        request.exchange.sendResponseHeaders(status, length > 0 ? length : -1);
        if (length <= 0) {
            return;
        }
        try (InputStream in = Files.newInputStream(file.data); OutputStream out = request.exchange.getResponseBody()) {
            in.skipNBytes(start);
            byte[] buffer = new byte[65536];
            long left = length;
            long drop = dropNextDownloadAfter;
            if (drop >= 0 && drop < length) {
                // A dropped connection: part of the body, then the exchange ends short.
                dropNextDownloadAfter = -1L;
                left = drop;
            }
            while (left > 0) {
                int read = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                if (read < 0) {
                    break;
                }
                out.write(buffer, 0, read);
                left -= read;
            }
        }
    }

    private static long bytesHeld(Session session) {
        long total = 0L;
        for (StoredFile file : session.files) {
            total += file.size;
        }
        for (Upload upload : session.uploads.values()) {
            total += upload.size;
        }
        return total;
    }

    private static Map<String, Object> fileJson(StoredFile file) {
        return json("id", file.id, "name", file.name, "mime", file.mime, "size", file.size,
                "origin", file.origin, "sha256", file.sha256, "path", file.path);
    }

    // ---- Bluetooth presence and offers ----

    private Map<String, Object> presencePublish(Request request) {
        String token = request.param("token").toLowerCase(Locale.ROOT);
        if (token.isEmpty()) {
            throw new Failure(400, "Bluetooth device token is missing");
        }
        Presence presence = new Presence();
        presence.alias = request.param("alias");
        presence.platform = request.param("platform");
        presence.appVersion = request.param("app_version");
        presence.identityPrefix = request.param("identity_prefix").toLowerCase(Locale.ROOT);
        presence.expiresAt = now() + PRESENCE_TTL_SECONDS;
        synchronized (lock) {
            presences.put(token, presence);
        }
        return json("ok", true, "expires_at", presence.expiresAt);
    }

    private Map<String, Object> presenceLookup(Request request) {
        String token = request.param("token").toLowerCase(Locale.ROOT);
        String prefix = request.param("identity_prefix").toLowerCase(Locale.ROOT);
        synchronized (lock) {
            Presence presence = presences.get(token);
            if (presence == null || presence.expiresAt <= now() || !presence.identityPrefix.equals(prefix)) {
                return json("presence", null);
            }
            return json("presence", json("alias", presence.alias, "platform", presence.platform,
                    "app_version", presence.appVersion, "expires_at", presence.expiresAt));
        }
    }

    private Map<String, Object> offerCreate(Request request) {
        String target = request.param("target").toLowerCase(Locale.ROOT);
        if (target.isEmpty()) {
            throw new Failure(400, "Bluetooth device token is missing");
        }
        synchronized (lock) {
            Session session = authorizedSession(request);
            Offer offer = new Offer();
            offer.id = hex(16);
            offer.target = target;
            offer.sessionId = session.id;
            offer.qrUrl = session.link + "?auth=" + session.pin;
            offer.challenge = hex(16);
            offer.replyToken = hex(32);
            offer.senderAlias = request.param("sender_alias");
            offer.senderPlatform = request.param("sender_platform");
            offer.fileCount = (int) parseLong(request.param("file_count"), 0L);
            offer.totalBytes = parseLong(request.param("total_bytes"), 0L);
            offer.expiresAt = Math.min(now() + OFFER_TTL_SECONDS, session.expiresAt);
            offers.put(offer.id, offer);
            return json("offer_id", offer.id, "reply_token", offer.replyToken, "expires_at", offer.expiresAt,
                    "challenge", offer.challenge, "status", offer.status);
        }
    }

    // With `offer`, that offer in any state (its QR link only for the receiver that accepted it);
    // without, the newest pending offer for the target.
    private Map<String, Object> offerPoll(Request request) {
        String target = request.param("target").toLowerCase(Locale.ROOT);
        String id = request.param("offer");
        synchronized (lock) {
            expireOffers();
            Offer found = null;
            if (!id.isEmpty()) {
                Offer offer = offers.get(id.toLowerCase(Locale.ROOT));
                if (offer != null && offer.target.equals(target)) {
                    found = offer;
                }
            } else {
                for (Offer offer : offers.values()) {
                    if (offer.target.equals(target) && offer.status.equals("pending")) {
                        found = offer;
                    }
                }
            }
            if (found == null) {
                return json("offer", null);
            }
            String secret = request.header("X-Transferly-Receiver-Secret");
            boolean released = (found.status.equals("authorized") || found.status.equals("joined"))
                    && !secret.isEmpty() && secret.equals(found.receiverSecret);
            return json("offer", json("id", found.id, "target", found.target,
                    "qr_url", released ? found.qrUrl : "", "challenge", found.challenge, "status", found.status,
                    "sender_alias", found.senderAlias, "sender_platform", found.senderPlatform,
                    "file_count", found.fileCount, "total_bytes", found.totalBytes, "expires_at", found.expiresAt));
        }
    }

    private Map<String, Object> offerReply(Request request) {
        String decision = request.param("decision");
        synchronized (lock) {
            Offer offer = targetOffer(request);
            if (decision.equals("declined")) {
                if (!offer.status.equals("pending") && !offer.status.equals("accepted") && !offer.status.equals("declined")) {
                    throw new Failure(409, "Bluetooth offer was already answered");
                }
                offer.status = "declined";
                return json("ok", true, "status", offer.status);
            }
            if (!decision.equals("accepted")) {
                throw new Failure(400, "Unknown decision");
            }
            String secret = request.header("X-Transferly-Receiver-Secret");
            if (offer.status.equals("accepted") && secret.equals(offer.receiverSecret)) {
                return json("ok", true, "status", offer.status);
            }
            if (!offer.status.equals("pending")) {
                throw new Failure(409, "Bluetooth offer was already answered");
            }
            if (secret.isEmpty() || request.param("receiver_fingerprint").isEmpty()
                    || request.param("receiver_public_key").isEmpty() || request.param("receiver_signature").isEmpty()) {
                throw new Failure(400, "Accepting needs the receiver identity and secret");
            }
            offer.status = "accepted";
            offer.receiverSecret = secret;
            offer.receiverFingerprint = request.param("receiver_fingerprint");
            offer.receiverPublicKey = request.param("receiver_public_key");
            offer.receiverSignature = request.param("receiver_signature");
            return json("ok", true, "status", offer.status);
        }
    }

    private Map<String, Object> offerStatus(Request request) {
        synchronized (lock) {
            Offer offer = senderOffer(request);
            return json("status", offer.status, "expires_at", offer.expiresAt, "challenge", offer.challenge,
                    "receiver_fingerprint", offer.receiverFingerprint, "receiver_public_key", offer.receiverPublicKey,
                    "receiver_signature", offer.receiverSignature);
        }
    }

    private Map<String, Object> offerAuthorize(Request request) {
        synchronized (lock) {
            Offer offer = senderOffer(request);
            if (offer.status.equals("accepted")) {
                offer.status = "authorized";
            } else if (!offer.status.equals("authorized")) {
                throw offer.status.equals("expired")
                        ? new Failure(410, "Bluetooth offer expired")
                        : new Failure(409, "Bluetooth offer is not accepted");
            }
            return json("ok", true, "status", offer.status);
        }
    }

    private Map<String, Object> offerJoined(Request request) {
        synchronized (lock) {
            Offer offer = targetOffer(request);
            if (!request.header("X-Transferly-Receiver-Secret").equals(offer.receiverSecret) || offer.receiverSecret.isEmpty()) {
                throw new Failure(403, "Bluetooth receiver secret is not valid");
            }
            if (offer.status.equals("authorized")) {
                offer.status = "joined";
            } else if (!offer.status.equals("joined")) {
                throw new Failure(409, "Bluetooth offer is not authorized");
            }
            return json("ok", true, "status", offer.status);
        }
    }

    // Caller holds the lock: the offer named by `offer` and `target`, still open.
    private Offer targetOffer(Request request) {
        expireOffers();
        Offer offer = offers.get(request.param("offer").toLowerCase(Locale.ROOT));
        if (offer == null || !offer.target.equals(request.param("target").toLowerCase(Locale.ROOT))) {
            throw new Failure(404, "Bluetooth offer not found");
        }
        if (offer.status.equals("expired")) {
            throw new Failure(410, "Bluetooth offer expired");
        }
        return offer;
    }

    // Caller holds the lock: the offer named by `offer`, for the sender holding its reply token.
    private Offer senderOffer(Request request) {
        expireOffers();
        Offer offer = offers.get(request.param("offer").toLowerCase(Locale.ROOT));
        if (offer == null) {
            throw new Failure(404, "Bluetooth offer not found");
        }
        if (!offer.replyToken.equals(request.header("X-Transferly-Reply-Token"))) {
            throw new Failure(403, "Bluetooth offer reply token is not valid");
        }
        return offer;
    }

    // Caller holds the lock. Open offers past their expiry turn "expired"; old ones are forgotten.
    private void expireOffers() {
        long now = now();
        offers.values().removeIf(offer -> offer.expiresAt + 600 <= now);
        for (Offer offer : offers.values()) {
            if (offer.expiresAt <= now && !offer.status.equals("joined") && !offer.status.equals("declined")) {
                offer.status = "expired";
            }
        }
    }

    // ---- helpers ----

    private static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    private String hex(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        return toHex(data);
    }

    static String toHex(byte[] data) {
        StringBuilder text = new StringBuilder();
        for (byte b : data) {
            text.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        }
        return text.toString();
    }

    private static MessageDigest sha256Digest() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException error) {
            throw new IllegalStateException(error);
        }
    }

    private static long parseLong(String text, long fallback) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException error) {
            return fallback;
        }
    }

    private static String hostOf(Request request) {
        String host = request.header("Host");
        return host.isEmpty() ? "127.0.0.1" : host;
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> params = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return params;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void drain(HttpExchange exchange) {
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(OutputStream.nullOutputStream());
        } catch (IOException ignored) {
            // The client went away; nothing to answer.
        }
    }

    private static void reply(HttpExchange exchange, int status, Map<String, Object> body) throws IOException {
        byte[] bytes = toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, Object> json(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static String toJson(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        if (value instanceof Map) {
            StringBuilder text = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (text.length() > 1) {
                    text.append(',');
                }
                text.append(toJson(String.valueOf(entry.getKey()))).append(':').append(toJson(entry.getValue()));
            }
            return text.append('}').toString();
        }
        if (value instanceof List) {
            StringBuilder text = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                if (text.length() > 1) {
                    text.append(',');
                }
                text.append(toJson(item));
            }
            return text.append(']').toString();
        }
        StringBuilder text = new StringBuilder("\"");
        for (char c : value.toString().toCharArray()) {
            switch (c) {
                case '"': text.append("\\\""); break;
                case '\\': text.append("\\\\"); break;
                case '\n': text.append("\\n"); break;
                case '\r': text.append("\\r"); break;
                case '\t': text.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        text.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
                    } else {
                        text.append(c);
                    }
            }
        }
        return text.append('"').toString();
    }

    private static void deleteTree(Path root) {
        if (!Files.exists(root)) {
            return;
        }
        try (Stream<Path> paths = Files.walk(root)) {
            paths.sorted(Comparator.reverseOrder()).forEach(path -> {
                try {
                    Files.deleteIfExists(path);
                } catch (IOException error) {
                    throw new UncheckedIOException(error);
                }
            });
        } catch (IOException error) {
            throw new UncheckedIOException(error);
        }
    }
}
