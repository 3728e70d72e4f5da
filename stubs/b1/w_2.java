// Stand-in for Compose TextFieldValue (CoroutineBody kind 0): a text, b selection (R8 name b1.w_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package b1;

public final class w_2 {
    public final Object a;
    public final long b;

    public w_2(Object a, long b) {
        this.a = a;
        this.b = b;
    }

    /** copy(value, text, selection, composition, mask). */
    public static w_2 a(w_2 value, Object text, long selection, int mask) {
        return new w_2(text, selection);
    }
}
