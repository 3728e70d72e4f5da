/*
 * Limits for one transfer, set from its announced file count and size, plus mutable counters, a
 * set and a map that start empty.
 */
package app.transfer;

import java.util.HashMap;
import java.util.HashSet;

public final class TransferBudget {

    public long bytesDone;
    public int filesDone;
    public final long maxBytes;
    public int maxFiles;
    public final HashSet seenIds;
    public final HashMap entries;
    public long lastTickMillis;
    public int retryCount;

    // At most 500 files; the byte limit is the announced size plus 5% (at least 8 MiB), never above 20 GiB.
    public TransferBudget(int fileCount, long totalBytes) {
        boolean hasFiles = fileCount > 0;
        // Example: fileCount 10 and totalBytes 100 MiB give maxFiles 10 and maxBytes 108 MiB,
        // since 5 MiB is below the 8 MiB floor. fileCount 0 gives maxFiles 0 and the full 20 GiB.
        this.maxFiles = hasFiles ? fileCount > 500 ? 500 : fileCount : 0;
        long maxBytes = 21474836480L;
        if (hasFiles) {
            // Negative sizes count as zero, so they still get the 8 MiB margin.
            long announced = totalBytes < 0L ? 0L : totalBytes;
            long withMargin = Math.max(announced / 20L, 8388608L) + announced;
            if (withMargin <= 21474836480L) {
                maxBytes = withMargin;
            }
        }
        this.maxBytes = maxBytes;
        this.seenIds = new HashSet();
        this.entries = new HashMap();
    }
}
