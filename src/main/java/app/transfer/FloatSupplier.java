/*
 * Supplies a NearbyProgress source's progress as a boxed Float. getProgress is called on every
 * invocation, whatever kind holds, so the value is read fresh each time.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;

public final class FloatSupplier implements Function0<Object> {
    public final int kind;
    public final NearbyProgress source;

    public FloatSupplier(NearbyProgress source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        float f;
        switch (this.kind) {
            case 0:
                f = this.source.getProgress();
                break;
            default:
                f = this.source.getProgress();
                break;
        }
        return Float.valueOf(f);
    }
}
