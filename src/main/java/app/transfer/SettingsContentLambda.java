/*
 * Supplies the body of two small text blocks for composition. Kind 0 places three texts, from
 * R.string.direct_unreachable_fallback, use_internet_question and use_internet_hint, in one node
 * built from v.p_2.a, and every other kind emits a single text about mobile data. Both call
 * composer.S() instead when the changed test fails.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import B2.w5;
import kotlin.Unit;

/**
 * Two-argument callback whose body is picked by kind. Kind 0 requires content to be a
 * FallbackRelay, and any other kind requires a TimedContent. A mismatch fails with a
 * ClassCastException.
 */
public final class SettingsContentLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final PeerListItem content;

    public SettingsContentLambda(PeerListItem content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    V.H_2 composer = (V.H_2) o;
                    // o1 is unboxed from Integer, so a null throws NullPointerException.
                    int changed = (Integer) o1;
                    // Runs unless changed & 3 equals 2: changed 0, 1 or 3 runs the body, while 2
                    // or 6 takes the composer.S() branch.
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        v.r_2 measurePolicy = v.p_2.a(v.h_2.g(7), l0.b_2.p, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        V.o0_2 locals = composer.l();
                        l0.o_2 modifier = l0.a_2.c(composer, l0.l_2.a);
                        L0.g_2.a.getClass();
                        L0.e_2 constructor = L0.f.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, measurePolicy, L0.f.f);
                        V.p_2.E(composer, locals, L0.f.e);
                        V.p_2.E(composer, keyHash, L0.f.g);
                        V.p_2.A(composer, L0.f.h);
                        V.p_2.E(composer, modifier, L0.f.d);
                        // The peer name is the only format argument of string R.string.direct_unreachable_fallback.
                        S.z1_2.b(B2.I4.c(R.string.direct_unreachable_fallback, new Object[]{((FallbackRelay) content).peer.alias}, composer), null,
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // The first text passes 0L for color and size, while the second and third
                        // give labelColor with w5.b(12) and hintColor with w5.b(11).
                        S.z1_2.b(B2.I4.b(R.string.use_internet_question, composer), null, TransferScreensKt.labelColor(), w5.b(12),
                                a1.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        S.z1_2.b(B2.I4.b(R.string.use_internet_hint, composer), null, TransferScreensKt.hintColor(), w5.b(11), null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    V.H_2 composer = (V.H_2) o;
                    int changed = (Integer) o1;
                    // Same test as kind 0: the body runs unless changed & 3 equals 2.
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        // A negative timestamp picks the fixed string R.string.mobile_data_unknown. Zero and above
                        // are passed through formatBytes into string R.string.mobile_data_estimate.
                        long value = ((TimedContent) content).timestamp;
                        String text;
                        if (value < 0L) {
                            // The two branches pass different constants, 688190283 to B2.g_2.x and
                            // 688192797 to composer.X, and only the second calls composer.p(false)
                            // itself; keep each constant with its branch.
                            text = B2.g_2.x(composer, 688190283, R.string.mobile_data_unknown, composer, false);
                        } else {
                            composer.X(688192797);
                            text = B2.I4.c(R.string.mobile_data_estimate, new Object[]{TransferScreensKt.formatBytes(value, composer)},
                                    composer);
                            composer.p(false);
                        }
                        // Both branches end in this single S.z1_2.b call, with 0L for color and
                        // size as in kind 0's first text.
                        S.z1_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.S();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
