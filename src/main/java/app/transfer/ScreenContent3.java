/*
 * Function2 that draws one of three layouts, chosen by kind, from a V.H_2 composer and an Integer.
 * kind 0 opens a columnPolicy block with two text lines and a nested rowPolicy block holding two
 * S.l_2.g calls bound to the two Function0 values. kind 1 opens a rowPolicy block for one
 * RelayFile: S.F_2.a with colours merged over cached scheme defaults, a mime-based icon, a column
 * with the name and formatted size, and a status_downloaded header when hideNext is set. Every
 * other kind hands flag, hideNext and both Function1 values to SettingsScreensKt.TwoChoiceRow.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import app.ui.ActionLambda;
import kotlin.Unit;

/**
 * Each constructor fixes kind: 0 for two Function0 values, 1 for a Function1 and a RelayFile, 2 for two
 * Function1 values. invoke casts content and extra back to those types by kind, so a new constructor must
 * keep kind and the stored types matched.
 */
public final class ScreenContent3 implements Function2<Object, Object, Object> {
    /**
     * A Function0 in kind 0 and a Function1 in kinds 1 and 2; invoke casts it back per kind.
     */
    public final kotlin.Function content;
    /**
     * The second Function0 in kind 0, the RelayFile shown in kind 1, and the second Function1 in
     * kind 2.
     */
    public final Object extra;
    /**
     * In kind 0 it picks the scanning text and disables the first S.l_2.g call; in kind 1 it is
     * the first argument to S.F_2.a; in kind 2 the first argument to TwoChoiceRow.
     */
    public final boolean flag;
    public final int kind;
    /**
     * In kind 0 it disables both S.l_2.g calls; in kind 1 it adds the status_downloaded header; in
     * kind 2 it is the second argument to TwoChoiceRow.
     */
    public final boolean hideNext;

    public ScreenContent3(boolean flag, Function1 content, RelayFile extra, boolean hideNext) {
        this.kind = 1;
        this.flag = flag;
        this.content = content;
        this.extra = extra;
        this.hideNext = hideNext;
    }

    /**
     * The int argument is never stored.
     */
    public ScreenContent3(int unused, Function1 content, Function1 extra, boolean flag, boolean hideNext) {
        this.kind = 2;
        this.flag = flag;
        this.hideNext = hideNext;
        this.content = content;
        this.extra = extra;
    }

    public ScreenContent3(boolean flag, boolean hideNext, Function0 content, Function0 extra) {
        this.kind = 0;
        this.flag = flag;
        this.hideNext = hideNext;
        this.content = content;
        this.extra = extra;
    }

    /**
     * obj must be a V.H_2 and obj2 a non-null Integer, or the casts throw; kinds 0 and 1 run only
     * composer.S() when composer.P returns false.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.l_2 modifier = l0.l_2.a;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    Function0 function0 = (Function0) this.content;
                    Function0 function02 = (Function0) this.extra;
                    V.H_2 composer = (V.H_2) obj;
                    int intValue = (Integer) obj2;
                    // Example: intValue 2 makes z false, while 0, 1 or 3 make it true; z and
                    // intValue & 1 go to composer.P, whose result gates the whole layout.
                    boolean z = (intValue & 3) != 2;
                    if (composer.P(intValue & 1, z)) {
                        l0.o_2 p1 = v.b_2.r(modifier, 12);
                        float spacing = 8;
                        v.r_2 columnPolicy = v.p_2.a(v.h_2.g(spacing), l0.b_2.p, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        V.o0_2 currentModifier = composer.l();
                        l0.o_2 materialized = l0.a_2.c(composer, p1);
                        L0.g_2.a.getClass();
                        L0.e_2 nodeFactory = L0.f.b;
                        // The composer.S field chooses k(nodeFactory) over k0(); every nested
                        // block here opens with this same a0 then k or k0 sequence.
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        // After opening, five values are applied in a fixed order: the policy,
                        // currentModifier from composer.l(), the key hash from
                        // Long.hashCode(composer.T), the keyHashUpdate call, then materialized;
                        // later blocks pass the key hash and both of those setters to B2.g_2.t in
                        // place of the separate E and A calls.
                        L0.d_2 setPolicy = L0.f.f;
                        V.p_2.E(composer, columnPolicy, setPolicy);
                        L0.d_2 setLocals = L0.f.e;
                        V.p_2.E(composer, currentModifier, setLocals);
                        Integer keyHash = hashCode;
                        L0.d_2 setKeyHash = L0.f.g;
                        V.p_2.E(composer, keyHash, setKeyHash);
                        L0.c_2 keyHashUpdate = L0.f.h;
                        V.p_2.A(composer, keyHashUpdate);
                        L0.d_2 setModifier = L0.f.d;
                        V.p_2.E(composer, materialized, setModifier);
                        // Example: flag true selects scanning_wifi with getDurationSlow(); flag
                        // false selects no_devices_found with getDurationSmall().
                        boolean z2 = this.flag;
                        S.z1_2.b(B2.I4.b(z2 ? R.string.scanning_wifi : R.string.no_devices_found, composer), null,
                                z2 ? TransferScreensKt.getDurationSlow() : TransferScreensKt.getDurationSmall(),
                                B2.w5.b(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        S.z1_2.b(B2.I4.b(R.string.wifi_search_hint, composer), null, TransferScreensKt.getDurationSmall(), B2.w5.b(10),
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        v.k0_2 rowPolicy = v.j0_2.a(v.h_2.g(spacing), l0.b_2.m, composer, 6);
                        int hashCode2 = Long.hashCode(composer.T);
                        V.o0_2 currentModifier2 = composer.l();
                        l0.o_2 materialized2 = l0.a_2.c(composer, modifier);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, rowPolicy, setPolicy);
                        V.p_2.E(composer, currentModifier2, setLocals);
                        B2.g_2.t(hashCode2, composer, setKeyHash, composer, keyHashUpdate);
                        V.p_2.E(composer, materialized2, setModifier);
                        boolean z3 = this.hideNext;
                        // Both flags false enables both calls; flag alone disables only the first;
                        // hideNext disables both whatever flag is.
                        boolean firstEnabled = !z3 && !z2;
                        // 1.0F is always greater than zero, so w.a_2.a never runs for this
                        // constant weight.
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        // content goes to the first call together with an f0.j_2.d wrapper around
                        // ActionButtonContent2(3, flag).
                        S.l_2.g(function0, new v.Y_2(1.0F, true), firstEnabled, null, null, null, null,
                                f0.j_2.d(-1798655789, new ActionButtonContent2(3, z2), composer), composer, 805306368, 504);
                        boolean secondEnabled = !z3;
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        // extra goes to the second call, which gets TransferUtils.emptyContent in
                        // that slot.
                        S.l_2.g(function02, new v.Y_2(1.0F, true), secondEnabled, null, null, null, null,
                                TransferUtils.emptyContent, composer, 805306368, 504);
                        // Two p(true) calls, innermost first: one for the rowPolicy block and one
                        // for the columnPolicy block opened above.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 1:
                {
                    Function1 function1 = (Function1) this.content;
                    RelayFile relayFile = (RelayFile) this.extra;
                    V.H_2 composer2 = (V.H_2) obj;
                    int intValue2 = (Integer) obj2;
                    boolean z5 = (intValue2 & 3) != 2;
                    int changedBit = intValue2 & 1;
                    if (composer2.P(changedBit, z5)) {
                        float gap = 9;
                        // gap 9 appears twice: as the second size passed to v.b_2.s here and in
                        // the v.o0_2.j spacer after the icon.
                        l0.o_2 vertical = v.b_2.s(modifier, 10, gap);
                        l0.f centerAlignment = l0.b_2.n;
                        v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, centerAlignment, composer2, 48);
                        int hashCode3 = Long.hashCode(composer2.T);
                        V.o0_2 currentModifier3 = composer2.l();
                        l0.o_2 materialized3 = l0.a_2.c(composer2, vertical);
                        L0.g_2.a.getClass();
                        L0.e_2 nodeFactory = L0.f.b;
                        composer2.a0();
                        if (composer2.S) {
                            composer2.k(nodeFactory);
                        } else {
                            composer2.k0();
                        }
                        L0.d_2 setPolicy = L0.f.f;
                        V.p_2.E(composer2, rowPolicy, setPolicy);
                        L0.d_2 setLocals = L0.f.e;
                        V.p_2.E(composer2, currentModifier3, setLocals);
                        Integer keyHash = hashCode3;
                        L0.d_2 setKeyHash = L0.f.g;
                        V.p_2.E(composer2, keyHash, setKeyHash);
                        L0.c_2 keyHashUpdate = L0.f.h;
                        V.p_2.A(composer2, keyHashUpdate);
                        L0.d_2 setModifier = L0.f.d;
                        V.p_2.E(composer2, materialized3, setModifier);
                        // The non-short-circuit | runs composer2.f for both function1 and
                        // relayFile even when the first call already returns true.
                        boolean z6 = composer2.f(function1) | composer2.f(relayFile);
                        Object rememberedValue = composer2.M();
                        // A new ActionLambda(13, function1, relayFile) is built and stored with h0
                        // only when an input changed or M() returned V.j_2.a; otherwise the stored
                        // instance is reused.
                        if (z6 || rememberedValue == V.j_2.a) {
                            rememberedValue = new ActionLambda(13, function1, relayFile);
                            composer2.h0(rememberedValue);
                        }
                        Function1 function12 = (Function1) rememberedValue;
                        long durationFast = TransferScreensKt.getDurationFast();
                        long checkedMark = s0.s_2.c;
                        long outlineColor = s0.s_2.g;
                        // The twelve-slot defaults are built from scheme tokens only while
                        // scheme.a0 is null, then cached there for later calls with the same
                        // scheme; five of the slots pass through s0.s_2.b with 0.38F.
                        S.G_2 scheme = (S.G_2) composer2.j(S.H_2.a);
                        S.A_2 defaults = scheme.a0;
                        if (defaults == null) {
                            long transparent;
                            U.g_2 checkedToken;
                            U.g_2 disabledToken;
                            defaults = new S.A_2(S.H_2.d(scheme, U.c_2.c), transparent = s0.s_2.f,
                                    S.H_2.d(scheme, checkedToken = U.c_2.a), transparent,
                                    s0.s_2.b(0.38F, S.H_2.d(scheme, disabledToken = U.c_2.b)), transparent,
                                    s0.s_2.b(0.38F, S.H_2.d(scheme, disabledToken)), S.H_2.d(scheme, checkedToken),
                                    S.H_2.d(scheme, U.c_2.f), s0.s_2.b(0.38F, S.H_2.d(scheme, disabledToken)),
                                    s0.s_2.b(0.38F, S.H_2.d(scheme, U.c_2.e)),
                                    s0.s_2.b(0.38F, S.H_2.d(scheme, disabledToken)));
                            scheme.a0 = defaults;
                        }
                        long clearColor = s0.s_2.f;
                        // 16L marks an unspecified colour; such slots fall back to the cached defaults
                        if (checkedMark == 16L) {
                            checkedMark = defaults.a;
                        }
                        // Only equality with 16 matters: a result of 0 sends a slot to its
                        // default, while -1 or 1 keeps the supplied value. clearColor feeds slots
                        // b, d and f.
                        int clearCompare = clearColor < 16L ? -1 : clearColor == 16L ? 0 : 1;
                        long uncheckedMark = clearCompare != 0 ? clearColor : defaults.b;
                        // The getDurationFast() value fills checkedBox and checkedBorder unless it
                        // equals 16, in which case defaults.c and defaults.h are used.
                        int boxCompare = durationFast < 16L ? -1 : durationFast == 16L ? 0 : 1;
                        long checkedBox;
                        if (boxCompare != 0) {
                            checkedBox = durationFast;
                        } else {
                            checkedBox = defaults.c;
                        }
                        long uncheckedBox = clearCompare != 0 ? clearColor : defaults.d;
                        // outlineColor feeds six slots; if it were 16, they would take defaults e,
                        // g, i, j, k and l instead.
                        int outlineCompare = outlineColor < 16L ? -1 : outlineColor == 16L ? 0 : 1;
                        long disabledCheckedBox;
                        if (outlineCompare != 0) {
                            disabledCheckedBox = outlineColor;
                        } else {
                            disabledCheckedBox = defaults.e;
                        }
                        long disabledUncheckedBox = clearCompare != 0 ? clearColor : defaults.f;
                        long disabledIndeterminateBox = outlineCompare != 0 ? outlineColor : defaults.g;
                        long checkedBorder = boxCompare != 0 ? durationFast : defaults.h;
                        long uncheckedBorder = outlineCompare != 0 ? outlineColor : defaults.i;
                        long disabledBorder = outlineCompare != 0 ? outlineColor : defaults.j;
                        long disabledUncheckedBorder = outlineCompare != 0 ? outlineColor : defaults.k;
                        long disabledIndeterminateBorder = outlineCompare != 0 ? outlineColor : defaults.l;
                        // Arguments follow the defaults slot order a to l, so each merged value
                        // lands in the slot it was checked against.
                        S.A_2 colors = new S.A_2(checkedMark, uncheckedMark, checkedBox, uncheckedBox,
                                disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, checkedBorder,
                                uncheckedBorder, disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder);
                        S.F_2.a(this.flag, function12, null, false, colors, composer2, 0);
                        v.b_2.f(composer2, v.o0_2.j(4));
                        TransferScreensKt.renderFileIcon(relayFile.mime, TransferScreensKt.getDurationFast(),
                                v.o0_2.g(modifier, 20), composer2, 384);
                        v.b_2.f(composer2, v.o0_2.j(gap));
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        // This inner block opens like the outer one and is closed by the p(true)
                        // before the hideNext check.
                        v.Y_2 spacer = new v.Y_2(1.0F, true);
                        v.r_2 columnPolicy = v.p_2.a(v.h_2.c, l0.b_2.p, composer2, 0);
                        int hashCode4 = Long.hashCode(composer2.T);
                        V.o0_2 currentModifier4 = composer2.l();
                        l0.o_2 materialized4 = l0.a_2.c(composer2, spacer);
                        composer2.a0();
                        if (composer2.S) {
                            composer2.k(nodeFactory);
                        } else {
                            composer2.k0();
                        }
                        V.p_2.E(composer2, columnPolicy, setPolicy);
                        V.p_2.E(composer2, currentModifier4, setLocals);
                        B2.g_2.t(hashCode4, composer2, setKeyHash, composer2, keyHashUpdate);
                        V.p_2.E(composer2, materialized4, setModifier);
                        S.z1_2.b(relayFile.name, null, TransferScreensKt.getDurationBrief(), 0L, a1.k_2.h, 0L, null, 0L,
                                2, false, 1, 0, null, composer2, 1572864, 24960, 241594);
                        S.z1_2.b(TransferScreensKt.formatBytes(relayFile.size, composer2), null,
                                TransferScreensKt.getDurationSmall(), B2.w5.b(11), null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer2, 24576, 0, 262122);
                        composer2.p(true);
                        boolean z9 = this.hideNext;
                        // Both branches call X with their own key, so the p(false) below follows
                        // either path; only the hideNext branch calls renderSectionHeader.
                        if (z9) {
                            composer2.X(-1516724013);
                            TransferScreensKt.renderSectionHeader(B2.I4.b(R.string.status_downloaded, composer2), composer2, 0);
                        } else {
                            composer2.X(226252554);
                        }
                        composer2.p(false);
                        // Closes the outer rowPolicy block opened at the start of this case.
                        composer2.p(true);
                    } else {
                        composer2.S();
                    }
                    return unit;
                }
            default:
                {
                    Function1 function14 = (Function1) this.content;
                    Function1 function15 = (Function1) this.extra;
                    V.H_2 composer3 = (V.H_2) obj;
                    ((Integer) obj2).intValue();
                    // The changed flags for TwoChoiceRow come from V.p_2.G(1), not from obj2.
                    int changed = V.p_2.G(1);
                    SettingsScreensKt.TwoChoiceRow(this.flag, this.hideNext, function14, function15, composer3, changed);
                    return unit;
                }
        }
    }
}
