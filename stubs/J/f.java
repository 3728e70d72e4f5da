// Stand-in for a Compose indication/focus value (CoroutineBody kind 1) (R8 name J.f), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package J;

public class f {
}
