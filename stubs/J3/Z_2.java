// Stand-in for a kotlinx.coroutines job completion handler (CoroutineBody kind 3) (R8 name J3.Z_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package J3;

public class Z_2 {
    public void l(Throwable cause) {
    }
}
