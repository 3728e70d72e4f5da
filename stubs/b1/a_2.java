// Stand-in for Compose CommitTextCommand (CoroutineBody kind 0) (R8 name b1.a_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package b1;

public final class a_2 {
    public final String a;
    public final int b;

    public a_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
