// Stand-in for Material3's OutlinedTextField (R8 name S.G0_2, a = the composable). Nothing is
// drawn: it composes its label and placeholder, and holds the value it is handed; `fields` lists
// every field composed, in order, and a run types into one with type(text), which calls
// onValueChange like the keyboard does (only when the field is enabled).
package S;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class G0_2 {
    public static final List<G0_2> fields = Collections.synchronizedList(new ArrayList<>());

    public final String value;
    public final Function1 onValueChange;
    public final boolean enabled;

    private G0_2(String value, Function1 onValueChange, boolean enabled) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
    }

    public void type(String text) {
        if (enabled) {
            onValueChange.invoke(text);
        }
    }

    public static void a(String value, Function1 onValueChange, l0.o_2 modifier, boolean enabled, Object textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, C.j0_2 keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object interactionSource, V.H_2 composer, int changed, int changed1, int defaults) {
        // defaults bit 3: enabled was left to its default (true).
        fields.add(new G0_2(value, onValueChange, enabled || (defaults & 8) != 0));
        if (label != null) {
            label.invoke(composer, 0);
        }
        if (placeholder != null) {
            placeholder.invoke(composer, 0);
        }
    }
}
