/*
 * Immutable snapshot of one transfer's progress. It holds a direction, the peer alias, the current
 * file name with its index out of a file count, the bytes moved against a total, and an optional
 * security code. getProgress turns the byte counts into a fraction and guards against a zero or
 * negative total.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class NearbyProgress {
    public final String direction;
    public final String peerAlias;
    public final String currentName;
    public final int fileIndex;
    public final int fileCount;
    public final long transferredBytes;
    public final long totalBytes;
    public final String securityCode;

    /**
     * Only peerAlias and currentName are null-checked. securityCode may be null and hashes as 0,
     * while hashCode calls direction.hashCode() directly.
     */
    public NearbyProgress(String direction, String peerAlias, String currentName, int fileIndex, int fileCount, long transferredBytes, long totalBytes, String securityCode) {
        Intrinsics.checkNotNullParameter(peerAlias, "peerAlias");
        Intrinsics.checkNotNullParameter(currentName, "currentName");
        this.direction = direction;
        this.peerAlias = peerAlias;
        this.currentName = currentName;
        this.fileIndex = fileIndex;
        this.fileCount = fileCount;
        this.transferredBytes = transferredBytes;
        this.totalBytes = totalBytes;
        this.securityCode = securityCode;
    }

    /**
     * Returns 0 when totalBytes is 0 or below, which avoids dividing by zero. Otherwise
     * transferred/total is clamped to [0, 1]. Example: 750 of 1000 gives 0.75, 1500 of 1000 gives
     * 1.0, and -5 of 1000 gives 0.
     */
    public final float getProgress() {
        long j = this.totalBytes;
        if (j <= 0) {
            return 0.0f;
        }
        // The division is done in double and only the clamped result is narrowed to float.
        return (float) RangesKt.coerceIn((double) this.transferredBytes / j, 0.0d, 1.0d);
    }

    @Override
    public final String toString() {
        StringBuilder sbJoinToBuilder = B2.g_2.o("NearbyProgress(direction=", this.direction, ", peerAlias=", this.peerAlias, ", currentName=");
        sbJoinToBuilder.append(this.currentName);
        sbJoinToBuilder.append(", fileIndex=");
        sbJoinToBuilder.append(this.fileIndex);
        sbJoinToBuilder.append(", fileCount=");
        sbJoinToBuilder.append(this.fileCount);
        sbJoinToBuilder.append(", transferredBytes=");
        sbJoinToBuilder.append(this.transferredBytes);
        sbJoinToBuilder.append(", totalBytes=");
        sbJoinToBuilder.append(this.totalBytes);
        sbJoinToBuilder.append(", securityCode=");
        return B2.g_2.m(sbJoinToBuilder, this.securityCode, ")");
    }

    @Override
    public final int hashCode() {
        int iHashCombine = B2.g_2.c(B2.g_2.c(this.direction.hashCode() * 31, 31, this.peerAlias), 31, this.currentName);
        int iMixInt = m.a_2.b(this.fileIndex, iHashCombine, 31);
        int iMixLong = m.a_2.c(m.a_2.c(m.a_2.b(this.fileCount, iMixInt, 31), 31, this.transferredBytes), 31, this.totalBytes);
        String str = this.securityCode;
        // A null securityCode adds 0 to the hash, which is consistent with equals, where two nulls
        // compare equal.
        return iMixLong + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NearbyProgress)) {
            return false;
        }
        NearbyProgress nearbyProgress = (NearbyProgress) other;
        return Intrinsics.areEqual(this.direction, nearbyProgress.direction) && Intrinsics.areEqual(this.peerAlias, nearbyProgress.peerAlias) && Intrinsics.areEqual(this.currentName, nearbyProgress.currentName) && this.fileIndex == nearbyProgress.fileIndex && this.fileCount == nearbyProgress.fileCount && this.transferredBytes == nearbyProgress.transferredBytes && this.totalBytes == nearbyProgress.totalBytes && Intrinsics.areEqual(this.securityCode, nearbyProgress.securityCode);
    }
}
