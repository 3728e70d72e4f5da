/*
 * Composable lambda whose index picks one of two bodies. Index 0 treats state as an image (s0.f)
 * or null: a loaded image is drawn with the cd_transfer_qr_code description, and while it is null
 * S.R0_2.a is emitted instead. Any other index treats state as a List and shows the files_waiting
 * plural for its size. A state holding the wrong type for the index fails with ClassCastException.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import java.util.List;
import kotlin.Unit;

public final class ThumbnailComposable implements Function2<Object, Object, Object> {
    public final V.Z0_2 state;
    public final int index;

    public ThumbnailComposable(int index, V.a0_2 state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {

        switch (this.index) {
            case 0: {
                V.H_2 composer = (V.H_2) composerObj;
                int changed = (Integer) changedObj;
                // The body runs only when composer.P accepts the low bits of changed. Otherwise
                // composer.S() is called and nothing is emitted.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    l0.o_2 modifier = v.b_2.r(v.o0_2.g(l0.l_2.a, 210), 10);
                    l0.g_2 alignment = l0.b_2.h;
                    J0.S_2 measurePolicy = v.l_2.d(alignment, false);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    V.o0_2 localMap = composer.l();
                    l0.o_2 materialized = l0.a_2.c(composer, modifier);
                    L0.g_2.a.getClass();
                    L0.e_2 nodeFactory = L0.f.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, measurePolicy, L0.f.f);
                    V.p_2.E(composer, localMap, L0.f.e);
                    V.p_2.E(composer, compositeKeyHash, L0.f.g);
                    V.p_2.A(composer, L0.f.h);
                    V.p_2.E(composer, materialized, L0.f.d);
                    // A null value means the image is not yet available. The flag shown then stays
                    // null, which selects the S.R0_2.a branch below.
                    s0.f image = (s0.f) this.state.getValue();
                    Unit shown = null;
                    if (image == null) {
                        composer.X(497417323);
                        composer.p(false);
                    } else {
                        composer.X(497417324);
                        String description = B2.I4.b(R.string.cd_transfer_qr_code, composer);
                        v.z_2 imageModifier = v.o0_2.b;
                        boolean imageChanged = composer.f(image);
                        Object cached = composer.M();
                        // The painter is rebuilt only when the image changed or the remembered
                        // slot holds V.j_2.a. Otherwise the cached painter is reused across
                        // recompositions.
                        if (imageChanged || cached == V.j_2.a) {
                            // Width in the high 32 bits, height in the low 32 bits.
                            long packedValue = (((long) image.a.getWidth()) << 32);
                            // The mask stops the int height from sign-extending into the width
                            // bits. For example, width 300 and height 200 pack to (300L << 32) |
                            // 200.
                            long packedSize = packedValue | (image.a.getHeight() & 0xffffffffL);
                            x0.a_2 painter = new x0.a_2(image, packedSize);
                            painter.g = 1;
                            cached = painter;
                            composer.h0(painter);
                        }
                        p.z_2.c((x0.a_2) cached, description, imageModifier, alignment, J0.h_2.a, composer, 392);
                        composer.p(false);
                        shown = Unit.INSTANCE;
                    }
                    // Exactly one of the two groups opened here is closed by the p(false) that
                    // follows.
                    if (shown == null) {
                        composer.X(2094259753);
                        S.R0_2.a(null, TransferScreensKt.getDurationFast(), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                    } else {
                        composer.X(2094255506);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
        V.H_2 composer = (V.H_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            // The list size is used both to choose the plural form and as its format argument, so
            // 3 selects the form for 3 and fills in "3".
            String text = B2.I4.a(R.plurals.files_waiting, ((List) this.state.getValue()).size(), new Object[]{((List) this.state.getValue()).size()}, composer);
            S.z1_2.b(text, null, TransferScreensKt.getDurationSmall(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
