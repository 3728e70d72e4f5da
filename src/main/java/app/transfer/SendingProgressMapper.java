/*
 * Produces an updated ActiveTransfer for one file being sent. invoke copies the given transfer
 * with a new NearbyProgress built from the captured peer alias, file name, position, file count
 * and byte counters.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SendingProgressMapper implements Function1<Object, Object> {
    public final NearbyPeer $device;
    public final SharedFile $file;
    public final int $index;
    public final List $files;
    public final long $sent;
    public final long $totalBytes;

    public SendingProgressMapper(NearbyPeer $device, SharedFile $file, int $index, List list, long $sent, long $totalBytes) {
        this.$device = $device;
        this.$file = $file;
        this.$index = $index;
        this.$files = list;
        this.$sent = $sent;
        this.$totalBytes = $totalBytes;
    }

    @Override
    public final Object invoke(Object obj) {
        ActiveTransfer active = (ActiveTransfer) obj;
        // Null or non-ActiveTransfer input throws before any copy is made.
        Intrinsics.checkNotNullParameter(active, "it");
        String str = this.$device.alias;
        String str2 = this.$file.name;
        int i2 = this.$index;
        // Read when invoke runs, so a list changed after construction yields its current size.
        int count = this.$files.size();
        long j = this.$sent;
        long j2 = this.$totalBytes;
        // The stored index is zero-based and shown one-based: index 0 in a three-file list gives
        // position 1 of 3.
        return ActiveTransfer.copy(active, new NearbyProgress("Sending", str, str2, i2 + 1, count, j, j2, null), null, null, 831);
    }
}
