// Stand-in for androidx.collection's MutableObjectList (R8 name k.D_2): a adds an element.
package k;

import java.util.ArrayList;

public final class D_2 {
    public final ArrayList<Object> list;

    public D_2(int capacity) {
        list = new ArrayList<>(capacity);
    }

    public void a(Object element) {
        list.add(element);
    }
}
