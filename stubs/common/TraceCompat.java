// Stand-in for androidx.core's TraceCompat (TaskRunnable kind 0).
package common;

public final class TraceCompat {
    public static void beginSection(String name) {
        android.os.Trace.beginSection(name);
    }
}
