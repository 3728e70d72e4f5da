// Stand-in for a Compose context-menu scope (CoroutineBody kind 2) (R8 name E.a_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package E;

public class a_2 {
    public E.b_2 b = new E.b_2();
}
