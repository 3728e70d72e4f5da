package app.ui;

/**
 * Lambdas that capture nothing and only return a constant. Kinds 25 and 26 are the shared-files
 * tab's no-op actions: they return Unit.
 */
public final class ReturnConstant implements y3.a_2 {
    public final int kind;

    public ReturnConstant(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
