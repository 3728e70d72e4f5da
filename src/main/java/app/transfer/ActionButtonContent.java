/*
 * Acts as a two-argument callback that takes a composer and an integer flag word. When composer.P
 * allows it, the callback passes action, a primary flag and a content lambda built from
 * ActionButtonContent2 and $isRecent to S.l_2.b. Otherwise it calls composer.S(). Either way it
 * returns Unit.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionButtonContent implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final boolean $isRecent;
    public final boolean $enabled;

    public ActionButtonContent(Function0 action, boolean isRecent, boolean enabled) {
        this.action = action;
        this.$isRecent = isRecent;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        V.H_2 composer = (V.H_2) a;
        int flags = (Integer) b;
        // The flag word yields two tests for composer.P: bit 0, and whether bits 0-1 differ from
        // 2. For example, flags = 2 gives 0 and false, while flags = 3 gives 1 and true.
        if (composer.P(flags & 1, (flags & 3) != 2)) {
            // True only for a non-recent item with $enabled true. For example, isRecent = false
            // and enabled = true gives true.
            boolean primary = !$isRecent && $enabled;
            S.m_2 colors = S.n_2.a(
                    TransferScreensKt.getDurationFast(), s0.s_2.c, composer, 12);
            f0.e_2 contentLambda = f0.j_2.d(1489085045,
                    new ActionButtonContent2(2, $isRecent), composer);
            S.l_2.b(action, null, primary, null, colors, null, null, null, contentLambda,
                    composer, 805306368, 490);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
