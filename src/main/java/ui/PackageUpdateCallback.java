/*
 * Draws an FAQ entry's answer by resolving faq.answer through B2.I4.b with the composer and
 * passing the text, coloured with secondaryTextColor, to S.z1_2.b; it returns Unit on both
 * branches.
 */
package ui;

import kotlin.jvm.functions.Function3;
import app.transfer.Faq;
import app.transfer.SettingsScreensKt;
import kotlin.Unit;

/**
 * Merged composable lambdas; only kind 4 is the program's and written: the open FAQ card's answer
 * (FaqCategoryItem), under the question.
 */
public final class PackageUpdateCallback implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Faq faq;

    public PackageUpdateCallback(int kind, Faq faq) {
        this.kind = kind;
        this.faq = faq;
    }

    @Override
    public final Object invoke(Object scope, Object obj2, Object obj3) {
        V.H_2 composer = (V.H_2) obj2;
        int changed = (Integer) obj3;
        // The text is drawn only when composer.P passes; with changed 16, (16 & 17) is 16 and
        // changed & 1 is 0, so P gets 0 and false and the else branch calls composer.S() instead.
        if (composer.P(changed & 1, (changed & 17) != 16)) {
            S.z1_2.b(B2.I4.b(this.faq.answer, composer), v.b_2.v(l0.l_2.a, 0.0f, 10.0f, 0.0f, 0.0f, 13),
                    SettingsScreensKt.secondaryTextColor, B2.w5.b(14), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 262130);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
