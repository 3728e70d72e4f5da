// Stand-in for Compose's MultiValueMap (R8 name W.a_2): a wraps a map whose values are one entry
// or a list (k.D_2) of entries.
package W;

public final class a_2 {
    public final k.H_2 a;

    public a_2(k.H_2 a) {
        this.a = a;
    }
}
