// Stand-in for Compose's ImageVector (R8 name y0.f). Nothing is drawn: it keeps only its name.
package y0;

public final class f {
    public final String name;

    f(String name) {
        this.name = name;
    }
}
