// Stand-in for a Compose text state (MultiTask kind 23) (R8 name c.v_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package c;

public class v_2 {
}
