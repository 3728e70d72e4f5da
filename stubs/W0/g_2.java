// Stand-in for Compose's AnnotatedString (R8 name W0.g_2): e is the text, d the annotation ranges.
package W0;

import java.util.List;

public final class g_2 {
    public final String e;
    public final List d;

    public g_2(String text, List annotations) {
        this.e = text;
        this.d = annotations;
    }
}
