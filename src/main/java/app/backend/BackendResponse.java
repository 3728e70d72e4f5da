/*
 * Immutable value pairing a coded status with a wait time before the next request, with value
 * equality, a hash and readable text.
 */
package app.backend;

import app.enums.EnumHashes;

public final class BackendResponse {
    /**
     * Codes as toString shows them: 1 OK, 2 TRANSIENT_ERROR, 3 FATAL_ERROR; the constructor
     * refuses 0 and any other code prints as "null".
     */
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        if (status == 0) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponse) {
            BackendResponse backendResponse = (BackendResponse) obj;
            int otherStatus = backendResponse.status;
            int thisStatus = this.status;
            if (thisStatus == 0) {
                throw null;
            }
            if (thisStatus == otherStatus && this.nextRequestWaitMillis == backendResponse.nextRequestWaitMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The status hash is offset by 1000003 and multiplied by it, then XORed with the wait
        // folded to 32 bits by XORing its high and low halves; e.g. a wait of 4294967301 (2^32+5)
        // folds to 5 ^ 1 = 4.
        int hashCode = (EnumHashes.hashOf(this.status) ^ 1000003) * 1000003;
        long waitMillis = this.nextRequestWaitMillis;
        return hashCode ^ ((int) (waitMillis ^ (waitMillis >>> 32)));
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("BackendResponse{status=");
        int i = this.status;
        if (i == 1) {
            str = "OK";
        } else if (i == 2) {
            str = "TRANSIENT_ERROR";
        } else if (i != 3) {
            str = "null";
        } else {
            str = "FATAL_ERROR";
        }
        sb.append(str);
        sb.append(", nextRequestWaitMillis=");
        sb.append(this.nextRequestWaitMillis);
        sb.append("}");
        return sb.toString();
    }
}
