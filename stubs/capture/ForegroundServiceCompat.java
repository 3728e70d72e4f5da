// Stand-in for androidx.core's ViewCompat.getContentCaptureSession (MultiFunctionRef kind 1).
package capture;

public final class ForegroundServiceCompat {
    public static android.view.contentcapture.ContentCaptureSession getSession(android.view.View view) {
        return view.getContentCaptureSession();
    }
}
