// Stand-in for Compose text-field preparedSelection (CoroutineBody kind 0): f selection, g text (R8 name N.Y_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package N;

public final class Y_2 {
    public long f;
    public Object g;

    public Y_2(b1.w_2 value, Object layout, Object state, Object deadKey) {
        this.f = value.b;
        this.g = value.a;
    }
}
