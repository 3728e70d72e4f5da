package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.Socket;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONObject;

import at.solmerel.transferly.NearbySettingsStore;
import at.solmerel.transferly.NearbyWire;
import at.solmerel.transferly.RecentPeerStore;
import at.solmerel.transferly.TransferHistoryStore;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

/**
 * Shared helpers of the transfer code, called under three names in the first commit
 * (TransferUtils, TransferUtil, transfer.Storage). History and recent peers are kept in the
 * preferences format of at.solmerel.transferly's TransferHistoryStore and RecentPeerStore, so the
 * receive server (which writes through those stores) and this code share one history and one peer
 * list.
 */
public final class TransferUtils {
    /** Guards load-modify-save of the history. */
    public static final Object historyLock = new Object();
    /** Guards load-modify-save of the recent (trusted) peers. */
    public static final Object trustLock = new Object();

    private TransferUtils() {
    }

    // ---- history (preferences "transfer_history", key "items": JSON array, newest first) ----

    public static List<TransferRecord> loadHistory(Context context) {
        ArrayList<TransferRecord> records = new ArrayList<>();
        for (at.solmerel.transferly.TransferRecord r : TransferHistoryStore.INSTANCE.load(context)) {
            records.add(new TransferRecord(r.getTimestamp(), r.getName(), r.getDirection(), r.getPeer(), r.getSize(),
                    r.getLocalRef(), r.getMime(), r.getRoute(), r.getPeerFingerprint(), r.getStatus()));
        }
        return records;
    }

    /** A record without a type (a file whose provider gives none) is stored with the store's default type. */
    public static void saveHistory(Context context, List records) {
        ArrayList<at.solmerel.transferly.TransferRecord> items = new ArrayList<>();
        for (Object obj : records) {
            TransferRecord r = (TransferRecord) obj;
            items.add(new at.solmerel.transferly.TransferRecord(r.timestamp, r.name, r.direction, r.peer, r.size,
                    r.localRef, r.mime != null ? r.mime : "application/octet-stream", r.route, r.peerFingerprint, r.status));
        }
        TransferHistoryStore.INSTANCE.write(context, items);
    }

    public static boolean isSent(TransferRecord record) {
        return "Sent".equals(record.direction);
    }

    /** Identity of a history record: the four fields history deletion compares. */
    public static String recordKey(TransferRecord record) {
        return record.timestamp + "|" + record.name + "|" + record.direction + "|" + record.localRef;
    }

    // ---- recent peers (preferences "nearby_recent_peers", the RecentPeerStore format) ----

    public static List<RecentPeer> loadPeers(Context context) {
        ArrayList<RecentPeer> peers = new ArrayList<>();
        for (at.solmerel.transferly.RecentPeer p : RecentPeerStore.INSTANCE.load(context)) {
            peers.add(new RecentPeer(p.getDeviceId(), p.getAlias(), p.getPlatform(), p.getAppVersion(), p.getIp(), p.getPort(),
                    p.getFingerprint(), p.getPublicKeyBase64(), p.getLastSeen(), p.getLastTransfer(), p.getTrusted()));
        }
        return peers;
    }

    public static void savePeers(Context context, List peers) {
        ArrayList<at.solmerel.transferly.RecentPeer> items = new ArrayList<>();
        for (Object obj : peers) {
            RecentPeer p = (RecentPeer) obj;
            items.add(new at.solmerel.transferly.RecentPeer(p.deviceId, p.alias, p.platform, p.appVersion, p.ip, p.port,
                    p.fingerprint, p.publicKeyBase64, p.lastSeen, p.lastTransfer, p.trusted));
        }
        RecentPeerStore.INSTANCE.save(context, items);
    }

    /** Records the peer as seen now; transferred also stamps its last transfer. Trust is kept. */
    public static void updatePeer(Context context, NearbyPeer peer, boolean transferred) {
        synchronized (trustLock) {
            RecentPeerStore.INSTANCE.markSeen(context, toKotlinPeer(peer), transferred);
        }
    }

    public static void forgetPeer(Context context, String fingerprint) {
        synchronized (trustLock) {
            RecentPeerStore.INSTANCE.forget(context, fingerprint);
        }
    }

    /** Two peers are the same device when their peer keys match. */
    public static boolean same(NearbyPeer a, NearbyPeer b) {
        return a.getPeerKey().equals(b.getPeerKey());
    }

    /** The list with peer in place of the entry for the same device, or appended when new. */
    public static List<NearbyPeer> withPeer(List<NearbyPeer> peers, NearbyPeer peer) {
        ArrayList<NearbyPeer> result = new ArrayList<>(peers);
        for (int i = 0; i < result.size(); i++) {
            if (same(result.get(i), peer)) {
                result.set(i, peer);
                return result;
            }
        }
        result.add(peer);
        return result;
    }

    static at.solmerel.transferly.NearbyPeer toKotlinPeer(NearbyPeer peer) {
        return new at.solmerel.transferly.NearbyPeer(peer.deviceId, peer.alias, peer.platform, peer.appVersion,
                peer.protocolVersion, peer.ip, peer.port, peer.fingerprint, peer.publicKeyBase64, peer.lastSeen,
                peer.transport, peer.rendezvousToken, peer.bluetoothAddress, peer.identityPrefix, peer.directEndpointId);
    }

    static NearbyPeer toJavaPeer(at.solmerel.transferly.NearbyPeer peer) {
        return new NearbyPeer(peer.getDeviceId(), peer.getAlias(), peer.getPlatform(), peer.getAppVersion(),
                peer.getProtocolVersion(), peer.getIp(), peer.getPort(), peer.getFingerprint(), peer.getPublicKeyBase64(),
                peer.getLastSeen(), peer.getTransport(), peer.getRendezvousToken(), peer.getBluetoothAddress(),
                peer.getIdentityPrefix(), peer.getDirectEndpointId());
    }

    // ---- device, permissions, network ----

    public static String deviceName(Context context) {
        return NearbySettingsStore.INSTANCE.alias(context);
    }

    public static boolean lacksPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasBluetoothPermissions(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return true;
        }
        return !lacksPermission(context, "android.permission.BLUETOOTH_SCAN")
                && !lacksPermission(context, "android.permission.BLUETOOTH_CONNECT")
                && !lacksPermission(context, "android.permission.BLUETOOTH_ADVERTISE");
    }

    /** Asks the system to switch Bluetooth on. */
    public static Intent bluetoothEnableIntent() {
        return new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
    }

    /** The runtime permissions Nearby Connections needs on this API level. */
    public static boolean hasPermissions(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            return hasBluetoothPermissions(context) && !lacksPermission(context, "android.permission.NEARBY_WIFI_DEVICES");
        }
        if (Build.VERSION.SDK_INT >= 31) {
            return hasBluetoothPermissions(context);
        }
        return NearbyPermissions.isGranted(context);
    }

    /** What hasPermissions checks, to ask for: the Bluetooth and the nearby permissions. */
    public static String[] runtimePermissions() {
        return ArraysKt.plus(IntentFactory.create(), NearbyPermissions.required());
    }

    public static boolean isNearbyReady(Context context) {
        return hasPermissions(context);
    }

    /** Local network sync needs a Wi-Fi or Ethernet network. */
    public static boolean isSyncReady(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ---- errors ----

    public static boolean isCancellation(Throwable error) {
        return error instanceof TransferCancelledException || error instanceof InterruptedException;
    }

    public static boolean isRejection(Throwable error) {
        String message = error == null ? null : error.getMessage();
        return message != null && message.toLowerCase(Locale.ROOT).contains("declined");
    }

    /** The error's own message, or the fallback string (formatted with arg) when it has none. */
    public static String describeError(Resources resources, Throwable error, int fallbackRes, Object arg) {
        String message = error == null ? null : error.getMessage();
        if (message != null && !message.trim().isEmpty()) {
            return message;
        }
        return arg == null ? resources.getString(fallbackRes) : resources.getString(fallbackRes, arg);
    }

    /** The string resId (formatted with alias) followed by the error's message. */
    public static TextResolver errorText(int resId, String alias, Throwable error) {
        return resources -> {
            String title = alias == null ? resources.getString(resId) : resources.getString(resId, alias);
            String message = error == null ? null : error.getMessage();
            return message == null || message.trim().isEmpty() ? title : title + " " + message;
        };
    }

    /** The message itself, or the string fallbackRes when it is blank. */
    public static TextResolver errorText(String message, int fallbackRes) {
        return resources -> message == null || message.trim().isEmpty() ? resources.getString(fallbackRes) : message;
    }

    // ---- paths and files ----

    /** Joins the non-empty segments of a relative folder path; "." and ".." segments are dropped. */
    public static String normalizePath(String path) {
        if (path == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String segment : path.replace('\\', '/').split("/")) {
            segment = segment.trim();
            if (segment.isEmpty() || segment.equals(".") || segment.equals("..")) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('/');
            }
            builder.append(segment);
        }
        return builder.toString();
    }

    /** Hashes the file once for its size and SHA-256; open re-reads it for sending. */
    public static PreparedFile prepareFile(Context context, SharedFile file) throws Exception {
        InputStream stream = context.getContentResolver().openInputStream(file.uri);
        if (stream == null) {
            throw new IllegalStateException("Could not read " + file.name);
        }
        Sha256Result hash;
        try {
            hash = HexDigest.copyWithDigest(stream, null, null, null, 22);
        } finally {
            stream.close();
        }
        Function0 open = () -> {
            try {
                InputStream input = context.getContentResolver().openInputStream(file.uri);
                if (input == null) {
                    throw new IllegalStateException("Could not read " + file.name);
                }
                return input;
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException("Could not read " + file.name, e);
            }
        };
        return new PreparedFile(file.name, normalizePath(file.folder), file.mime, hash.size, hash.sha256,
                file.uri.toString(), open, () -> Unit.INSTANCE);
    }

    /** The peer must have the address, port and key a Wi-Fi send needs. */
    public static void checkPeer(NearbyPeer peer) {
        if (!peer.isReachableByIp()) {
            throw new IllegalArgumentException(peer.alias + " cannot be reached over Wi-Fi");
        }
    }

    /** Endpoint name of a Nearby offer: "alias|TLY|count|bytes|first file name". */
    public static String buildOfferPayload(String alias, int fileCount, long totalBytes, String firstName) {
        return alias + "|TLY|" + fileCount + "|" + totalBytes + "|" + firstName;
    }

    // ---- the Wi-Fi (TCP 8788) protocol: frames as NearbyWire writes and reads them ----

    public static void writeFrame(DataOutputStream output, JSONObject json) {
        NearbyWire.INSTANCE.writeFrame(output, json);
    }

    public static JSONObject readFrame(DataInputStream input) {
        return NearbyWire.INSTANCE.readFrame(input);
    }

    /**
     * Sends a manifest ("files" or "text") and the prepared files to the peer's receive server:
     * the manifest is encrypted with a fresh AES session key wrapped for the peer's public key.
     * Returns whether the receiver confirmed the transfer.
     */
    public static boolean sendPayload(Context context, DeviceIdentity identity, NearbyPeer peer, JSONObject manifest,
            List files, List items, long totalBytes, Function1 onProgress, Function0 isCancelled) throws Exception {
        PublicKey receiverKey = NearbyCrypto.parsePublicKey(peer.publicKeyBase64);
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256, NearbyCrypto.random);
        SecretKey sessionKey = generator.generateKey();
        byte[] encryptedKey = at.solmerel.transferly.NearbyCrypto.INSTANCE.encryptSessionKey(receiverKey, sessionKey.getEncoded());
        byte[] manifestIv = new byte[12];
        NearbyCrypto.random.nextBytes(manifestIv);
        byte[] encryptedManifest = NearbyCrypto.encryptAesGcm(sessionKey, manifestIv,
                manifest.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (Socket socket = new Socket()) {
            Object confirmed = new OutgoingTransferTask(socket, peer, identity, context, receiverKey, encryptedKey, manifestIv,
                    encryptedManifest, files, items, sessionKey, isCancelled, onProgress, totalBytes).invoke();
            return (Boolean) confirmed;
        }
    }

    /** The HTTP status in a relay error message such as "Relay HTTP 410", or null. */
    public static Integer parseStatusCode(String message) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("HTTP (\\d{3})").matcher(message);
        return matcher.find() ? Integer.valueOf(matcher.group(1)) : null;
    }

    /** Stores the device name the settings' name dialog saves (TaskRunner 3). */
    public static void saveDisplayName(Context context, String name) {
        NearbySettingsStore.INSTANCE.setAlias(context, name);
    }

    /** The device name shown after saving it (TaskRunner 3). */
    public static String loadDisplayName(Context context) {
        return deviceName(context);
    }

    // Item contents of the LazyColumn bodies of PeerActionLambda kinds 16 and 17: composable
    // singletons of list screens that are not in the build yet; null until those are written.
    public static Object headerContent;
    public static Object footerContent;
    public static Object deviceHeader;
    public static Object deviceList;
    public static Object deviceFooter;

    /** Content of the history card's Retry button (ButtonContentLambda 0: icon and "Retry"). */
    public static final f0.e_2 Y = new f0.e_2(-1, false, new ButtonContentLambda(0));

    // Button labels (composable singletons): Close, and Save.
    public static final f0.e_2 closeLabel = new f0.e_2(-1301, false, new LabelText(at.solmerel.transferly.R.string.action_close));
    public static final f0.e_2 saveLabel = new f0.e_2(-1302, false, new LabelText(at.solmerel.transferly.R.string.action_save));

    /** A button label: one line of text. */
    static final class LabelText implements Function3<Object, Object, Object, Object> {
        final int text;

        LabelText(int text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            S.z1_2.b(B2.I4.b(this.text, (V.H_2) composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (V.H_2) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        }
    }

    /**
     * What the settings' second permission request launches (ResultDispatcher 2): the permissions
     * of direct Nearby transfer on this API level (the "Nearby Wi-Fi devices" row).
     */
    public static String[] createLaunchInput() {
        return NearbyPermissions.required();
    }

    // The record dialog's buttons (ScreenContentLambda 3): Open file, Open downloads and Close; and
    // the relay link row's copy button (ScreenContentLambda 2).
    public static final f0.e_2 z = new f0.e_2(-1303, false, new IconLabel(at.solmerel.transferly.R.drawable.open_in_new_24, at.solmerel.transferly.R.string.action_open_file));
    public static final f0.e_2 A = new f0.e_2(-1304, false, new IconLabel(at.solmerel.transferly.R.drawable.folder_24, at.solmerel.transferly.R.string.action_open_downloads));
    public static final f0.e_2 B = new f0.e_2(-1305, false, new LabelText(at.solmerel.transferly.R.string.action_close));
    public static final f0.e_2 N = new f0.e_2(-1306, false, new CopyIcon());

    /** A button label: an 18dp icon, a 7dp gap, then the text. */
    static final class IconLabel implements Function3<Object, Object, Object, Object> {
        final int icon;
        final int text;

        IconLabel(int icon, int text) {
            this.icon = icon;
            this.text = text;
        }

        @Override
        public Object invoke(Object rowScope, Object composerArg, Object changed) {
            V.H_2 composer = (V.H_2) composerArg;
            S.a0_2.a(B2.H4.a(this.icon, composer, 0), null, v.o0_2.g(l0.l_2.a, 18), 0L, composer, 440, 8);
            v.b_2.f(composer, v.o0_2.j(7));
            S.z1_2.b(B2.I4.b(this.text, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
        }
    }

    /** The copy button's icon (an icon button's content: no label). */
    static final class CopyIcon implements Function2<Object, Object, Object> {
        final y0.f icon;

        {
            y0.e_2 builder = new y0.e_2("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            w1.h_2 path = new w1.h_2();
            path.h(16.0F, 1.0F);
            path.d(4.0F);
            path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.n(14.0F);
            path.e(2.0F);
            path.m(3.0F);
            path.e(12.0F);
            path.m(1.0F);
            path.a();
            path.h(19.0F, 5.0F);
            path.d(8.0F);
            path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.n(14.0F);
            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.e(11.0F);
            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.m(7.0F);
            path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.a();
            path.h(19.0F, 21.0F);
            path.d(8.0F);
            path.m(7.0F);
            path.e(11.0F);
            path.n(14.0F);
            path.a();
            y0.e_2.a(builder, path.a, new s0.N_2(s0.s_2.b));
            icon = builder.b();
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            V.H_2 composer = (V.H_2) composerArg;
            S.a0_2.b(this.icon, "Copy", v.o0_2.g(l0.l_2.a, 18), TransferScreensKt.accentColor(), composer, 432, 0);
            return Unit.INSTANCE;
        }
    }

    /**
     * Whether a record's file can be shown in the Downloads folder: a received file saved through
     * MediaStore (a content reference, not the "file-path:" of app-private storage before API 29).
     */
    public static boolean m(TransferRecord record) {
        String localRef = record.localRef;
        return !isSent(record) && localRef != null && !localRef.isEmpty() && !localRef.startsWith("file-path:");
    }

    // The labels and placeholders of DualTextRow's text fields: the join dialog's transfer ID and
    // access code (kind 0), and the text to send (kind 1).
    public static final f0.e_2 firstLabel = new f0.e_2(-1307, false, new FieldText(at.solmerel.transferly.R.string.label_transfer_id));
    public static final f0.e_2 firstPlaceholder = new f0.e_2(-1308, false, new FieldText(at.solmerel.transferly.R.string.caption_transfer_id));
    public static final f0.e_2 secondLabel = new f0.e_2(-1309, false, new FieldText(at.solmerel.transferly.R.string.label_access_code));
    public static final f0.e_2 secondPlaceholder = new f0.e_2(-1310, false, new FieldText(at.solmerel.transferly.R.string.caption_access_code));
    public static final f0.e_2 singleLabel = new f0.e_2(-1311, false, new FieldText(at.solmerel.transferly.R.string.label_text_or_link));

    /** A text field's label or placeholder: one line of text. */
    static final class FieldText implements Function2<Object, Object, Object> {
        final int text;

        FieldText(int text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            S.z1_2.b(B2.I4.b(this.text, (V.H_2) composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (V.H_2) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        }
    }

    /** An epoch-second expiry as an elapsedRealtime deadline (InternetHandoffTask polls against it). */
    public static long toElapsedDeadline(long expiresAtEpochSeconds) {
        return android.os.SystemClock.elapsedRealtime() + Math.max(0L, expiresAtEpochSeconds * 1000L - System.currentTimeMillis());
    }

    /** Whether a record is of a received file (the only ones whose file may be deleted). */
    public static boolean isReceived(TransferRecord record) {
        return "Received".equals(record.direction);
    }

    // The history actions dialog (TransferItemContent): whether a sent file can be read again and
    // its send did not finish (both: Retry), and the labels of its delete, retry and remove entries.
    public static boolean isReceivable(TransferRecord record) {
        return isSent(record) && record.localRef != null && !record.localRef.trim().isEmpty();
    }

    public static boolean isStartable(TransferRecord record) {
        return "Failed".equals(record.status) || "Cancelled".equals(record.status);
    }

    public static final f0.e_2 detailsLabel = new f0.e_2(-1312, false, new LabelText(at.solmerel.transferly.R.string.action_delete_downloaded_file));
    public static final f0.e_2 receiveStartLabel = new f0.e_2(-1313, false, new LabelText(at.solmerel.transferly.R.string.action_retry_transfer));
    public static final f0.e_2 recordActionLabel = new f0.e_2(-1314, false, new LabelText(at.solmerel.transferly.R.string.action_remove_history));

    /**
     * A picked document as a file to share (UriLoadTask2): name, type and size from its provider,
     * or from the file itself for a file Uri (of unknown type); null when the provider has no such
     * document.
     */
    public static SharedFile loadSharedFile(Context context, android.net.Uri uri) {
        if ("file".equals(uri.getScheme())) {
            java.io.File file = new java.io.File(uri.getPath());
            return file.isFile() ? new SharedFile(uri, file.getName(), "application/octet-stream", file.length(), "") : null;
        }
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int size = cursor.getColumnIndex(android.provider.OpenableColumns.SIZE);
            return new SharedFile(uri, cursor.getString(cursor.getColumnIndexOrThrow(android.provider.OpenableColumns.DISPLAY_NAME)),
                    context.getContentResolver().getType(uri), size >= 0 && !cursor.isNull(size) ? cursor.getLong(size) : -1L, "");
        }
    }

    /**
     * The files of a picked folder (a document tree, UriLoadTask), subfolders included; each file
     * keeps its folder path below the picked one. Throws when the tree cannot be listed.
     */
    public static List<SharedFile> readUri(Context context, android.net.Uri treeUri) {
        List<SharedFile> files = new ArrayList<>();
        readTree(context, treeUri, android.provider.DocumentsContract.getTreeDocumentId(treeUri), "", files);
        return files;
    }

    private static void readTree(Context context, android.net.Uri treeUri, String documentId, String folder, List<SharedFile> files) {
        android.net.Uri children = android.provider.DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, documentId);
        String[] columns = {android.provider.DocumentsContract.Document.COLUMN_DOCUMENT_ID, android.provider.DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                android.provider.DocumentsContract.Document.COLUMN_MIME_TYPE, android.provider.DocumentsContract.Document.COLUMN_SIZE};
        try (android.database.Cursor cursor = context.getContentResolver().query(children, columns, null, null, null)) {
            if (cursor == null) {
                throw new IllegalStateException("Could not list " + treeUri);
            }
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String name = cursor.getString(1);
                String mime = cursor.getString(2);
                if (android.provider.DocumentsContract.Document.MIME_TYPE_DIR.equals(mime)) {
                    readTree(context, treeUri, id, folder.isEmpty() ? name : folder + "/" + name, files);
                } else {
                    files.add(new SharedFile(android.provider.DocumentsContract.buildDocumentUriUsingTree(treeUri, id), name, mime,
                            cursor.isNull(3) ? -1L : cursor.getLong(3), folder));
                }
            }
        }
    }

    /** Content of the incoming request's Accept button (PageDetailsContent 1). */
    public static final f0.e_2 requestButtonContent = new f0.e_2(-1312, false, new LabelText(at.solmerel.transferly.R.string.action_accept));

    // The permissions page's list items around its two cards (ListContent): the Core and
    // Notifications section titles, the Compatibility title and its location note.
    public static final f0.e_2 N0 = new f0.e_2(-1320, false, new LabelText(at.solmerel.transferly.R.string.permissions_core_section));
    public static final f0.e_2 O0 = new f0.e_2(-1321, false, new LabelText(at.solmerel.transferly.R.string.permissions_notifications_section));
    public static final f0.e_2 P0 = new f0.e_2(-1322, false, new LabelText(at.solmerel.transferly.R.string.permissions_compatibility_section));
    public static final f0.e_2 Q0 = new f0.e_2(-1323, false, new LabelText(at.solmerel.transferly.R.string.permission_location_note));
    // The feature access page's last list item (SettingsListContent): the hint that features need permissions.
    // The FAQ search field's label (SettingsRowContent 2: "Search help", ScreenIconContent 14), and
    // the content of SettingsRowContent 0's button: nothing composes that kind, its content is not known.
    public static final f0.e_2 textFieldLabel = new f0.e_2(-1330, false, new ScreenIconContent(14));
    public static final f0.e_2 stateActionLabel = null;
    public static final f0.e_2 settingsListFooter = new f0.e_2(-1329, false, new LabelText(at.solmerel.transferly.R.string.feature_access_hint));

    // The labels of the update card's dismiss button (Later) and the permission details' button
    // (Open settings).
    public static final f0.e_2 dismissButtonContent = new f0.e_2(-1325, false, new LabelText(at.solmerel.transferly.R.string.button_later));
    public static final f0.e_2 confirmButtonContent = new f0.e_2(-1326, false, new LabelText(at.solmerel.transferly.R.string.open_settings));

    /** The settings top bar's back button content (SecurityStatusCard): the back arrow. */
    public static final f0.e_2 iconButtonContent = new f0.e_2(-1401, false, new BackIcon());

    static final class BackIcon implements Function2<Object, Object, Object> {
        final y0.f icon;

        {
            y0.e_2 builder = new y0.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            w1.h_2 path = new w1.h_2();
            path.h(20.0f, 11.0f);
            path.d(7.83f);
            path.g(5.59f, -5.59f);
            path.f(12.0f, 4.0f);
            path.g(-8.0f, 8.0f);
            path.g(8.0f, 8.0f);
            path.g(1.41f, -1.41f);
            path.f(7.83f, 13.0f);
            path.d(20.0f);
            path.n(-2.0f);
            path.a();
            y0.e_2.a(builder, path.a, new s0.N_2(s0.s_2.b));
            icon = builder.b();
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            S.a0_2.b(this.icon, "Back", l0.l_2.a, 0L, (V.H_2) composer, 48, 8);
            return Unit.INSTANCE;
        }
    }

    // The relay file picker's header (ChatListItemContent 1): its icon button, Select all and Clear;
    // a recent device's card (ChatListItemContent 2): its routes button, its icon button, Send and
    // Text; the empty nearby list's second button (ScreenContent3 0): Scan again.
    public static final f0.e_2 headerIcon = new f0.e_2(-1321, false, new IconOnly(B2.H3_2.a(), "Close"));
    public static final f0.e_2 leftButtonContent = new f0.e_2(-1322, false, new LabelText(at.solmerel.transferly.R.string.button_select_all));
    public static final f0.e_2 rightButtonContent = new f0.e_2(-1323, false, new LabelText(at.solmerel.transferly.R.string.button_clear));
    public static final f0.e_2 optionsButtonContent = new f0.e_2(-1324, false, new LabelText(at.solmerel.transferly.R.string.connection_routes));
    public static final f0.e_2 peerIcon = new f0.e_2(-1325, false, new IconOnly(B2.H3_2.a(), "Close"));
    public static final f0.e_2 filledButtonContent = new f0.e_2(-1326, false, new LabelText(at.solmerel.transferly.R.string.button_send));
    public static final f0.e_2 outlinedButtonContent = new f0.e_2(-1327, false, new LabelText(at.solmerel.transferly.R.string.label_text));
    public static final f0.e_2 emptyContent = new f0.e_2(-1328, false, new LabelText(at.solmerel.transferly.R.string.cd_scan_again));

    /** An icon button's content: the icon alone, 20dp. */
    static final class IconOnly implements Function2<Object, Object, Object> {
        final y0.f icon;
        final String description;

        IconOnly(y0.f icon, String description) {
            this.icon = icon;
            this.description = description;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            S.a0_2.b(this.icon, this.description, v.o0_2.g(l0.l_2.a, 20), TransferScreensKt.getDurationSmall(), (V.H_2) composer, 48, 0);
            return Unit.INSTANCE;
        }
    }

    // The nearby tab's list (PeerListContent2): the trusted and recent devices' headings and empty
    // lines, and the "not visible" card's button (TransferCardContent).
    public static final f0.e_2 pendingInvitesHeader = new f0.e_2(-1331, false, new ListHeading(at.solmerel.transferly.R.string.trusted_devices_heading, at.solmerel.transferly.R.string.trusted_devices_hint));
    public static final f0.e_2 pendingInvitesEmpty = new f0.e_2(-1332, false, new ListHeading(0, at.solmerel.transferly.R.string.saved_devices_none));
    public static final f0.e_2 recentPeersHeader = new f0.e_2(-1333, false, new ListHeading(at.solmerel.transferly.R.string.recent_devices_heading, at.solmerel.transferly.R.string.recent_devices_hint));
    public static final f0.e_2 recentPeersEmpty = new f0.e_2(-1334, false, new ListHeading(0, at.solmerel.transferly.R.string.saved_devices_none));
    public static final f0.e_2 buttonContent = new f0.e_2(-1335, false, new LabelText(at.solmerel.transferly.R.string.button_allow));

    /** A list item: a heading (none when 0) over a line in the secondary colour. */
    static final class ListHeading implements Function3<Object, Object, Object, Object> {
        final int title;
        final int line;

        ListHeading(int title, int line) {
            this.title = title;
            this.line = line;
        }

        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changed) {
            V.H_2 composer = (V.H_2) composerArg;
            if (this.title != 0) {
                TransferScreensKt.renderSectionHeader(B2.I4.b(this.title, composer), composer, 0);
            }
            S.z1_2.b(B2.I4.b(this.line, composer), null, TransferScreensKt.getDurationSmall(), B2.w5.b(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            return Unit.INSTANCE;
        }
    }

    /** The "ready to send" card's icon button (PeerListContent3 1): clear. */

    /** A Wi-Fi request's buttons (DirectReceiveContent 1): Decline and Accept. */
    public static final f0.e_2 declineButtonContent = new f0.e_2(-1337, false, new LabelText(at.solmerel.transferly.R.string.button_decline));
    public static final f0.e_2 acceptButtonContent = new f0.e_2(-1338, false, new LabelText(at.solmerel.transferly.R.string.button_accept));

    /** The settings dialog's name field label (ContentLambda 2): "Device name". */
    public static final f0.e_2 settingsFieldContent = new f0.e_2(-1339, false, new FieldText(at.solmerel.transferly.R.string.label_device_name));

    // the option sheet's end button (TransferContent 2, "Done") and the text field's
    // supporting line (ActionContent's field).
    public static final f0.e_2 actionButtonContent = new f0.e_2(-1501, false, new LabelText(at.solmerel.transferly.R.string.action_done));
    public static final f0.e_2 Supporting = new f0.e_2(-1502, false, new FieldText(at.solmerel.transferly.R.string.label_text));
}
