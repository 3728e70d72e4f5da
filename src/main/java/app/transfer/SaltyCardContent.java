/*
 * Lays out a peer card as a three-argument callback over a receiver scope, a composer and an
 * integer flag word. It opens an outer row with a platform icon, a weighted text column and a
 * right-hand column, then adds a spacer and a row of two weighted buttons. Every node opens with
 * the same sequence and is closed by a composer.p(true). The text comes from $state, and tabId
 * chooses between a "RECENT" tag and a source label with an optional options button. $enabled,
 * $showHint and IP reachability set the button flags and whether the hint appears.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import B2.w5;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SaltyCardContent implements Function3<Object, Object, Object, Object> {
    public final String $label;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final NearbyPeer $state;
    public final boolean $showHint;
    public final boolean $enabled;
    public final String tabId;
    public final Function0 primaryAction;

    public SaltyCardContent(NearbyPeer peer, String tabId, String label, Function0 primaryAction, boolean enabled, boolean showHint, Function0 onConfirm, Function0 onDismiss) {
        $state = peer;
        this.tabId = tabId;
        $label = label;
        this.primaryAction = primaryAction;
        $enabled = enabled;
        $showHint = showHint;
        $onConfirm = onConfirm;
        $onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        v.s_2 saltyCard = (v.s_2) p0;
        V.H_2 composer = (V.H_2) p1;
        int i = (Integer) p2;
        // A null receiver fails here, and the error message names the parameter $this$SaltyCard.
        Intrinsics.checkNotNullParameter(saltyCard, "$this$SaltyCard");
        // This test masks with 17. For example, i = 16 gives (16 & 17) == 16, so shouldSkip is
        // false, while i = 17 makes it true.
        boolean shouldSkip = (i & 17) != 16;
        int mask = i & 1;
        if (composer.P(mask, shouldSkip)) {
            l0.l_2 modifier = l0.l_2.a;
            l0.f hVert = l0.b_2.n;
            v.o_2 start = v.h_2.a;
            v.k0_2 rowMeasure = v.j0_2.a(start, hVert, composer, 48);
            // Each node opens in the same order: read keyHash from composer.T and the modifier
            // from composer.l(), call a0(), then call k(constructor) if composer.S is true or k0()
            // otherwise. Next, measure, modifier, hash, locals and padding are passed to V.p_2.E
            // or V.p_2.A with the setMeasure, setModifier, setDensity, L0.f.h and setLayout keys.
            // keyHash, mod, colMeasure and colPad are reused by later nodes, so each must be
            // reassigned before its node opens.
            int keyHash = Long.hashCode(composer.T);
            V.o0_2 mod = composer.l();
            l0.o_2 padding2 = l0.a_2.c(composer, modifier);
            L0.g_2.a.getClass();
            L0.e_2 constructor = L0.f.b;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            L0.d_2 setMeasure = L0.f.f;
            V.p_2.E(composer, rowMeasure, setMeasure);
            L0.d_2 setModifier = L0.f.e;
            V.p_2.E(composer, mod, setModifier);
            Integer keyHashBoxed = keyHash;
            L0.d_2 setDensity = L0.f.g;
            V.p_2.E(composer, keyHashBoxed, setDensity);
            V.p_2.A(composer, L0.f.h);
            L0.d_2 setLayout = L0.f.d;
            V.p_2.E(composer, padding2, setLayout);

            // Platform icon
            TransferScreensKt.renderOsIcon($state.platform, TransferScreensKt.getDurationFast(), v.o0_2.g(modifier, 34), composer, 384);

            v.b_2.f(composer, v.o0_2.j(11));

            // Weighted text column
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            v.Y_2 weighted = new v.Y_2(1.0F, true);
            v.r_2 colMeasure = v.p_2.a(v.h_2.c, l0.b_2.p, composer, 0);
            keyHash = Long.hashCode(composer.T);
            mod = composer.l();
            l0.o_2 colPad = l0.a_2.c(composer, weighted);
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            V.p_2.E(composer, colMeasure, setMeasure);
            V.p_2.E(composer, mod, setModifier);
            B2.g_2.t(keyHash, composer, setDensity, composer, L0.f.h);
            V.p_2.E(composer, colPad, setLayout);

            // Alias
            S.z1_2.b($state.alias, null, TransferScreensKt.getDurationXl(), 0L,
                    a1.k_2.i, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241594);

            // Platform and version
            S.z1_2.b(TransferScreensKt.formatPlatformVersion($state.platform, $state.appVersion), null, TransferScreensKt.getDurationSmall(),
                    w5.b(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);

            // Tab label row
            v.k0_2 rowV = v.j0_2.a(start, hVert, composer, 48);
            keyHash = Long.hashCode(composer.T);
            mod = composer.l();
            l0.o_2 rowPad = l0.a_2.c(composer, modifier);
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            V.p_2.E(composer, rowV, setMeasure);
            V.p_2.E(composer, mod, setModifier);
            B2.g_2.t(keyHash, composer, setDensity, composer, L0.f.h);
            V.p_2.E(composer, rowPad, setLayout);

            String tagText;
            // tabId is compared with "RECENT" three times in this method: for the tag text, for
            // the tag's color argument, and to decide whether the options button is considered at
            // all.
            if (Intrinsics.areEqual(tabId, "RECENT")) {
                tagText = B2.g_2.x(composer, -1936765035, R.string.last_seen_just_now, composer, false);
            } else {
                // Each branch uses its own group key: -1936765035 goes through B2.g_2.x in the
                // RECENT branch, and -1936763462 is used here. The source_via string is filled
                // with $label.
                composer.X(-1936763462);
                tagText = B2.I4.c(R.string.source_via, new Object[]{$label}, composer);
                composer.p(false);
            }
            S.z1_2.b(tagText, null,
                    Intrinsics.areEqual(tabId, "RECENT") ? TransferScreensKt.getDurationSmall() : TransferScreensKt.getDurationSlow(),
                    w5.b(10), a1.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);

            if (!Intrinsics.areEqual(tabId, "RECENT")) {
                // Three boolean checks on $state go into a list, and its true entries are counted.
                List items = CollectionsKt.listOf(new Boolean[]{
                    $state.isAndroidDirectCapable(),
                    $state.isReachableByIp(),
                    $state.hasRendezvousToken()
                });
                int truthCount;
                if (items.isEmpty()) {
                    truthCount = 0;
                } else {
                    Iterator iter = items.iterator();
                    truthCount = 0;
                    while (iter.hasNext()) {
                        // With three entries the count ranges from 0 to 3, so the overflow branch
                        // is not reached.
                        if ((Boolean) iter.next() && ++truthCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Offer a method choice only when more than one method is available
                if (truthCount > 1) {
                    // For example, a peer that is direct-capable and reachable by IP but has no
                    // rendezvous token gives truthCount 2. primaryAction is then wired to the
                    // options button, with padding 6 on the left and right and 0 on the top and
                    // bottom.
                    composer.X(90276057);
                    float pad6 = 6;
                    float pad0 = 0;
                    v.f0_2 choosePadding = new v.f0_2(pad6, pad0, pad6, pad0);
                    f0.e_2 choosePrimary = TransferUtils.optionsButtonContent;
                    S.l_2.i(primaryAction, null, !$enabled, null, null,
                            choosePadding, choosePrimary, composer, 817889280, 378);
                    composer.p(false);
                } else {
                    // The single-method case and the RECENT case both open and close an empty
                    // group with key 90551864, which differs from the 90276057 key used by the
                    // button case.
                    composer.X(90551864);
                    composer.p(false);
                }
            } else {
                composer.X(90551864);
                composer.p(false);
            }
            // Closes the tag row. The method summary that follows goes back into the text column.
            composer.p(true);

            // Method summary
            S.z1_2.b(B2.I4.c(R.string.peer_available_via, new Object[]{
                TransferScreensKt.buildMethodSummary($state, composer)
            }, composer), null, TransferScreensKt.getDurationSmall(), w5.b(9), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);

            composer.p(true);

            // Category column
            colMeasure = v.p_2.a(v.h_2.c, l0.b_2.r, composer, 48);
            keyHash = Long.hashCode(composer.T);
            mod = composer.l();
            colPad = l0.a_2.c(composer, modifier);
            L0.g_2.a.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            V.p_2.E(composer, colMeasure, setMeasure);
            V.p_2.E(composer, mod, setModifier);
            keyHashBoxed = keyHash;
            V.p_2.E(composer, keyHashBoxed, setDensity);
            V.p_2.A(composer, L0.f.h);
            V.p_2.E(composer, colPad, setLayout);

            // The header text is localizeCategory applied to tabId, so the same tab id drives both
            // the tag row and this header.
            String tabDisplay = TransferScreensKt.localizeCategory(tabId, composer);
            TransferScreensKt.renderSectionHeader(tabDisplay, composer, 0);

            // Optional hint text
            if ($showHint) {
                // The hint branch and the empty branch use different group keys, 297352140 and
                // 297499173, and the shared p(false) below closes whichever one was opened.
                composer.X(297352140);
                String hintText = B2.I4.b(R.string.badge_trusted, composer);
                long hintColor = TransferScreensKt.getDurationSlow();
                long hintSize = w5.b(8);
                S.z1_2.b(hintText,
                        v.b_2.v(modifier, 0.0F, 3, 0.0F, 0.0F, 13),
                        hintColor, hintSize, a1.k_2.i, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1597488, 0, 262056);
            } else {
                composer.X(297499173);
            }
            composer.p(false);
            // Closes the category column.
            composer.p(true);

            // Closes the outer row opened at the top, so the spacer and the button row come after
            // it.
            composer.p(true);

            v.b_2.f(composer, v.o0_2.b(modifier, 10));

            // Button row
            v.k0_2 buttonRowMeasure = v.j0_2.a(v.h_2.g(8), l0.b_2.m, composer, 6);
            int btnKeyHash = Long.hashCode(composer.T);
            V.o0_2 btnMod = composer.l();
            l0.o_2 btnPad = l0.a_2.c(composer, modifier);
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            V.p_2.E(composer, buttonRowMeasure, setMeasure);
            V.p_2.E(composer, btnMod, setModifier);
            B2.g_2.t(btnKeyHash, composer, setDensity, composer, L0.f.h);
            V.p_2.E(composer, btnPad, setLayout);

            // Confirm button
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            v.Y_2 btnWeight = new v.Y_2(1.0F, true);
            S.m_2 filledColors = S.n_2.a(
                    TransferScreensKt.getDurationFast(), s0.s_2.c, composer, 12);
            f0.e_2 filledLabel = TransferUtils.filledButtonContent;
            // The confirm button gets !$enabled in its third argument and colors built from
            // getDurationFast() and s0.s_2.c.
            S.l_2.b($onConfirm, btnWeight, !$enabled, null, filledColors, null, null, null, filledLabel, composer, 805306368, 488);

            // Dismiss button
            boolean outlinedEnabled = !$enabled && $state.isReachableByIp();
            // outlinedEnabled, set above, is true only when $enabled is false and
            // $state.isReachableByIp() is true. For example, $enabled = false with an IP route
            // gives true, and $enabled = true always gives false.
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            v.Y_2 outlinedWeight = new v.Y_2(1.0F, true);
            f0.e_2 outlinedLabel = TransferUtils.outlinedButtonContent;
            S.l_2.g($onDismiss, outlinedWeight, outlinedEnabled, null, null, null, null, outlinedLabel, composer, 805306368, 504);

            // Closes the button row, which balances the last open in this branch.
            composer.p(true);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
