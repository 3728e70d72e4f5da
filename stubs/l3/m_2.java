// Stand-in for kotlin.Unit (R8 name l3.m, INSTANCE renamed a). Callers declare locals of this type
// (`l3.m_2 unit = l3.m_2.a`), so it is its own singleton; it prints as kotlin.Unit does. Kotlin
// code drops the value of Unit-typed calls, so a function returning it still works as `() -> Unit`.
package l3;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
