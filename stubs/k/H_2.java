// Stand-in for androidx.collection's MutableScatterMap (R8 name k.H_2), with its keys b and values
// c in parallel arrays: f(key) answers the key's index, or, for a new key, the complement of the
// slot it reserves, which the caller fills in b and c.
package k;

import java.util.Arrays;
import java.util.Objects;

public final class H_2 {
    public Object[] b;
    public Object[] c;
    private int size;

    public H_2(int capacity) {
        b = new Object[Math.max(capacity, 1)];
        c = new Object[b.length];
    }

    public int f(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(b[i], key)) {
                return i;
            }
        }
        if (size == b.length) {
            b = Arrays.copyOf(b, size * 2);
            c = Arrays.copyOf(c, size * 2);
        }
        return ~size++;
    }
}
