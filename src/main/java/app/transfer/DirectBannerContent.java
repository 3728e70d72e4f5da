/*
 * Draws the stored image vector with the icon tint from TransferScreensKt, inside a modifier built
 * from a padding value and a size value. Indexes 0 and 1 use padding 10 and size 24, and every
 * other index uses padding 9 and size 21. The body runs only when composer.P returns true;
 * otherwise composer.S is called.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Draws the banner icon at one of two sizes, chosen by {@code index}. */
public final class DirectBannerContent implements Function2<Object, Object, Object> {

    /**
     * Picks the variant: 0 and 1 give the larger icon, and any other value gives the smaller one.
     */
    public final int index;
    /**
     * The vector passed to the constructor as imageVector; every case draws this same field.
     */
    public final y0.f animation;

    public DirectBannerContent(y0.f imageVector, int index) {
        this.index = index;

        this.animation = imageVector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                V.H_2 composer = (V.H_2) obj;
                int flags = (Integer) obj2;
                // Both arguments come from the incoming flags. For example, flags 3 passes (1,
                // true) and flags 2 passes (0, false).
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    long tint = TransferScreensKt.getIconTint();
                    float padding = 10;
                    // Starts from l0.l_2.a, applies the value named padding through v.b_2.r, then
                    // applies 24 through v.o0_2.g, in that order.
                    l0.o_2 modifier = v.o0_2.g(v.b_2.r(l0.l_2.a, padding), 24);
                    // The second argument is null, and the integers 432 and 0 are the same in
                    // every case.
                    S.a0_2.b(animation, null, modifier, tint, composer, 432, 0);
                } else {
                    // Taken whenever composer.P returns false, so nothing is drawn on that call.
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                V.H_2 composer = (V.H_2) obj;
                int flags = (Integer) obj2;
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    long tint = TransferScreensKt.getIconTint();
                    float padding = 10;
                    l0.o_2 modifier = v.o0_2.g(v.b_2.r(l0.l_2.a, padding), 24);
                    S.a0_2.b(animation, null, modifier, tint, composer, 432, 0);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                V.H_2 composer = (V.H_2) obj;
                int flags = (Integer) obj2;
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    long tint = TransferScreensKt.getIconTint();
                    // Cases 2, 3 and default share these smaller values, 9 and 21, in place of 10
                    // and 24.
                    float padding = 9;
                    l0.o_2 modifier = v.o0_2.g(v.b_2.r(l0.l_2.a, padding), 21);
                    S.a0_2.b(animation, null, modifier, tint, composer, 432, 0);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                V.H_2 composer = (V.H_2) obj;
                int flags = (Integer) obj2;
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    long tint = TransferScreensKt.getIconTint();
                    float padding = 9;
                    l0.o_2 modifier = v.o0_2.g(v.b_2.r(l0.l_2.a, padding), 21);
                    S.a0_2.b(animation, null, modifier, tint, composer, 432, 0);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            // Reached for any index other than 0 to 3, negative values included, and it draws
            // exactly like cases 2 and 3.
            default: {
                V.H_2 composer = (V.H_2) obj;
                int flags = (Integer) obj2;
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    long tint = TransferScreensKt.getIconTint();
                    float padding = 9;
                    l0.o_2 modifier = v.o0_2.g(v.b_2.r(l0.l_2.a, padding), 21);
                    S.a0_2.b(animation, null, modifier, tint, composer, 432, 0);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
