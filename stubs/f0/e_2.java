// Stand-in for Compose's ComposableLambdaImpl (R8 name f0.e_2): a composable lambda that holds its
// block and, when invoked with 2, 3 or 4 arguments, runs the block with the same arguments.
package f0;

public final class e_2 implements y3.e_2, y3.f, y3.g_2 {
    public final int key;
    public final Object block;

    public e_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object d(Object composer, Object changed) {
        return ((y3.e_2) block).d(composer, changed);
    }

    @Override
    public Object c(Object p1, Object composer, Object changed) {
        return ((y3.f) block).c(p1, composer, changed);
    }

    @Override
    public Object l(Object p1, Object p2, Object composer, Object changed) {
        return ((y3.g_2) block).l(p1, p2, composer, changed);
    }
}
