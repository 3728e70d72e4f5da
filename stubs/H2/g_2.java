// Stand-in for Nearby Connections' PayloadTransferUpdate (R8 name H2.g): payload id (d), status
// (e: 1 SUCCESS, 2 FAILURE, 3 IN_PROGRESS, 4 CANCELED), total bytes (f), bytes transferred (g).
package H2;

public final class g_2 {
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int IN_PROGRESS = 3;
    public static final int CANCELED = 4;

    public long d;
    public int e;
    public long f;
    public long g;

    public g_2() {
    }

    public g_2(long payloadId, int status, long totalBytes, long bytesTransferred) {
        this.d = payloadId;
        this.e = status;
        this.f = totalBytes;
        this.g = bytesTransferred;
    }
}
