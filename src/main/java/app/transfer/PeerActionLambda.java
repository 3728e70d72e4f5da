/*
 * Packs many small callbacks into one Function1, with a switch over kind covering branches 0 to 28
 * plus a default. Key and filter kinds are pure: they map a peer, file, record, string, character
 * or network interface to a string, a Boolean or a list wrapper. Event kinds work on
 * TransferManager's static state. They remove or hand over transfer entries, replace the values
 * held in pendingPeer, pendingDevice and relayTarget through retry loops on g, and update the
 * activeTransfers map with a compare-and-set loop. Any Throwable raised inside invoke leaves
 * through sneakyThrow unchanged.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import at.solmerel.transferly.R;
import at.solmerel.transferly.BackgroundReceiveService;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import kotlin.text.StringsKt;

public final class PeerActionLambda implements Function1<Object, Object> {
    /**
     * Set once in a constructor and never changed. Kinds 0 to 28 each pick their own case, and any
     * other value, such as 29 or -1, runs the default branch, which casts its argument to
     * NearbyProgress.
     */
    public final int kind;

    public PeerActionLambda(int i) {
        this.kind = i;
    }

    /**
     * The no-argument form is fixed to kind 9, which reports a discovered peer as confirmed.
     */
    public PeerActionLambda() {
        this.kind = 9;
        // Reading TransferManager.INSTANCE forces TransferManager's class initialization here,
        // before invoke touches its static members.
        TransferManager transferManager = TransferManager.INSTANCE;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Wrapping the whole switch means no branch needs its own handler, and every Throwable is
        // passed on as it is.
        try {
            switch (this.kind) {
                // Kinds 0, 1, 10 and 14 only check that the argument is non-null and return Unit,
                // so a null argument throws and any other value has no further effect.
                case 0:
                    String it = (String) obj;
                    int status = BackgroundReceiveService.status;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return Unit.INSTANCE;
                case 1:
                    String it2 = (String) obj;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    return Unit.INSTANCE;
                case 2:
                    TransferManager transferManager = TransferManager.INSTANCE;
                    RecentPeer peer = (RecentPeer) obj;
                    Intrinsics.checkNotNullParameter(peer, "peer");
                    String fingerprint = peer.fingerprint;
                    Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
                    // The task is queued on TransferManager.ioExecutor, so invoke returns Unit
                    // without waiting for FingerprintRemover to run.
                    TransferManager.ioExecutor.execute(new FingerprintRemover(fingerprint, 1));
                    return Unit.INSTANCE;
                case 3:
                    NearbyPeer peer2 = (NearbyPeer) obj;
                    Intrinsics.checkNotNullParameter(peer2, "peer");
                    // Peers with the same peer key get the same string; for example key abc gives
                    // nearby:abc.
                    return "nearby:" + peer2.getPeerKey();
                case 4:
                    RecentPeer peer3 = (RecentPeer) obj;
                    Intrinsics.checkNotNullParameter(peer3, "peer");
                    // Upper-casing with Locale.ROOT keeps the key independent of the device
                    // language. Fingerprint ab:cd becomes trusted:AB:CD, so fingerprints that
                    // differ only in case share one key.
                    String upperCase = peer3.fingerprint.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    return "trusted:".concat(upperCase);
                case 5:
                    RecentPeer peer4 = (RecentPeer) obj;
                    Intrinsics.checkNotNullParameter(peer4, "peer");
                    // Same scheme as kind 4 under the recent: prefix, so one fingerprint gives
                    // distinct keys in the trusted and recent lists.
                    String upperCase2 = peer4.fingerprint.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                    return "recent:".concat(upperCase2);
                case 6:
                    Pair pair = (Pair) obj;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    // Returns the first element untouched, so pairs are keyed by their first value
                    // only.
                    return pair.getFirst();
                case 7:
                    NearbyPeer peer5 = (NearbyPeer) obj;
                    Intrinsics.checkNotNullParameter(peer5, "it");
                    return peer5.getPeerKey();
                case 8:
                    SharedFile fileItem = (SharedFile) obj;
                    Intrinsics.checkNotNullParameter(fileItem, "it");
                    // Files are keyed by the full text of their uri, so two items with the same
                    // uri collide.
                    String uri = fileItem.uri.toString();
                    Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                    return uri;
                case 9:
                    NearbyPeer peer6 = (NearbyPeer) obj;
                    Intrinsics.checkNotNullParameter(peer6, "peer");
                    TransferManager.onPeerDiscovered(peer6, true);
                    return Unit.INSTANCE;
                case 10:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return Unit.INSTANCE;
                case 11:
                    String text = (String) obj;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // Lower-cases with Locale.ROOT, so for example Photo.JPG gives photo.jpg, for
                    // matching that ignores case and the device language.
                    String lowerCase = text.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    return lowerCase;
                case 12:
                    char ch = ((Character) obj).charValue();
                    // Accepts the characters of a dotted number: '7' and '.' give true, while 'a',
                    // ' ' and ':' give false. Character.isDigit also accepts non-ASCII digits.
                    return Boolean.valueOf(Character.isDigit(ch) || ch == '.');
                case 13:
                    String text2 = (String) obj;
                    Intrinsics.checkNotNullParameter(text2, "it");
                    // True for any non-empty text, including whitespace: an empty string gives
                    // false, a single space gives true.
                    return Boolean.valueOf(text2.length() > 0);
                case 14:
                    Intrinsics.checkNotNullParameter((NearbyProgress) obj, "it");
                    return Unit.INSTANCE;
                case 15:
                    Pair entry = (Pair) obj;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    String str = (String) entry.getFirst();
                    String str2 = (String) entry.getSecond();
                    // Encodes key and value separately and joins them with '=' into one
                    // query-style parameter. The casts throw if either part is not a String.
                    return RelayClient.urlEncode(str) + "=" + RelayClient.urlEncode(str2);
                case 16:
                    x.f LazyColumn = (x.f) obj;
                    Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                    // The two contents are passed to x.f.a in header-then-footer order on the same
                    // receiver.
                    x.f.a(LazyColumn, TransferUtils.headerContent);
                    x.f.a(LazyColumn, TransferUtils.footerContent);
                    return Unit.INSTANCE;
                case 17:
                    x.f LazyColumn2 = (x.f) obj;
                    Intrinsics.checkNotNullParameter(LazyColumn2, "$this$LazyColumn");
                    // Three contents are passed in this order: device header, device list, device
                    // footer.
                    x.f.a(LazyColumn2, TransferUtils.deviceHeader);
                    x.f.a(LazyColumn2, TransferUtils.deviceList);
                    x.f.a(LazyColumn2, TransferUtils.deviceFooter);
                    return Unit.INSTANCE;
                case 18:
                    SharedFile file = (SharedFile) obj;
                    Intrinsics.checkNotNullParameter(file, "it");
                    String str3 = file.folder;
                    // Folder names are lower-cased with Locale.ROOT, so DCIM and dcim give the
                    // same key. Kind 19 does the same for file names.
                    String lowerCase2 = str3.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    return lowerCase2;
                case 19:
                    SharedFile sharedFile = (SharedFile) obj;
                    Intrinsics.checkNotNullParameter(sharedFile, "it");
                    String str4 = sharedFile.name;
                    String lowerCase3 = str4.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                    return lowerCase3;
                case 20:
                    NetworkInterface it3 = (NetworkInterface) obj;
                    // Keeps only interfaces that are up and not loopback; both a down interface
                    // and the loopback interface give false.
                    return Boolean.valueOf(it3.isUp() && !it3.isLoopback());
                case 21:
                    NetworkInterface it4 = (NetworkInterface) obj;
                    // Collections.list copies the address enumeration into an ArrayList, so an
                    // interface with no addresses gives an empty list.
                    ArrayList list = Collections.list(it4.getInetAddresses());
                    Intrinsics.checkNotNullExpressionValue(list, "list(...)");
                    return new G3.k_2(1, list);
                case 22:
                    String message = (String) obj;
                    Intrinsics.checkNotNullParameter(message, "message");
                    // The Wi-Fi receive entry is removed before the state loop. Kind 27 follows
                    // the same steps for receive:background.
                    TransferManager.removeTransfer("receive:wifi");
                    M3.L_2 stateHolder = TransferManager.pendingPeer;
                    // Drop a finished request before reporting the error
                    while (true) {
                        // Each pass reads the current value and computes its replacement: null
                        // when the job is done, otherwise the same job. The loop repeats until g
                        // accepts the pair, and the error is posted only once, from the pass that
                        // gets through.
                        Object value = stateHolder.getValue();
                        TransferJob transferJob = (TransferJob) value;
                        if (transferJob != null && transferJob.done) {
                            transferJob = null;
                        }
                        if (stateHolder.g(value, transferJob)) {
                            // The message goes through TransferUtils.errorText together with the
                            // Wi-Fi failure string resource before it is posted.
                            TransferManager.postMessage(new SessionHolder(TransferUtils.errorText(message, R.string.error_wifi_transfer_failed)));
                            return Unit.INSTANCE;
                        }
                    }
                case 23:
                    TransferRecord it5 = (TransferRecord) obj;
                    Intrinsics.checkNotNullParameter(it5, "it");
                    return TransferUtils.recordKey(it5);
                case 24:
                    BluetoothRelayOffer offer = (BluetoothRelayOffer) obj;
                    Intrinsics.checkNotNullParameter(offer, "offer");
                    M3.L_2 stateHolder2 = TransferManager.relayTarget;
                    stateHolder2.getClass();
                    // getClass acts as a null check on the holder; the offer is then passed to i
                    // with null as the first argument.
                    stateHolder2.i(null, offer);
                    return Unit.INSTANCE;
                case 25:
                    TransferJob request = (TransferJob) obj;
                    Intrinsics.checkNotNullParameter(request, "request");
                    // Peers are refreshed first, and then the request is passed to pendingPeer the
                    // same way kind 24 passes the relay offer.
                    TransferManager.refreshPeersAsync();
                    M3.L_2 stateHolder3 = TransferManager.pendingPeer;
                    stateHolder3.getClass();
                    stateHolder3.i(null, request);
                    return Unit.INSTANCE;
                case 26:
                    NearbyProgress progress = (NearbyProgress) obj;
                    // A null progress removes the background receive entry. Any other value is
                    // handed to receiveTransfer under the fixed key receive:background with the
                    // label Direct Wi-Fi.
                    if (progress == null) {
                        TransferManager.removeTransfer("receive:background");
                    } else {
                        TransferManager.receiveTransfer("receive:background", "Direct Wi-Fi", progress, false, new ValueSupplier(9));
                    }
                    return Unit.INSTANCE;
                case 27:
                    String message2 = (String) obj;
                    Intrinsics.checkNotNullParameter(message2, "message");
                    TransferManager.removeTransfer("receive:background");
                    M3.L_2 stateHolder4 = TransferManager.pendingPeer;
                    // Same loop as kind 22: a job is kept unless it is done, and the error is
                    // posted once g accepts the new value.
                    while (true) {
                        Object value2 = stateHolder4.getValue();
                        TransferJob transferJob2 = (TransferJob) value2;
                        if (transferJob2 != null && transferJob2.done) {
                            transferJob2 = null;
                        }
                        if (stateHolder4.g(value2, transferJob2)) {
                            TransferManager.postMessage(new SessionHolder(TransferUtils.errorText(message2, R.string.error_wifi_transfer_failed)));
                            return Unit.INSTANCE;
                        }
                    }
                case 28:
                    IncomingRequest request2 = (IncomingRequest) obj;
                    Intrinsics.checkNotNullParameter(request2, "request");
                    M3.L_2 pendingDevice = TransferManager.pendingDevice;
                    Object previousValue;
                    IncomingRequest previous;
                    // Swaps in the new request, retrying until g accepts it, and keeps the value
                    // it replaced.
                    do {
                        previousValue = pendingDevice.getValue();
                        previous = (IncomingRequest) previousValue;
                    } while (!pendingDevice.g(previousValue, request2));
                    // A replaced request from another endpoint is declined
                    if (previous != null && !Intrinsics.areEqual(previous.endpointId, request2.endpointId)) {
                        // Nothing is declined when no request was stored or when both requests
                        // share an endpointId, for example a repeat from the same endpoint.
                        previous.decline.invoke();
                    }
                    return Unit.INSTANCE;
                default:
                    NearbyProgress progress2 = (NearbyProgress) obj;
                    Intrinsics.checkNotNullParameter(progress2, "progress");
                    String str5 = TransferManager.lastTransferId;
                    // Progress counts as outgoing only when a last transfer id is known and
                    // direction equals Sending ignoring case, so sending also matches. Everything
                    // else, including Sending with no id, is treated as an incoming direct
                    // receive.
                    if (str5 != null && StringsKt.equals(progress2.direction, "Sending", true)) {
                        kotlinx.coroutines.flow.MutableStateFlow stateHolder5 = TransferManager.activeTransfers;
                        while (true) {
                            Object value3 = stateHolder5.getValue();
                            Map map = (Map) value3;
                            // Builds a new map in which the entry's progress is replaced through
                            // ActiveTransfer.copy. If the id has no entry, the same map is written
                            // back, and compareAndSet repeats the whole step when another writer
                            // changed the map in between.
                            ActiveTransfer activeTransfer = (ActiveTransfer) map.get(str5);
                            if (activeTransfer != null) {
                                map = MapsKt.plus(map, new Pair(str5, ActiveTransfer.copy(activeTransfer, progress2, null, null, 831)));
                            }
                            if (stateHolder5.compareAndSet(value3, map)) {
                                break;
                            }
                        }
                    } else {
                        // Incoming progress goes under receive:direct with the label Direct
                        // nearby, passing true where kind 26 passes false.
                        TransferManager.receiveTransfer("receive:direct", "Direct nearby", progress2, true, new ValueSupplier(3));
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from NetworkInterface.isUp) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
