// Stand-in for a closeable Compose scope (MultiTask kind 5) (R8 name F.g_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package F;

public class g_2 implements java.io.Closeable {
    @Override
    public void close() {
    }
}
