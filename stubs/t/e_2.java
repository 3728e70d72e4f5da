// Stand-in for a Compose unfocus interaction (StateChangeHandler default kind) (R8 name t.e_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package t;

public class e_2 {
    public final d_2 focus;

    public e_2(d_2 focus) {
        this.focus = focus;
    }
}
