// Stand-in for a Compose view invalidation flush (TaskRunnable kind 2).
package ui;

public interface ViewInvalidator {
    void flush();
}
