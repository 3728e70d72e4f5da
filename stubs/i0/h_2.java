// Stand-in for a saved-state holder (MultiTask kind 26) (R8 name i0.h_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package i0;

public class h_2 {
    public c_2 f;
}
