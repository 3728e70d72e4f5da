package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import B2.w5;

import at.solmerel.transferly.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Content lambda whose mode is switchIndex. Index 0 wraps the card as a lazy list item, and any
 * other value draws the card body. Index 0 builds the index-1 instance itself, passing primaryText
 * and fallbackText swapped.
 */
public final class AccountCardContent implements Function3<Object, Object, Object, Object> {
    public final int switchIndex;
    public final String primaryText;
    public final String fallbackText;
    public final String firstLabel;
    public final String secondLabel;
    public final long expiresAtSeconds;
    public final V.i0_2 nowState;
    public final String hint;
    public final Function1 onLeadingAction;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function0 onLeadingClick;
    public final Function0 onTrailingClick;

    /**
     * switchIndex comes last here but is stored first. The two leading text arguments must keep
     * this order, because case 0 relies on swapping them.
     */
    public AccountCardContent(String primaryText, String fallbackText, String firstLabel, String secondLabel, long expiresAtSeconds, V.i0_2 nowState, String hint, Function1 onLeadingAction, Function1 onFirstAction, Function1 onSecondAction, Function0 onLeadingClick, Function0 onTrailingClick, int switchIndex) {
        this.switchIndex = switchIndex;
        this.primaryText = primaryText;
        this.fallbackText = fallbackText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.expiresAtSeconds = expiresAtSeconds;
        this.nowState = nowState;
        this.hint = hint;
        this.onLeadingAction = onLeadingAction;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                x.c_2 lazyItemScope = (x.c_2) obj;
                V.H_2 composer = (V.H_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Mask 17 keeps bits 0 and 4. The test is false only when bit 4 is set and bit 0
                // is clear: 16 gives false, while 0 and 17 give true. When P fails, only S() runs.
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    String text = this.primaryText;
                    // The card exists only for a non-null primaryText. The null branch still pairs
                    // X with p(false), so both branches stay matched.
                    if (text != null) {
                        composer.X(-1911886557);
                        v.z_2 fillWidth = v.o0_2.a;
                        S.v_2 colors = S.l_2.j(s0.s_2.f, composer, 6);
                        p.H_2 border = p.z_2.a(1, s0.s_2.b(0.38F, TransferScreensKt.accentColor()));
                        // The nested instance gets fallbackText as its primaryText and the
                        // non-null text as its fallback. So the key chosen in the body is never
                        // null on this path.
                        S.l_2.c(fillWidth, B.e_2.a(24), colors, null, border, f0.j_2.d(1348564113, new AccountCardContent(this.fallbackText, text, this.firstLabel, this.secondLabel, this.expiresAtSeconds, this.nowState, this.hint, this.onLeadingAction, this.onFirstAction, this.onSecondAction, this.onLeadingClick, this.onTrailingClick, 1), composer), composer, 196614);
                        composer.p(false);
                    } else {
                        composer.X(-1903482178);
                        composer.p(false);
                    }
                } else {
                    composer.S();
                }
                return unit;
            }
            default: {
                v.s_2 columnScope = (v.s_2) obj;
                V.H_2 composer = (V.H_2) obj2;
                int intValue = (Integer) obj3;
                l0.f buttonRowAlignment = l0.b_2.m;
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // Same 17/16 gate as case 0. It is split into two locals only for P's two
                // arguments.
                boolean shouldCompose = (intValue & 17) != 16;
                int changedBit = intValue & 1;
                if (composer.P(changedBit, shouldCompose)) {
                    v.z_2 fillWidth = v.o0_2.a;
                    List gradientColors;
                    // Both themes build three gradient stops with surfaceColor in the middle. Only
                    // the outer two stops differ.
                    if ((Boolean) TransferScreensKt.isDarkTheme().getValue()) {
                        s0.s_2[] colors = new s0.s_2[3];
                        colors[0] = new s0.s_2(s0.y_2.d(4280101668L));
                        colors[1] = new s0.s_2(TransferScreensKt.surfaceColor());
                        colors[2] = new s0.s_2(s0.y_2.d(4279572763L));
                        gradientColors = CollectionsKt.listOf(colors);
                    } else {
                        s0.s_2[] colors = new s0.s_2[3];
                        colors[0] = new s0.s_2(s0.s_2.b(0.16F, TransferScreensKt.accentColor()));
                        colors[1] = new s0.s_2(TransferScreensKt.surfaceColor());
                        colors[2] = new s0.s_2(TransferScreensKt.cardColor());
                        gradientColors = CollectionsKt.listOf(colors);
                    }
                    l0.o_2 background = v.b_2.r(p.z_2.e(fillWidth, new s0.C_2(gradientColors)), 18);
                    J0.S_2 boxPolicy = v.l_2.d(l0.b_2.d, false);
                    int boxKey = Long.hashCode(composer.T);
                    V.o0_2 boxLocals = composer.l();
                    l0.o_2 boxModifier = l0.a_2.c(composer, background);
                    L0.g_2.a.getClass();
                    L0.e_2 constructor = L0.f.b;
                    // Every layout node in this body follows one order. First a0(), then
                    // k(constructor) or k0() depending on composer.S. Then measure policy, locals,
                    // key, key hash and modifier are set, and a later p(true) closes the node.
                    // Keep this order for each node.
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    L0.d_2 setMeasurePolicy = L0.f.f;
                    V.p_2.E(composer, boxPolicy, setMeasurePolicy);
                    L0.d_2 setLocals = L0.f.e;
                    V.p_2.E(composer, boxLocals, setLocals);
                    L0.d_2 setKey = L0.f.g;
                    V.p_2.E(composer, Integer.valueOf(boxKey), setKey);
                    L0.c_2 setKeyHash = L0.f.h;
                    V.p_2.A(composer, setKeyHash);
                    L0.d_2 setModifier = L0.f.d;
                    V.p_2.E(composer, boxModifier, setModifier);
                    l0.e_2 centerHorizontally = l0.b_2.q;
                    v.c_2 top = v.h_2.c;
                    // The outer column holds the header row, the image card, the label card and
                    // both button rows. It is closed by the second of the three final p(true)
                    // calls.
                    v.r_2 outerColumnPolicy = v.p_2.a(top, centerHorizontally, composer, 48);
                    int outerKey = Long.hashCode(composer.T);
                    V.o0_2 outerLocals = composer.l();
                    l0.l_2 modifier = l0.l_2.a;
                    l0.o_2 outerModifier = l0.a_2.c(composer, modifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, outerColumnPolicy, setMeasurePolicy);
                    V.p_2.E(composer, outerLocals, setLocals);
                    B2.g_2.t(outerKey, composer, setKey, composer, setKeyHash);
                    V.p_2.E(composer, outerModifier, setModifier);
                    l0.f headerRowAlignment = l0.b_2.n;
                    v.k0_2 headerRowPolicy = v.j0_2.a(v.h_2.a, headerRowAlignment, composer, 48);
                    int headerKey = Long.hashCode(composer.T);
                    V.o0_2 headerLocals = composer.l();
                    l0.o_2 headerModifier = l0.a_2.c(composer, fillWidth);
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, headerRowPolicy, setMeasurePolicy);
                    V.p_2.E(composer, headerLocals, setLocals);
                    B2.g_2.t(headerKey, composer, setKey, composer, setKeyHash);
                    V.p_2.E(composer, headerModifier, setModifier);
                    v.m0_2 rowScope = v.m0_2.a;
                    l0.o_2 titleWeight = rowScope.a(modifier);
                    v.r_2 titleColumnPolicy = v.p_2.a(top, l0.b_2.p, composer, 0);
                    int titleKey = Long.hashCode(composer.T);
                    V.o0_2 titleLocals = composer.l();
                    l0.o_2 titleModifier = l0.a_2.c(composer, titleWeight);
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, titleColumnPolicy, setMeasurePolicy);
                    V.p_2.E(composer, titleLocals, setLocals);
                    B2.g_2.t(titleKey, composer, setKey, composer, setKeyHash);
                    V.p_2.E(composer, titleModifier, setModifier);
                    String title = B2.I4.b(R.string.account_key_title, composer);
                    long titleColor = TransferScreensKt.titleColor();
                    a1.k_2 bold = a1.k_2.i;
                    S.z1_2.b(title, null, titleColor, w5.b(18), bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    S.z1_2.b(B2.I4.b(R.string.account_key_subtitle, composer), null, TransferScreensKt.subtitleColor(), w5.b(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // The value from nowState is divided by 1000 before it is compared with
                    // expiresAtSeconds, so it is treated as milliseconds.
                    long nowMillis = this.nowState.g();
                    composer.X(-190512933);
                    long expiresAt = this.expiresAtSeconds;
                    String expiryText;
                    // A non-positive expiresAtSeconds means no expiry line. Each branch closes the
                    // group opened just above with exactly one p(false).
                    if (expiresAt <= 0L) {
                        composer.p(false);
                        expiryText = "";
                    } else {
                        // Example: expiresAt 1000120 and a now value of 1000000500 give 1000000
                        // seconds, so remainingSeconds is 120.
                        long remainingSeconds = expiresAt - nowMillis / 1000L;
                        if (remainingSeconds <= 0L) {
                            expiryText = B2.g_2.i(composer, -1918750502, R.string.account_key_expired, composer, false);
                        } else {
                            composer.X(-1918707257);
                            composer.p(false);
                            // remaining time is shown in whole minutes, rounded up and at least one
                            long minutes = (remainingSeconds + 59L) / 60L;
                            long shownMinutes = minutes < 1L ? 1L : minutes;
                            // count is passed both as the plural selector and as the format
                            // argument.
                            int count = (int) shownMinutes;
                            expiryText = B2.I4.a(R.plurals.account_key_expires_minutes, count, new Object[]{count}, composer);
                        }
                        composer.p(false);
                    }
                    // When StringsKt.isBlank reports true for expiryText, it becomes null and no warning
                    // line is drawn.
                    if (StringsKt.isBlank(expiryText)) {
                        expiryText = null;
                    }
                    if (expiryText == null) {
                        composer.X(1833873542);
                        composer.p(false);
                    } else {
                        composer.X(1833873543);
                        S.z1_2.b(expiryText, null, TransferScreensKt.warningColor(), w5.b(11), a1.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        composer.p(false);
                    }
                    // This closes the title column. The next p(true) closes the header row after
                    // the status label.
                    composer.p(true);
                    float spacing = 10;
                    TransferScreensKt.KeyStatusLabel(B2.g_2.g(spacing, composer, R.string.status_online, composer), composer, 0);
                    composer.p(true);
                    v.b_2.f(composer, v.o0_2.b(modifier, 16));
                    // Either field may be null. The card label below always gets fallback, not
                    // key.
                    String key = this.primaryText;
                    String fallback = this.fallbackText;
                    if (key == null) {
                        key = fallback;
                    }
                    // The loader is rebuilt only when key changes or its slot is empty. The
                    // thumbnail state is created once and outlives key changes, and it is handed
                    // to each new effect.
                    boolean keyChanged = composer.f(key);
                    Object loaderSlot = composer.M();
                    V.c_2 empty = V.j_2.a;
                    if (keyChanged || loaderSlot == empty) {
                        loaderSlot = new PageLoader(key, null);
                        composer.h0(loaderSlot);
                    }
                    Function2 loader = (Function2) loaderSlot;
                    // Keep the three cached values in this order: loader, then state, then effect.
                    Object stateSlot = composer.M();
                    if (stateSlot == empty) {
                        stateSlot = V.p_2.v(null);
                        composer.h0(stateSlot);
                    }
                    V.a0_2 thumbnailState = (V.a0_2) stateSlot;
                    boolean loaderChanged = composer.h(loader);
                    Object effectSlot = composer.M();
                    // The effect is recreated whenever the loader instance changes, so it follows
                    // the current key.
                    if (loaderChanged || effectSlot == empty) {
                        effectSlot = new V.T0_2(loader, thumbnailState, null);
                        composer.h0(effectSlot);
                    }
                    V.p_2.e(composer, key, (Function2) effectSlot);
                    long innerCardColor = s0.s_2.c;
                    S.k1_2.a(null, B.e_2.a(22), innerCardColor, 0L, 0.0F, spacing, null, f0.j_2.d(22260840, new ThumbnailComposable(0, thumbnailState), composer), composer, 12779904, 89);
                    v.b_2.f(composer, v.o0_2.b(modifier, 14));
                    long labelCardColor = TransferScreensKt.cardColor();
                    String firstLabel = this.firstLabel;
                    String secondLabel = this.secondLabel;
                    S.k1_2.a(fillWidth, B.e_2.a(15), labelCardColor, 0L, 0.0F, 0.0F, null, f0.j_2.d(435159583, new app.ui2.ScreenContentLambda(firstLabel, secondLabel, this.hint, fallback, this.onLeadingAction, 2), composer), composer, 12582918, 120);
                    // The label buttons appear only when both labels are non-null and StringsKt.isBlank is
                    // false for each. A single label shows no buttons.
                    if (firstLabel != null && !StringsKt.isBlank(firstLabel) && secondLabel != null && !StringsKt.isBlank(secondLabel)) {
                        composer.X(503013697);
                        v.b_2.f(composer, v.o0_2.b(modifier, spacing));
                        float gap = 8;
                        v.k0_2 labelRowPolicy = v.j0_2.a(v.h_2.g(gap), buttonRowAlignment, composer, 6);
                        int labelRowKey = Long.hashCode(composer.T);
                        V.o0_2 labelRowLocals = composer.l();
                        l0.o_2 labelRowModifier = l0.a_2.c(composer, fillWidth);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, labelRowPolicy, setMeasurePolicy);
                        V.p_2.E(composer, labelRowLocals, setLocals);
                        B2.g_2.t(labelRowKey, composer, setKey, composer, setKeyHash);
                        V.p_2.E(composer, labelRowModifier, setModifier);
                        Function1 onFirst = this.onFirstAction;
                        // Single | makes both change checks run on every pass, not just until the
                        // first true.
                        boolean firstChanged = composer.f(onFirst) | composer.f(firstLabel);
                        Object firstSlot = composer.M();
                        if (firstChanged || firstSlot == empty) {
                            // Mode 0 is the first label and mode 1 is the second. Each button has
                            // its own cached action.
                            firstSlot = new LabelClickAction(onFirst, firstLabel, 0);
                            composer.h0(firstSlot);
                        }
                        Function0 onFirstClick = (Function0) firstSlot;
                        l0.o_2 firstWeight = rowScope.a(modifier);
                        float labelButtonHeight = 44;
                        S.l_2.g(onFirstClick, v.o0_2.b(firstWeight, labelButtonHeight), false, null, null, null, v.b_2.c(gap, 2), ComposableSingletons.firstLabelButtonContent, composer, 817889280, 380);
                        Function1 onSecond = this.onSecondAction;
                        boolean secondChanged = composer.f(onSecond) | composer.f(secondLabel);
                        Object secondSlot = composer.M();
                        if (secondChanged || secondSlot == empty) {
                            secondSlot = new LabelClickAction(onSecond, secondLabel, 1);
                            composer.h0(secondSlot);
                        }
                        S.l_2.g((Function0) secondSlot, v.o0_2.b(rowScope.a(modifier), labelButtonHeight), false, null, null, null, v.b_2.c(gap, 2), ComposableSingletons.secondLabelButtonContent, composer, 817889280, 380);
                        // p(true) closes the label row, and p(false) ends the X group opened for
                        // it.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.X(504539765);
                        composer.p(false);
                    }
                    v.b_2.f(composer, v.o0_2.b(modifier, 12));
                    v.k0_2 actionRowPolicy = v.j0_2.a(v.h_2.g(8), buttonRowAlignment, composer, 6);
                    int actionRowKey = Long.hashCode(composer.T);
                    V.o0_2 actionRowLocals = composer.l();
                    l0.o_2 actionRowModifier = l0.a_2.c(composer, fillWidth);
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, actionRowPolicy, setMeasurePolicy);
                    V.p_2.E(composer, actionRowLocals, setLocals);
                    B2.g_2.t(actionRowKey, composer, setKey, composer, setKeyHash);
                    V.p_2.E(composer, actionRowModifier, setModifier);
                    // Leading and trailing buttons split the row by equal weight, each 48 high
                    // with the same padding. Only the trailing one gets custom colors and a
                    // 0.65-alpha outline border.
                    l0.o_2 leadingWeight = rowScope.a(modifier);
                    float actionButtonHeight = 48;
                    l0.o_2 leadingModifier = v.o0_2.b(leadingWeight, actionButtonHeight);
                    v.f0_2 leadingPadding = v.b_2.c(spacing, 2);
                    f0.e_2 leadingContent = ComposableSingletons.leadingButtonContent;
                    S.l_2.g(this.onLeadingClick, leadingModifier, false, null, null, null, leadingPadding, leadingContent, composer, 817889280, 380);
                    l0.o_2 trailingModifier = v.o0_2.b(rowScope.a(modifier), actionButtonHeight);
                    v.f0_2 trailingPadding = v.b_2.c(spacing, 2);
                    p.H_2 trailingBorder = p.z_2.a(1, s0.s_2.b(0.65F, TransferScreensKt.outlineColor()));
                    S.m_2 trailingColors = S.n_2.d(TransferScreensKt.outlineColor(), composer);
                    f0.e_2 trailingContent = ComposableSingletons.trailingButtonContent;
                    S.l_2.g(this.onTrailingClick, trailingModifier, false, null, trailingColors, trailingBorder, trailingPadding, trailingContent, composer, 817889280, 300);
                    // The three closes end the action row, then the outer column, then the box.
                    composer.p(true);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }
}
