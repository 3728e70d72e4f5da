// Stand-in for a Compose foundation state (MultiTask kind 2) (R8 name r.Q0_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package r;

public class Q0_2 {
}
