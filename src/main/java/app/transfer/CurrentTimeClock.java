package app.transfer;

public final class CurrentTimeClock extends z3.h_2 implements y3.a_2 {
    /**
     * Shared clock that returns System.currentTimeMillis() boxed as a Long. It follows the wall
     * clock, which can jump.
     */
    public static final CurrentTimeClock CLOCK = new CurrentTimeClock(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
