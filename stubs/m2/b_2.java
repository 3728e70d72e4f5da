// Stand-in for Play services' Api.ApiOptions.NoOptions (R8 name m2.b): its one instance a.
package m2;

public final class b_2 implements a_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
