// Stand-in for a Compose key-command runner (CoroutineBody kind 0) (R8 name C.l_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package C;

public final class l_2 implements y3.c_2 {
    public l_2(int kind, Object command, Object processor, Object hit) {
    }

    @Override
    public Object g(Object prepared) {
        return l3.m_2.a;
    }
}
