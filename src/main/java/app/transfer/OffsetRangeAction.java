package app.transfer;

public final class OffsetRangeAction implements y3.c_2 {
    public final y3.e_2 target;
    public final long offset;
    public final long total;

    public OffsetRangeAction(y3.e_2 function2, long offset, long total) {
        this.target = function2;
        this.offset = offset;
        this.total = total;
    }

    @Override
    public final Object g(Object obj) {
        // Shifts the incoming position by offset before forwarding. For example, 500 received with
        // offset 1000 gives 1500. A null input fails on unboxing, and the sum wraps on long
        // overflow.
        this.target.d(Long.valueOf(((Long) obj).longValue() + this.offset), Long.valueOf(this.total));
        return kotlin.Unit.INSTANCE;
    }
}
