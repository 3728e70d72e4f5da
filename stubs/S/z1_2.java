// Stand-in for Material3's Text (TextKt, R8 name S.z1_2). Nothing is drawn: b adds the text it is
// handed to the list texts, which a run can print (in composition order).
package S;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class z1_2 {
    /** Every text composed so far, in order. */
    public static final List<String> texts = Collections.synchronizedList(new ArrayList<>());

    private z1_2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight,
     * overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default).
     */
    public static void b(String text, l0.o_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, V.H_2 composer, int changed, int changed1, int defaults) {
        texts.add(text);
    }
}
