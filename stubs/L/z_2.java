// Stand-in for a Compose input-connection owner (MultiTask kind 9) (R8 name L.z_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package L;

public class z_2 {
    public android.view.View a;
}
