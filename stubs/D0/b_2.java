// Stand-in for Compose KeyEvent wrapper (CoroutineBody kind 0) (R8 name D0.b_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package D0;

public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent a) {
        this.a = a;
    }
}
