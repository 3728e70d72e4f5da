/*
 * Wraps one non-null TransferRecord as a PeerListItem. Two instances are equal, and hash the same,
 * exactly when their records are equal.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryActions implements PeerListItem {
    public final TransferRecord record;

    public HistoryActions(TransferRecord transferRecord) {
        // Null is rejected here, so hashCode can call record.hashCode without a check.
        Intrinsics.checkNotNullParameter(transferRecord, "record");
        this.record = transferRecord;
    }

    /**
     * Returns the same reference held in the public field; no copy is made.
     */
    public final TransferRecord getRecord() {
        return this.record;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryActions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.record, ((HistoryActions) obj).record)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.record.hashCode();
    }

    @Override
    public final String toString() {
        return "HistoryActions(record=" + this.record + ")";
    }
}
