// Stand-in for a Compose interaction entry (CoroutineBody default kind) (R8 name t.m_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package t;

public class m_2 {
}
