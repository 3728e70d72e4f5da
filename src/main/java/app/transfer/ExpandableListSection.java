/*
 * Draws a nearby-devices section as a three-argument lambda, with the layout chosen by kind. Kind
 * 0 wraps a kind 1 copy of itself, carrying every field, in TransferScreensKt.SectionCard. The
 * kind 1 body lays out a row with two parts. The first is a weighted column holding the heading
 * and a status line. The second is an action button that runs onAction. Below the row, an empty
 * item list shows either a hint block with a second button or a card built from ModeButtonContent.
 * A non-empty list renders at most four peers through renderDeviceItem, with per-peer callbacks
 * built from onPrimary and onSecondary.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import B2.w5;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ExpandableListSection implements Function3<Object, Object, Object, Object> {
    /**
     * A value of 0 wraps a kind 1 copy in a section card, and any other value draws the card's
     * contents.
     */
    public final int kind;
    public final List items;
    /**
     * Both this and showAction must be true for the empty list to show the hint block instead of
     * the ModeButtonContent card.
     */
    public final boolean showExtra;
    public final boolean showAction;
    /**
     * When true, it disables the action button, the hint button and every device item, and it is
     * also passed to ModeButtonContent.
     */
    public final boolean enabled;
    /**
     * When true, the status line shows status_scanning, both buttons are disabled and the
     * empty-list message is scanning_nearby.
     */
    public final boolean expanded;
    public final Function0 onAction;
    /**
     * Shown under the heading only when expanded is false and the text is non-blank.
     */
    public final String title;
    public final Function0 onToggle;
    /**
     * Called once per shown peer on each pass, and the result is cast to String, as is the result
     * of detailOf.
     */
    public final Function1 labelOf;
    public final Function1 detailOf;
    /**
     * Wrapped with each shown peer into InvokeCallback instances, with kind 1 for this handler and
     * kind 2 for onSecondary.
     */
    public final Function1 onPrimary;
    public final Function1 onSecondary;

    public ExpandableListSection(List items, boolean showExtra, boolean showAction, boolean enabled, boolean expanded, Function0 onAction, String title, Function0 onToggle, Function1 labelOf, Function1 detailOf, Function1 onPrimary, Function1 onSecondary, int kind) {
        this.kind = kind;
        this.items = items;
        this.showExtra = showExtra;
        this.showAction = showAction;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onAction = onAction;
        this.title = title;
        this.onToggle = onToggle;
        this.labelOf = labelOf;
        this.detailOf = detailOf;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    x.c_2 item = (x.c_2) scopeArg;
                    V.H_2 composer = (V.H_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // Worked case: changed = 16 gives changed & 0x11 = 16, so the second argument
                    // is false, while changed = 17 or 0 makes it true.
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // The body is a new instance with the same fields and kind 1, so it runs
                        // the default branch with this section's data.
                        TransferScreensKt.SectionCard(v.o0_2.a,
                                f0.j_2.d(1617716538,
                                new ExpandableListSection(this.items, this.showExtra, this.showAction, this.enabled, this.expanded, this.onAction, this.title, this.onToggle, this.labelOf, this.detailOf, this.onPrimary, this.onSecondary, 1), composer),
                                composer, 54);
                    } else {
                        composer.S();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    v.s_2 column = (v.s_2) scopeArg;
                    V.H_2 composer = (V.H_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(column, "$this$SaltyCard");
                    boolean hasChanges = (changed & 0x11) != 16;
                    int changedBit = changed & 1;
                    if (composer.P(changedBit, hasChanges)) {
                        // The row node opened by the a0 call below is closed by the
                        // composer.p(true) that follows the action button, and its first child is
                        // the weighted column.
                        l0.f verticalAlignment = l0.b_2.n;
                        v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        V.o0_2 localMap = composer.l();
                        l0.l_2 modifierCompanion = l0.l_2.a;
                        l0.o_2 rowModifier = l0.a_2.c(composer, modifierCompanion);
                        L0.g_2.a.getClass();
                        L0.e_2 nodeFactory = L0.f.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        L0.d_2 setPolicy = L0.f.f;
                        V.p_2.E(composer, rowPolicy, setPolicy);
                        L0.d_2 setLocals = L0.f.e;
                        V.p_2.E(composer, localMap, setLocals);
                        Integer keyHash = hashCode;
                        L0.d_2 setKeyHash = L0.f.g;
                        V.p_2.E(composer, keyHash, setKeyHash);
                        L0.c_2 applyKeyHash = L0.f.h;
                        V.p_2.A(composer, applyKeyHash);
                        L0.d_2 setModifier = L0.f.d;
                        V.p_2.E(composer, rowModifier, setModifier);
                        // The weight of 1.0 is then built with its second argument set to true and
                        // applied to the column through l0.a_2.c.
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        v.Y_2 weight = new v.Y_2(1.0F, true);
                        v.c_2 arrangement = v.h_2.c;
                        l0.e_2 horizontalAlignment = l0.b_2.p;
                        v.r_2 columnPolicy = v.p_2.a(arrangement, horizontalAlignment, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        V.o0_2 columnLocals = composer.l();
                        l0.o_2 columnModifier = l0.a_2.c(composer, weight);
                        // This column's a0 pairs with the composer.p(true) that comes right after
                        // the status line, before the action button is added to the row.
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, columnPolicy, setPolicy);
                        V.p_2.E(composer, columnLocals, setLocals);
                        // Receives the same hash and the two handlers that the row passed
                        // separately to V.p_2.E and V.p_2.A.
                        B2.g_2.t(columnHash, composer, setKeyHash, composer, applyKeyHash);
                        V.p_2.E(composer, columnModifier, setModifier);
                        String heading = B2.I4.b(R.string.nearby_devices_heading, composer);
                        long headingColor = TransferScreensKt.getDurationXl();
                        a1.k_2 headingWeight = a1.k_2.i;
                        S.z1_2.b(heading, null, headingColor, w5.b(18), headingWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // Each branch of the status line opens with composer.X using its own
                        // integer and ends with composer.p(false), and every branch in this method
                        // keeps that pairing.
                        boolean expanded = this.expanded;
                        if (expanded) {
                            composer.X(256943953);
                            S.z1_2.b(B2.I4.b(R.string.status_scanning, composer), null, TransferScreensKt.getDurationSlow(), w5.b(10), a1.k_2.h, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 1597440, 0, 262058);
                            composer.p(false);
                        } else {
                            String titleText = this.title;
                            // A title is shown only when it is non-null and StringsKt.isBlank returns false
                            // for it.
                            if (titleText != null && !StringsKt.isBlank(titleText)) {
                                composer.X(256949719);
                                S.z1_2.b(titleText, null, TransferScreensKt.getDurationSmall(), w5.b(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                        24576, 0, 262122);
                            } else {
                                composer.X(-624440446);
                            }
                            composer.p(false);
                        }
                        composer.p(true);
                        boolean enabled = this.enabled;
                        // Worked case: enabled = false and expanded = false enable the button,
                        // while either flag being true disables it.
                        boolean actionEnabled = !enabled && !expanded;
                        l0.o_2 actionModifier = v.o0_2.g(modifierCompanion, 34);
                        f0.e_2 actionContent = f0.j_2.d(1114073848, new SwitchContent(2, expanded), composer);
                        Function0 actionClick = this.onAction;
                        S.l_2.e(actionClick, actionModifier, actionEnabled, null, null, actionContent, composer, 1572912, 56);
                        composer.p(true);
                        // An empty list shows a spacer and then one of two blocks, while a
                        // non-empty list shows peers instead; neither path shows both.
                        List list = this.items;
                        if (list.isEmpty()) {
                            composer.X(-433489269);
                            v.b_2.f(composer, v.o0_2.b(modifierCompanion, 8));
                            // The hint block is its own column node. Its a0 pairs with the
                            // composer.p(true) after its button, and the outer composer.p(false)
                            // closes the X with the hint key.
                            if (this.showExtra && this.showAction) {
                                composer.X(-432390443);
                                v.r_2 hintPolicy = v.p_2.a(v.h_2.g(9), horizontalAlignment, composer, 6);
                                int hintHash = Long.hashCode(composer.T);
                                V.o0_2 hintLocals = composer.l();
                                l0.o_2 hintModifier = l0.a_2.c(composer, modifierCompanion);
                                composer.a0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.k0();
                                }
                                V.p_2.E(composer, hintPolicy, setPolicy);
                                V.p_2.E(composer, hintLocals, setLocals);
                                B2.g_2.t(hintHash, composer, setKeyHash, composer, applyKeyHash);
                                V.p_2.E(composer, hintModifier, setModifier);
                                // expanded picks both the message and its colour: scanning_nearby
                                // with getDurationSlow when true, and no_devices_found with
                                // getDurationSmall when false.
                                S.z1_2.b(B2.I4.b(expanded ? R.string.scanning_nearby : R.string.no_devices_found, composer), null, expanded ? TransferScreensKt.getDurationSlow() : TransferScreensKt.getDurationSmall(),
                                        w5.b(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                                S.z1_2.b(B2.I4.b(R.string.nearby_search_hint_long, composer), null, TransferScreensKt.getDurationSmall(), w5.b(10), null, 0L, null, 0L, 0,
                                        false, 0, 0, null, composer, 24576, 0, 262122);
                                boolean buttonEnabled = !enabled && !expanded;
                                // Uses the same onAction handler and the same enabled rule as the
                                // action button in the row above.
                                S.l_2.g(actionClick, v.o0_2.b(v.o0_2.a, 42), buttonEnabled, null, null, null, null,
                                        f0.j_2.d(-1940011789, new ActionButtonContent2(4, expanded), composer), composer, 805306416, 504);
                                composer.p(true);
                                composer.p(false);
                            } else {
                                composer.X(-433375189);
                                long cardColor = TransferScreensKt.getDurationShort();
                                B.d_2 shape = B.e_2.a(14);
                                S.k1_2.a(v.o0_2.a, shape, cardColor, 0L, 0.0F, 0.0F, null,
                                        f0.j_2.d(-1848345975, new ModeButtonContent(this.onToggle, enabled, 1), composer), composer, 12582918, 120);
                                composer.p(false);
                            }
                            composer.p(false);
                        } else {
                            composer.X(-431192975);
                            // CollectionsKt.take caps what is drawn: a list of 10 shows its first
                            // 4, and a list of 2 shows both. The cast is unchecked, so a
                            // non-NearbyPeer element fails with ClassCastException when the loop
                            // reads it.
                            for (NearbyPeer nearbyPeer : (List<NearbyPeer>) CollectionsKt.take(list, 4)) {
                                // A spacer precedes every peer, including the first, so the list
                                // is separated from the row above.
                                v.b_2.f(composer, v.o0_2.b(modifierCompanion, 8));
                                boolean itemEnabled = !enabled;
                                String label = (String) this.labelOf.invoke(nearbyPeer);
                                String detail = (String) this.detailOf.invoke(nearbyPeer);
                                Function1 primaryHandler = this.onPrimary;
                                // Using | instead of || makes both composer.f calls run on every
                                // pass. The callback is rebuilt when either returns true or the
                                // slot holds the empty marker.
                                boolean primaryChanged = composer.f(primaryHandler) | composer.f(nearbyPeer);
                                Object primaryCallback = composer.M();
                                V.c_2 empty = V.j_2.a;
                                if (primaryChanged || primaryCallback == empty) {
                                    primaryCallback = new InvokeCallback(primaryHandler, nearbyPeer, 1);
                                    composer.h0(primaryCallback);
                                }
                                Function0 onPrimaryClick = (Function0) primaryCallback;
                                Function1 secondaryHandler = this.onSecondary;
                                boolean secondaryChanged = composer.f(secondaryHandler) | composer.f(nearbyPeer);
                                Object secondaryCallback = composer.M();
                                if (secondaryChanged || secondaryCallback == empty) {
                                    secondaryCallback = new InvokeCallback(secondaryHandler, nearbyPeer, 2);
                                    composer.h0(secondaryCallback);
                                }
                                // Each peer is enabled only while enabled is false, and the third
                                // argument is false for every peer.
                                TransferScreensKt.renderDeviceItem(nearbyPeer, itemEnabled, false, label, detail, onPrimaryClick, (Function0) secondaryCallback, composer, 0, 4);
                            }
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
