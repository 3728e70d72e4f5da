// Stand-in for the platform API outline for ActivityOptions (MultiTask kind 6) (R8 name H.s_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package H;

public final class s_2 {
    private s_2() {
    }

    /** Returns the options as they are (the outline only sets a flag on API 34+). */
    public static android.app.ActivityOptions g(android.app.ActivityOptions options) {
        return options;
    }
}
