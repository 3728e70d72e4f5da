/*
 * Emits one layout node that holds a rounded surface and then three buttons. The surface shows
 * ContentLambda with the subject and unread count. The buttons are wired to the deny, accept and
 * view-evidence callbacks. invoke casts obj to the composer and obj2 to an int, draws only when
 * $composer.P(...) returns true, and otherwise calls $composer.S().
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.ContentLambda;
import kotlin.Unit;

public final class TransferCard2 implements Function2<Object, Object, Object> {
    /**
     * Inverted into every button's enabled flag: true disables all three buttons, false enables
     * them.
     */
    public final boolean $anyEnabled;
    public final Function0 $onAccept;
    public final Function0 $onDeny;
    public final Function0 $onViewEvidence;
    public final String $subject;
    public final int $unreadCount;

    /**
     * The callbacks are positional and share the type Function0: the second argument becomes
     * $onDeny, the third $onAccept and the fourth $onViewEvidence. Swapping them at a call site
     * still type-checks but rewires the buttons.
     */
    public TransferCard2(boolean z, Function0 function0, Function0 function02, Function0 function03, int i, String str) {
        this.$anyEnabled = z;
        this.$onDeny = function0;
        this.$onAccept = function02;
        this.$onViewEvidence = function03;
        this.$unreadCount = i;
        this.$subject = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.H_2 $composer = (V.H_2) obj;
        int $changed = (Integer) obj2;
        // This test uses mask 3 and compares with 2. $changed = 2 makes the second argument false,
        // while 0, 1 or 3 make it true.
        if ($composer.P($changed & 1, ($changed & 3) != 2)) {
            v.r_2 rowMeasurePolicy = v.p_2.a(v.h_2.g(10), l0.b_2.p, $composer, 6);
            int compositeHashCode = Long.hashCode($composer.T);
            V.o0_2 localMap = $composer.l();
            l0.o_2 modifierNode = l0.a_2.c($composer, l0.l_2.a);
            L0.g_2.a.getClass();
            L0.e_2 nodeFactory = L0.f.b;
            // Emit the row layout node and set its properties
            $composer.a0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.k0();
            }
            V.p_2.E($composer, rowMeasurePolicy, L0.f.f);
            V.p_2.E($composer, localMap, L0.f.e);
            V.p_2.E($composer, compositeHashCode, L0.f.g);
            V.p_2.A($composer, L0.f.h);
            V.p_2.E($composer, modifierNode, L0.f.d);
            // Both the surface's colour argument and the value passed to p.z_2.a come from
            // TransferScreensKt.getDurationFast() through s0.s_2.b, with 0.1F here and 0.28F
            // below.
            long withAlpha = s0.s_2.b(0.1F, TransferScreensKt.getDurationFast());
            s0.s_2.class.getClass();
            S.k1_2.a(null, B.e_2.a(14), withAlpha, 0L, 0.0F, 0.0F, p.z_2.a(1, s0.s_2.b(0.28F, TransferScreensKt.getDurationFast())), f0.j_2.d(-1373630388, new ContentLambda(this.$subject, this.$unreadCount), $composer), $composer, 12582912, 57);
            boolean enabled = !this.$anyEnabled;
            v.z_2 modifier = v.o0_2.a;
            v.f0_2 filledPadding = S.n_2.a;
            S.m_2 buttonColors = S.n_2.a(TransferScreensKt.getDurationFast(), s0.s_2.c, $composer, 12);
            f0.e_2 composableLambda = TransferUtils.LeadingIcon;
            // Only the deny button uses S.l_2.b with buttonColors and TransferUtils.LeadingIcon.
            // Accept and evidence both use S.l_2.g, with TrailingIcon and SuffixIcon respectively.
            S.l_2.b(this.$onDeny, modifier, enabled, null, buttonColors, null, null, null, composableLambda, $composer, 805306416, 488);
            f0.e_2 composableLambda2 = TransferUtils.TrailingIcon;
            S.l_2.g(this.$onAccept, modifier, enabled, null, null, null, null, composableLambda2, $composer, 805306416, 504);
            f0.e_2 read = TransferUtils.SuffixIcon;
            S.l_2.g(this.$onViewEvidence, modifier, enabled, null, null, null, null, read, $composer, 805306416, 504);
            $composer.p(true);
        } else {
            $composer.S();
        }
        return Unit.INSTANCE;
    }
}
