/*
 * A function object with two jobs, chosen by kind. With kind 0, invoke takes a Boolean and tries
 * to start a relay download of the RelayFile list. It needs a session in TransferManager's state,
 * and it rejects an empty list, any file over the single-file limit, a total over the sum limit,
 * or an active transfer that needs display. Each rejection posts a message and returns Idle.
 * Otherwise it gives the sizes and flag to uploadRelay, and only a null result from that call
 * leads to a new download transfer and a queued RelayWorker. Any other kind fills a lazy list with
 * one item per file.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import at.solmerel.transferly.R;
import app.tasks.RelayWorker;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class FileDownloadHandler implements Function1<Object, Object> {
    /**
     * Kind 0 casts the entries to RelayFile. The list branch passes the same list to
     * RemoteFileItem kind 1, which reads the entries as SharedFile.
     */
    public final List files;
    public final int kind;

    public FileDownloadHandler(int i, List list) {
        this.kind = i;
        switch (i) {
            case 1:
                break;
            default:
                // Reading INSTANCE makes sure TransferManager is initialized.
                TransferManager instance = TransferManager.INSTANCE;
                break;
        }
        this.files = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean flag = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this.files, "files");
                RelaySession session = TransferManager.transferState.getValue().session;
                Object notStarted = TransferCallback.Idle;
                // Without a session nothing is posted; the caller just gets Idle.
                if (session == null) {
                    return notStarted;
                }
                List list = this.files;
                boolean hasFiles = !list.isEmpty();
                if (!hasFiles) {
                    TransferManager.postMessage(new SessionHolder(new ResourceText(R.string.error_nothing_to_download)));
                    return notStarted;
                }
                // Finds the first file over 524288000 bytes (500 MiB). obj is reset to null when
                // the loop runs out, so a null relayFile below means no file is too large.
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((RelayFile) obj).size > 524288000L) {
                        break;
                    }
                }
                RelayFile relayFile = (RelayFile) obj;
                if (relayFile != null) {
                    TransferManager.postMessage(new SessionHolder(new ResourceText(R.string.error_file_too_large, relayFile.name)));
                    return notStarted;
                }
                // Negative sizes count as zero. The sum is compared with 2147483648 (2 GiB), so
                // five files of 471859200 bytes each (2359296000 in all) are refused even though
                // each passes the single-file check.
                long j = 0;
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    long size = ((RelayFile) it2.next()).size;
                    if (size < 0) {
                        size = 0;
                    }
                    j += size;
                }
                if (j > 2147483648L) {
                    TransferManager.postMessage(new SessionHolder(new ResourceText(R.string.error_download_total_too_large)));
                    return notStarted;
                }
                // Only one active transfer at a time.
                Iterable transfers = (Iterable) ((Map) TransferManager.activeTransfers.getValue()).values();
                // The scan is skipped only when the values form a Collection that is empty. Any
                // transfer whose needsDisplay is true blocks the new download with the busy error.
                if (!(transfers instanceof Collection) || !((Collection) transfers).isEmpty()) {
                    Iterator it4 = transfers.iterator();
                    while (it4.hasNext()) {
                        if (((ActiveTransfer) it4.next()).needsDisplay()) {
                            TransferManager.postBusyError();
                            return notStarted;
                        }
                    }
                }
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    arrayList.add(Long.valueOf(((RelayFile) it3.next()).size));
                }
                // A non-null result from uploadRelay is returned as is, and no transfer is created
                // or queued.
                Object uploadResult = TransferManager.uploadRelay(arrayList, flag);
                if (uploadResult != null) {
                    return uploadResult;
                }
                // The transfer goes through addTransfer before the RelayWorker that receives it is
                // queued on transferExecutor.
                ActiveTransfer transfer = TransferManager.newTransfer(TransferType.DOWNLOAD, "Internet Relay", false, true, new ResourceText(R.string.relay_downloading));
                TransferManager.addTransfer(transfer);
                TransferManager.transferExecutor.execute(new RelayWorker(4, list, transfer, session));
                return TransferCallback.Started;
            default:
                x.f LazyColumn = (x.f) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // The item count is the list size. The key factory, ItemAccessor and the
                // RemoteFileItem kind 1 renderer all read list2, so they index the same entries.
                PeerActionLambda peerAction = new PeerActionLambda(8);
                List list2 = this.files;
                C.T_2 keyFactory = new C.T_2(7, peerAction, list2);
                LazyColumn.b(list2.size(), keyFactory, new ItemAccessor(1, list2), new f0.e_2(802480018, true, new RemoteFileItem(1, list2)));
                return Unit.INSTANCE;
        }
    }
}
