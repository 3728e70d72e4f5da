// Stand-in for androidx.compose.runtime's MutableVector (TaskRunnable kind 11).
package vectors;

public class RequestQueue {
    public Object[] content = new Object[16];
    public int size;

    public void clear() {
        java.util.Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
