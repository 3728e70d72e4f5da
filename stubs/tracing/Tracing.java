// Stand-in for androidx.tracing's Trace level (TaskRunnable kind 0).
package tracing;

public final class Tracing {
    public static int level;
}
