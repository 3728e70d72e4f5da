/*
 * Builds each item of a list of Faq entries: for an index it picks the Faq from faqs, keeps a
 * ToggleValueAction for its question value as the click action, and hands that action together
 * with a FaqCategoryItem to SettingsScreensKt.SettingsCard; both objects share selectedState.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import java.util.ArrayList;
import kotlin.Unit;

public final class FaqListContent implements Function4<Object, Object, Object, Object, Object> {
    public final ArrayList faqs;
    public final V.a0_2 selectedState;

    public FaqListContent(ArrayList faqs, V.a0_2 selectedState) {
        this.faqs = faqs;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        x.c_2 itemScope = (x.c_2) obj;
        int index = ((Number) obj2).intValue();
        V.H_2 composer = (V.H_2) obj3;
        int intValue = ((Number) obj4).intValue();
        int changed;
        if ((intValue & 6) == 0) {
            changed = (composer.f(itemScope) ? 4 : 2) | intValue;
        } else {
            changed = intValue;
        }
        // Bits 0x30 get 32 when composer.d(index) is true and 16 otherwise, but only if both bits
        // are clear in intValue; e.g. intValue 0 and a true result add 32.
        if ((intValue & 0x30) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // The body is bypassed only when changed & 0x93 equals 146; e.g. changed 150 gives 0x96 &
        // 0x93 = 146.
        if (composer.P(changed & 1, (changed & 0x93) != 146)) {
            // index must be below faqs.size(), otherwise ArrayList.get throws
            // IndexOutOfBoundsException.
            Faq faq = (Faq) this.faqs.get(index);
            composer.X(-2017176045);
            int question = faq.question;
            boolean questionChanged = composer.d(question);
            Object remembered = composer.M();
            V.a0_2 selectedState = this.selectedState;
            // A new ToggleValueAction is built only when composer.d(question) is true or nothing
            // is stored yet. Otherwise the stored action is reused.
            if (questionChanged || remembered == V.j_2.a) {
                remembered = new ToggleValueAction(question, selectedState);
                composer.h0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            SettingsScreensKt.SettingsCard(p.z_2.i(l0.l_2.a, false, null, onClick, 15),
                    f0.j_2.d(496790240, new FaqCategoryItem(question, faq, selectedState), composer), composer, 48,
                    0);
            composer.p(false);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
