// Stand-in for androidx.collection's MutableScatterSet (MultiFunctionRef kind default): elements and
// metadata words (a byte below 128 marks a filled slot; here one slot per element up to 7).
package containers;

public class FlatSet {
    public Object[] elements = new Object[8];
    public long[] metadata = new long[]{-1L, -1L};
    private final java.util.List<Object> items = new java.util.ArrayList<>();

    public boolean contains(Object value) {
        return items.contains(value);
    }

    public boolean add(Object value) {
        if (items.contains(value) || items.size() >= 7) {
            return false;
        }
        items.add(value);
        sync();
        return true;
    }

    public boolean remove(Object value) {
        boolean removed = items.remove(value);
        sync();
        return removed;
    }

    public void clear() {
        items.clear();
        sync();
    }

    private void sync() {
        java.util.Arrays.fill(elements, null);
        long word = -1L;
        for (int i = 0; i < items.size(); i++) {
            elements[i] = items.get(i);
            word &= ~(0xFFL << (8 * i));
        }
        metadata[0] = word;
    }
}
