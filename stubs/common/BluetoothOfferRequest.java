// Stand-in for androidx.core's TypefaceCompatUtil (TaskRunnable kind 0): mmap of a font file.
package common;

public final class BluetoothOfferRequest {
    public static java.nio.MappedByteBuffer mapFile(android.content.Context context, android.net.Uri uri) {
        return null;
    }
}
