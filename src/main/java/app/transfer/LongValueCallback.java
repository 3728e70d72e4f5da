package app.transfer;

public final class LongValueCallback implements y3.c_2 {
    public final y3.e_2 callback;
    public final long value;

    public LongValueCallback(long value, y3.e_2 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object g(Object p1) {
        // A null argument throws at longValue(). The callback gets the incoming value first and
        // the fixed value second.
        Long current = (Long) p1;
        current.longValue();
        Long fixedValue = value;
        callback.d(current, fixedValue);
        return kotlin.Unit.INSTANCE;
    }
}
