// Stand-in for androidx.core's FontsContractCompat.FontInfo (TaskRunnable kind 0).
package fonts;

public final class FontResult {
    public final int statusCode;
    public final android.net.Uri uri;

    public FontResult(int statusCode, android.net.Uri uri) {
        this.statusCode = statusCode;
        this.uri = uri;
    }
}
