// Stand-in for a Compose value wrapper (MultiTask kind 13) (R8 name i1.f), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package i1;

public class f {
    public final Object a;

    public f(Object a) {
        this.a = a;
    }
}
