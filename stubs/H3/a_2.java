// Stand-in for kotlin.text.Charsets (R8 name H3.a): UTF_8 (a) and US_ASCII (b; its callers only
// encode printable ASCII, for which both give the same bytes).
package H3;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;
    public static final Charset b = Charsets.US_ASCII;

    private a_2() {
    }
}
