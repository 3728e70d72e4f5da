// Stand-in for Compose's KeyboardOptions (R8 name C.j0_2): (capitalization, keyboardType); nothing
// is typed here.
package C;

public final class j0_2 {
    public j0_2(int capitalization, int keyboardType) {
    }
}
