// Stand-in for androidx.core's ViewCompat content capture helpers (MultiFunctionRef kind 1).
package capture;

public final class CaptureViewHelper {
    public static void markImportant(android.view.View view) {
        view.setImportantForContentCapture(android.view.View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
