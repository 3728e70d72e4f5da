package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Lambdas that capture nothing and only return a constant. Kinds 25 and 26 are the shared-files
 * tab's no-op actions: they return Unit.
 */
public final class ReturnConstant implements Function0<Object> {
    public final int kind;

    public ReturnConstant(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
