// Stand-in for a state-saving info (MultiTask kind 26) (R8 name i0.c_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package i0;

public class c_2 {
    public void v(android.os.Bundle bundle) {
    }
}
