/*
 * Value holder for a transfer offer from a nearby peer: who sent it, the authentication digits,
 * the announced file count and byte total, the first file's name, and the accept and decline
 * handlers. Equality, hashing and the text form cover all eight fields, including the two
 * handlers.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingRequest {
    public final String endpointId;
    public final String peerAlias;
    public final String authenticationDigits;
    public final int fileCount;
    public final long totalBytes;
    public final String firstFileName;
    /**
     * accept and decline take part in equals and hashCode, so two requests with identical metadata
     * differ whenever their handler objects are not equal.
     */
    public final TaskRunner accept;
    public final V.C_2 decline;

    public IncomingRequest(String endpointId, String peerAlias, String authenticationDigits, int fileCount, long totalBytes,
                           String firstFileName, TaskRunner accept, V.C_2 decline) {
        this.endpointId = endpointId;
        this.peerAlias = peerAlias;
        this.authenticationDigits = authenticationDigits;
        this.fileCount = fileCount;
        this.totalBytes = totalBytes;
        this.firstFileName = firstFileName;
        this.accept = accept;
        this.decline = decline;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IncomingRequest)) {
            return false;
        }
        IncomingRequest other = (IncomingRequest) o;
        // endpointId goes through Intrinsics.areEqual, which accepts null on either side. The
        // other object fields call equals on this instance's value, so they must be non-null here.
        return Intrinsics.areEqual(endpointId, other.endpointId)
                && peerAlias.equals(other.peerAlias)
                && authenticationDigits.equals(other.authenticationDigits)
                && fileCount == other.fileCount
                && totalBytes == other.totalBytes
                && firstFileName.equals(other.firstFileName)
                && accept.equals(other.accept)
                && decline.equals(other.decline);
    }

    @Override
    public int hashCode() {
        // hashCode calls endpointId.hashCode(), accept.hashCode() and decline.hashCode() directly,
        // so these must be non-null. The last two steps add accept's hash, multiply by 31 and then
        // add decline's hash.
        int hash = B2.g_2.c(B2.g_2.c(endpointId.hashCode() * 31, 31, peerAlias), 31, authenticationDigits);
        int withCounts = B2.g_2.c(m.a_2.c(m.a_2.b(fileCount, hash, 31), 31, totalBytes), 31, firstFileName);
        int withAccept = (accept.hashCode() + withCounts) * 31;
        return decline.hashCode() + withAccept;
    }

    @Override
    public String toString() {
        return "DirectNearbyIncomingRequest(endpointId=" + endpointId
                + ", peerAlias=" + peerAlias
                + ", authenticationDigits=" + authenticationDigits
                + ", fileCount=" + fileCount
                + ", totalBytes=" + totalBytes
                + ", firstFileName=" + firstFileName
                + ", accept=" + accept
                + ", decline=" + decline
                + ")";
    }
}
