/*
 * Compose content lambda with two behaviours picked by kind. Kind 0 is item content whose receiver
 * is checked as $this$item; it wraps a new kind 1 instance carrying the same six values inside
 * SaltyCard. Kind 1 draws the card body: when expanded and confirmable, a column with a scanning
 * or no-devices status, a hint and a button wired to onDismiss; otherwise a row with an icon, the
 * visibility-off title and summary, and a button wired to action.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import B2.w5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TransferCardContent implements Function3<Object, Object, Object, Object> {

    /**
     * 0 picks the card wrapper; any other value draws the body.
     */
    public final int kind;
    public final boolean expanded;
    public final boolean confirmable;
    /**
     * Click handler for the row layout's button.
     */
    public final Function0 action;
    public final boolean selected;
    public final boolean pending;
    /**
     * Click handler for the column layout's button.
     */
    public final Function0 onDismiss;

    public TransferCardContent(boolean expanded, boolean confirmable, Function0 action,
                               boolean selected, boolean pending, Function0 onDismiss,
                               int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.confirmable = confirmable;
        this.action = action;
        this.selected = selected;
        this.pending = pending;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                x.c_2 itemScope = (x.c_2) p1;
                V.H_2 composer = (V.H_2) p2;
                // The third argument is an int flag value; both kinds test it as (flags & 0x11) !=
                // 16, e.g. 0x10 gives false and 0x11 gives true, and together with flags & 1 it
                // decides whether to draw or to take the else branch, which calls S and draws
                // nothing.
                int intValue = (Integer) p3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.P(intValue & 1, (intValue & 0x11) != 16)) {
                    // The nested instance gets kind 1 and the same expanded, confirmable, action,
                    // selected, pending and onDismiss values, so the card body sees exactly what
                    // this item was built with.
                    TransferScreensKt.SaltyCard(v.o0_2.a, f0.j_2.d(-1081320877,
                            new TransferCardContent(this.expanded, this.confirmable, this.action, this.selected,
                                    this.pending, this.onDismiss, 1), composer), composer, 54);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                v.s_2 columnScope = (v.s_2) p1;
                V.H_2 composer = (V.H_2) p2;
                int intValue = (Integer) p3;
                l0.e_2 startAlignment = l0.b_2.p;
                Intrinsics.checkNotNullParameter(columnScope, "$this$SaltyCard");
                boolean shouldCompose = (intValue & 0x11) != 16;
                int changedBit = intValue & 1;
                if (composer.P(changedBit, shouldCompose)) {
                    l0.l_2 modifier = l0.l_2.a;
                    boolean isExpanded = this.expanded;
                    boolean isSelected = this.selected;
                    // Both flags must be set for the column; e.g. expanded true with confirmable
                    // false draws the row.
                    if (isExpanded && this.confirmable) {
                        composer.X(-1374637563);
                        v.r_2 columnPolicy = v.p_2.a(v.h_2.g(9), startAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        V.o0_2 localMap = composer.l();
                        l0.o_2 materialized = l0.a_2.c(composer, modifier);
                        L0.e_2 nodeFactory = L0.f.b;
                        composer.a0();
                        // Node setup: S decides between k with the node factory and k0; then the
                        // policy, local map, hash and materialized modifier go to E with the L0.f
                        // fields in a fixed order, repeated for the row and its inner column.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, columnPolicy, L0.f.f);
                        V.p_2.E(composer, localMap, L0.f.e);
                        V.p_2.E(composer, hashCode, L0.f.g);
                        V.p_2.A(composer, L0.f.h);
                        V.p_2.E(composer, materialized, L0.f.d);
                        boolean isPending = this.pending;
                        // isPending picks both text and colour: pending gives the scanning text in
                        // the success colour, otherwise the no-devices text in the secondary
                        // colour.
                        S.z1_2.b(B2.I4.b(isPending ? R.string.scanning_nearby : R.string.no_devices_found, composer), null,
                                isPending ? TransferScreensKt.successColor() : TransferScreensKt.secondaryTextColor(),
                                w5.b(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        S.z1_2.b(B2.I4.b(R.string.nearby_search_hint, composer), null, TransferScreensKt.secondaryTextColor(),
                                w5.b(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // The button is enabled only when the card is neither selected nor
                        // pending; e.g. selected false and pending true disables it.
                        boolean buttonEnabled = !isSelected && !isPending;
                        l0.o_2 buttonModifier = v.o0_2.b(v.o0_2.a, 42);
                        // The label lambda is built with kind 5 and the pending flag, so its
                        // content can follow the same state as the status text.
                        f0.e_2 buttonLabel = f0.j_2.d(-1890298913, new ActionButtonContent2(5, isPending), composer);
                        S.l_2.g(this.onDismiss, buttonModifier, buttonEnabled, null, null, null, null, buttonLabel,
                                composer, 805306416, 504);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.X(-1375420468);
                        l0.f centerVertically = l0.b_2.n;
                        v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        V.o0_2 localMap = composer.l();
                        l0.o_2 materialized = l0.a_2.c(composer, modifier);
                        L0.e_2 nodeFactory = L0.f.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        L0.d_2 setMeasurePolicy = L0.f.f;
                        V.p_2.E(composer, rowPolicy, setMeasurePolicy);
                        L0.d_2 setLocalMap = L0.f.e;
                        V.p_2.E(composer, localMap, setLocalMap);
                        Integer hashKey = hashCode;
                        L0.d_2 setHashKey = L0.f.g;
                        V.p_2.E(composer, hashKey, setHashKey);
                        L0.c_2 setCompositeKey = L0.f.h;
                        V.p_2.A(composer, setCompositeKey);
                        L0.d_2 setModifier = L0.f.d;
                        V.p_2.E(composer, materialized, setModifier);
                        y0.f icon = B2.A3_2.a();
                        long tint = TransferScreensKt.accentColor();
                        // Icon in the accent tint at size 22, followed by a 9-unit spacer before
                        // the texts.
                        S.a0_2.b(icon, null, v.o0_2.g(modifier, 22), tint, composer, 432, 0);
                        v.b_2.f(composer, v.o0_2.j(9));
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The inner column's modifier is built from this weight value rather than
                        // from modifier, unlike the outer row.
                        v.Y_2 weight = new v.Y_2(1.0F, true);
                        v.r_2 columnPolicy = v.p_2.a(v.h_2.c, startAlignment, composer, 0);
                        int innerHashCode = Long.hashCode(composer.T);
                        V.o0_2 innerLocalMap = composer.l();
                        l0.o_2 innerModifier = l0.a_2.c(composer, weight);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, columnPolicy, setMeasurePolicy);
                        V.p_2.E(composer, innerLocalMap, setLocalMap);
                        B2.g_2.t(innerHashCode, composer, setHashKey, composer, setCompositeKey);
                        V.p_2.E(composer, innerModifier, setModifier);
                        S.z1_2.b(B2.I4.b(R.string.nearby_visibility_off_title, composer), null, TransferScreensKt.primaryTextColor(), 0L,
                                a1.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                        S.z1_2.b(B2.I4.b(R.string.nearby_visibility_off_summary, composer), null, TransferScreensKt.secondaryTextColor(),
                                w5.b(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.p(true);
                        f0.e_2 buttonContent = TransferUtils.buttonContent;
                        // Here the button runs action and is disabled only by isSelected; pending
                        // plays no part in this branch.
                        S.l_2.g(this.action, null, !isSelected, null, null, null, null, buttonContent, composer,
                                805306368, 506);
                        composer.p(true);
                        composer.p(false);
                    }
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
