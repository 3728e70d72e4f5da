/*
 * A list item that holds one TransferRecord in a final field and takes its equality, hash and text
 * form from that record alone.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDelete implements PeerListItem {
    public final TransferRecord record;

    public HistoryDelete(TransferRecord transferRecord) {
        this.record = transferRecord;
    }

    public final TransferRecord getRecord() {
        return this.record;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryDelete)) {
            return false;
        }
        HistoryDelete other = (HistoryDelete) obj;
        // Two instances are equal exactly when their records are equal. This matches hashCode,
        // which uses only the record's hash, so instances can serve as set or map keys when
        // records can.
        if (!Intrinsics.areEqual(this.record, other.record)) {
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
        return "HistoryDelete(record=" + this.record + ")";
    }
}
