// Stand-in for Compose's AndroidContentCaptureManager (TaskRunnable kind 14): the change check
// over the semantics nodes.
package capture;

public abstract class ContentCaptureSession {
    /** The change signal (a Channel in Compose). */
    public interface Signal {
        void send(Object value);
    }

    public ui.AndroidOwner owner;
    public sets.LongSet previousIds;
    public final java.util.List events = new java.util.ArrayList();
    public long timestamp;
    public Signal changeSignal;
    public Object previousSnapshot;
    public boolean changeCheckPending;

    public abstract boolean hasChanges();

    public abstract java.util.Set currentNodes();

    public abstract void sendAppearEvents(Object rootNode, Object previousSnapshot);

    public abstract void updateTracking(java.util.Set nodes);

    public abstract void updateSnapshot();
}
