// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (androidx.lifecycle is not served here)
// with the R8-named fields TaskRunnable kind 10 reads: started count d, resumed count e, pause
// sent f, stop sent g and the registry i. Plain values.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int d;
    public int e;
    public boolean f;
    public boolean g;
    public final LifecycleRegistry i = new LifecycleRegistry();
}
