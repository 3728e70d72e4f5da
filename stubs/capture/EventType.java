// Stand-in for Compose's ContentCaptureEventType (TaskRunnable kind 14).
package capture;

public enum EventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
