// Stand-in for Compose's snapshot MutableState (R8 name V.a0_2): it really holds its value;
// nothing is observed or recomposed.
package V;

import androidx.compose.runtime.MutableState;

public class a0_2 implements MutableState<Object>, Z0_2 {
    private volatile Object value;

    public a0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
