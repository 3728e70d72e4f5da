// Stand-in for a Compose node (MultiTask kind 12) (R8 name R.a_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package R;

public class a_2 {
}
