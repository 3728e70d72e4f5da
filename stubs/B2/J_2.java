// Stand-in for androidx.core BundleKt (MultiTask kind 26) (R8 name B2.J_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package B2;

public final class J_2 {
    private J_2() {
    }

    public static android.os.Bundle c() {
        return new android.os.Bundle();
    }
}
