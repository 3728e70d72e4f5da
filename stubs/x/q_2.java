// Stand-in for Compose's LazyListState (R8 name x.q) that ValueSupplier's default kind creates from the first visible item index and offset (library code merged into the program's kind switch): it keeps both.
package x;

public final class q_2 {
    public final int a;
    public final int b;

    public q_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.a = firstVisibleItemIndex;
        this.b = firstVisibleItemScrollOffset;
    }
}
