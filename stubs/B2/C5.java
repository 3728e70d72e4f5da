// Stand-in for a Compose helper (MultiTask kind 13) (R8 name B2.C5), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package B2;

public final class C5 {
    private C5() {
    }

    public static Object b(Object a, Object b, Object value) {
        return value;
    }
}
