// Stand-in for Play services' GoogleApi.Settings (R8 name m2.e): DEFAULT_SETTINGS renamed c.
package m2;

public final class e_2 {
    public static final e_2 c = new e_2();

    private e_2() {
    }
}
