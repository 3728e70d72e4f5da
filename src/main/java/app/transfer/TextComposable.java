/*
 * Renders a single string as a two-argument Compose lambda, in one of ten branches chosen by kind.
 * Kinds 0 to 3, 6 and 8 emit text directly through S.z1_2.b. Kind 6 emits the security_code_label
 * string before the value. Kinds 4, 5, 7 and any other value delegate to TransferScreensKt
 * helpers.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import kotlin.Unit;

public final class TextComposable implements Function2<Object, Object, Object> {
    public final int kind;
    public final String text;

    public TextComposable(int flags, int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    public TextComposable(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 passes weight a1.k_2.g and otherwise matches kind 1.
            case 0: {
                V.H_2 composer = (V.H_2) obj;
                int changed = ((Integer) obj2).intValue();
                // The direct-text kinds run only when composer.P accepts the low changed bit and
                // the test that the low two bits are not exactly 2; otherwise composer.S() is
                // called. For example, changed 2 makes that test false, while changed 3 makes it
                // true.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    a1.k_2 weight = a1.k_2.g;
                    S.z1_2.b(this.text, null, 0, 0, weight, 0, null, 0, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                V.H_2 composer = (V.H_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // Kind 8 below issues the same call as this one.
                    S.z1_2.b(this.text, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                V.H_2 composer = (V.H_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // Kind 2 differs from kind 1 only in passing
                    // TransferScreensKt.secondaryColor() as the color.
                    long color = TransferScreensKt.secondaryColor();
                    S.z1_2.b(this.text, null, color, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                V.H_2 composer = (V.H_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    long color = TransferScreensKt.accentColor();
                    long size = B2.w5.b(12);
                    a1.k_2 weight = a1.k_2.h;
                    // Kind 3 is the only direct kind that passes a padding modifier, built from
                    // l0.l_2.a with the values 10 and 5.
                    l0.o_2 padding = v.b_2.s(l0.l_2.a, 10, 5);
                    long zero = 0;
                    S.z1_2.b(this.text, padding, color, size, weight, zero, null, zero, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                V.H_2 composer2 = (V.H_2) obj;
                ((Integer) obj2).getClass();
                // The delegating kinds pass V.p_2.G(1) instead of the received changed value, then
                // break to the shared Unit return at the end.
                TransferScreensKt.labelText(this.text, composer2, V.p_2.G(1));
                break;
            }
            case 5: {
                V.H_2 composer3 = (V.H_2) obj;
                ((Integer) obj2).getClass();
                TransferScreensKt.hintText(this.text, composer3, V.p_2.G(1));
                break;
            }
            case 6: {
                V.H_2 composer4 = (V.H_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer4.P(changed & 1, (changed & 3) != 2)) {
                    l0.o_2 modifierPaddingOf = v.b_2.s(v.o0_2.a, 16, 12);
                    l0.f alignment = l0.b_2.n;
                    v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, alignment, composer4, 48);
                    // The composer's T field is hashed with Long.hashCode and later passed to
                    // V.p_2.E together with L0.f.g.
                    int keyHash = Long.hashCode(composer4.T);
                    V.o0_2 localMap = composer4.l();
                    l0.o_2 combinedModifier = l0.a_2.c(composer4, modifierPaddingOf);
                    L0.g_2.a.getClass();
                    L0.e_2 constructor = L0.f.b;
                    composer4.a0();
                    // composer4.S picks k(constructor) over k0(). The four E calls and the one A
                    // call that follow run after this branch, in this order, before the two texts
                    // are emitted.
                    if (composer4.S) {
                        composer4.k(constructor);
                    } else {
                        composer4.k0();
                    }
                    V.p_2.E(composer4, rowPolicy, L0.f.f);
                    V.p_2.E(composer4, localMap, L0.f.e);
                    V.p_2.E(composer4, Integer.valueOf(keyHash), L0.f.g);
                    V.p_2.A(composer4, L0.f.h);
                    V.p_2.E(composer4, combinedModifier, L0.f.d);
                    String label = B2.I4.b(R.string.security_code_label, composer4);
                    long labelColor = TransferScreensKt.secondaryColor();
                    // The label uses the security_code_label resource and secondaryColor. The
                    // value text after it uses primaryColor, weight a1.k_2.i and argument 1 where
                    // the other calls pass 0.
                    S.z1_2.b(label, null, labelColor, B2.w5.b(9), a1.k_2.g, 0, null, 0, 0, false, 0, 0, null, composer4, 1597440, 0, 262058);
                    long valueColor = TransferScreensKt.primaryColor();
                    S.z1_2.b(this.text, null, valueColor, B2.w5.b(30), a1.k_2.i, B2.w5.b(3), null, 0, 0, false, 1, 0, null, composer4, 102260736, 24576, 245418);
                    composer4.p(true);
                } else {
                    composer4.S();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                V.H_2 composer5 = (V.H_2) obj;
                ((Integer) obj2).getClass();
                TransferScreensKt.renderStatusText(this.text, composer5, V.p_2.G(1));
                break;
            }
            case 8: {
                V.H_2 composer = (V.H_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    S.z1_2.b(this.text, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind above 8 falls through to renderSectionHeader.
                V.H_2 composer6 = (V.H_2) obj;
                ((Integer) obj2).getClass();
                TransferScreensKt.renderSectionHeader(this.text, composer6, V.p_2.G(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
