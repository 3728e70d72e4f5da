// Stand-in for androidx.collection's IntSet as TaskRunnable kind 14 reads it: elements and metadata words.
package sets;

public class LongSet {
    public int[] elements = new int[0];
    public long[] metadata = new long[]{-9187201950435737345L};
}
