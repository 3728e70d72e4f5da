// Stand-in for a Compose animation value (MultiTask kind 13) (R8 name T.x_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package T;

public class x_2 {
    public Object a() {
        return null;
    }
}
