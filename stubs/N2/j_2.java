// Stand-in for Play services TaskExecutors (R8 name N2.j): MAIN_THREAD renamed a.
package N2;

public final class j_2 {
    public static final q_2 a = new q_2();

    private j_2() {
    }
}
