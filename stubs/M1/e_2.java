// Stand-in for a lifecycle owner (MultiTask kind 11): g() gives the registry, a(observer) adds one (R8 name M1.e_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package M1;

public class e_2 {
    public e_2 g() {
        return this;
    }

    public void a(Object observer) {
    }
}
