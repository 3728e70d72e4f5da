/*
 * Implements a two-argument callback that draws one of several transfer settings UI pieces, chosen
 * by caseIndex. Each constructor stores its arguments in the shared generic fields, and invoke
 * casts them back according to the case, so each field's type depends on which constructor built
 * the object. Case 0 draws a bordered rounded surface whose content is another TransferContent
 * with caseIndex 2. Case 2 lays out a header, the list of choices and an action button, and case 1
 * forwards to SettingsScreensKt.OptionPickerSheet. Any other index (the first constructor uses 3)
 * draws one action button that starts a DirectWifiTask. In each branch value1 is the V.H_2
 * composer and value2 is an Integer of flags.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import B2.w5;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class TransferContent implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Object values;
    public final Object owner;
    public final Object label;
    public final Object secondary;
    public final Function0 onAction;
    public final Object extra;
    public final Object callback;

    /**
     * Builds the button case: values and label must be V.a0_2 holders of a Boolean and a String,
     * owner a NearbyPeer, extra a Context, callback a Resources and secondary a Handler, as the
     * default branch of invoke casts them.
     */
    public TransferContent(V.a0_2 values, V.a0_2 label, NearbyPeer owner, Context extra, Resources callback, Handler secondary, Function0 onAction) {
        this.caseIndex = 3;
        TransferManager instance = TransferManager.INSTANCE;
        this.values = values;
        this.owner = owner;
        this.label = label;
        this.secondary = secondary;
        this.onAction = onAction;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Builds case 1, which passes these values straight to OptionPickerSheet.
     */
    public TransferContent(String label, String secondary, y0.f owner, List values, String extra, Function0 onAction, Function1 callback, int mask) {
        this.caseIndex = 1;
        this.label = label;
        this.secondary = secondary;
        this.owner = owner;
        this.values = values;
        this.extra = extra;
        this.onAction = onAction;
        this.callback = callback;
    }

    /**
     * Lets the caller choose the case; case 0 uses this constructor to build its inner caseIndex 2
     * object with the same values.
     */
    public TransferContent(List values, Function0 onAction, y0.f owner, String label, String secondary, String extra, Function1 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.values = values;
        this.onAction = onAction;
        this.owner = owner;
        this.label = label;
        this.secondary = secondary;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        int index = this.caseIndex;
        V.c_2 empty = V.j_2.a;
        Unit unit = Unit.INSTANCE;
        Object callbackArg = this.callback;
        Object extraArg = this.extra;
        Object secondaryArg = this.secondary;
        Object labelArg = this.label;
        Object ownerArg = this.owner;
        Object valuesArg = this.values;
        // The casts in each case must match the constructor that set caseIndex; a mismatch fails
        // with ClassCastException.
        switch (index) {
            case 0:
                {
                    List items = (List) valuesArg;
                    y0.f ownerValue = (y0.f) ownerArg;
                    String labelValue = (String) labelArg;
                    String secondaryValue = (String) secondaryArg;
                    String extraValue = (String) extraArg;
                    Function1 callbackFn = (Function1) callbackArg;
                    V.H_2 composer = (V.H_2) value1;
                    int flags = ((Integer) value2).intValue();
                    // The body runs only when composer.P allows it, and composer.S() is called
                    // otherwise. For example, flags 2 gives P(0, false) and flags 3 gives P(1,
                    // true).
                    if (composer.P(flags & 1, (flags & 3) != 2)) {
                        B.d_2 shape = B.e_2.a(26);
                        long surfaceColor = SettingsScreensKt.surfaceColor;
                        p.H_2 border = p.z_2.a(1, s0.s_2.b(0.28f, SettingsScreensKt.dividerColor));
                        // Shape 26 with a width-1 border colored by s0.s_2.b(0.28f, dividerColor);
                        // the content lambda wraps a new caseIndex 2 object that carries the same
                        // list, labels, selected value and callbacks.
                        S.k1_2.a(v.o0_2.a, shape, surfaceColor, 0L, 8, 0.0f, border,
                                f0.j_2.d(2055228836, new TransferContent(items, this.onAction, ownerValue, labelValue, secondaryValue, extraValue, callbackFn, 2), composer), composer, 12607494,
                                40);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 1:
                {
                    String labelValue = (String) labelArg;
                    String secondaryValue = (String) secondaryArg;
                    y0.f ownerValue = (y0.f) ownerArg;
                    List items = (List) valuesArg;
                    String extraValue = (String) extraArg;
                    Function1 callbackFn = (Function1) callbackArg;
                    V.H_2 composer = (V.H_2) value1;
                    ((Integer) value2).intValue();
                    int flags = V.p_2.G(196609);
                    SettingsScreensKt.OptionPickerSheet(labelValue, secondaryValue, ownerValue, items, extraValue, this.onAction, callbackFn, composer, flags);
                    return unit;
                }
            case 2:
                {
                    Iterable items = (List) valuesArg;
                    y0.f ownerValue = (y0.f) ownerArg;
                    String labelValue = (String) labelArg;
                    String secondaryValue = (String) secondaryArg;
                    String extraValue = (String) extraArg;
                    Function1 callbackFn = (Function1) callbackArg;
                    V.H_2 composer = (V.H_2) value1;
                    int flags = ((Integer) value2).intValue();
                    boolean isNotSkipped = (flags & 3) != 2;
                    int group = flags & 1;
                    // Uses the same P gate as case 0.
                    if (composer.P(group, isNotSkipped)) {
                        l0.l_2 paddingDefaults = l0.l_2.a;
                        // The outer layout gets padding 22 and spacing 12 between its children.
                        l0.o_2 padding = v.b_2.r(paddingDefaults, 22);
                        float paddingSize = 12;
                        v.f spacing = v.h_2.g(paddingSize);
                        l0.e_2 alignmentStart = l0.b_2.p;
                        v.r_2 rowLayout = v.p_2.a(spacing, alignmentStart, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        V.o0_2 modifier = composer.l();
                        l0.o_2 paddedModifier = l0.a_2.c(composer, padding);
                        L0.g_2.a.getClass();
                        L0.e_2 alignmentCenter = L0.f.b;
                        // Each a0() followed by k(...) when composer.S is true, or by k0()
                        // otherwise, starts a layout node that the E calls then fill. The three
                        // nodes started in this case are closed by the three later p(true) calls,
                        // innermost first, so added or removed nesting must keep them balanced.
                        composer.a0();
                        if (composer.S) {
                            composer.k(alignmentCenter);
                        } else {
                            composer.k0();
                        }
                        L0.d_2 setRow = L0.f.f;
                        V.p_2.E(composer, rowLayout, setRow);
                        L0.d_2 setModifier = L0.f.e;
                        V.p_2.E(composer, modifier, setModifier);
                        Integer hashBoxed = hashCode;
                        L0.d_2 setHash = L0.f.g;
                        V.p_2.E(composer, hashBoxed, setHash);
                        L0.c_2 setDp = L0.f.h;
                        V.p_2.A(composer, setDp);
                        L0.d_2 setPadding = L0.f.d;
                        V.p_2.E(composer, paddedModifier, setPadding);
                        l0.f n = l0.b_2.n;
                        v.k0_2 painter = v.j0_2.a(v.h_2.a, n, composer, 48);
                        int hashCode1 = Long.hashCode(composer.T);
                        V.o0_2 modifier1 = composer.l();
                        l0.o_2 padded1 = l0.a_2.c(composer, paddingDefaults);
                        composer.a0();
                        if (composer.S) {
                            composer.k(alignmentCenter);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, painter, setRow);
                        V.p_2.E(composer, modifier1, setModifier);
                        B2.g_2.t(hashCode1, composer, setHash, composer, setDp);
                        V.p_2.E(composer, padded1, setPadding);
                        // The banner box uses shape 14 and a tinted backgroundColor container
                        // holding DirectBannerContent for the owner.
                        long containerColor = s0.s_2.b(0.14f, SettingsScreensKt.backgroundColor);
                        S.k1_2.a(null, B.e_2.a(14), containerColor, 0L, 0.0f, 0.0f, null,
                                f0.j_2.d(-24433393, new DirectBannerContent(ownerValue, 1), composer), composer, 12582912, 121);
                        v.b_2.f(composer, v.o0_2.j(paddingSize));
                        if (!(1.0f > 0.0f)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The weight 1.0 element, checked as positive just above, sizes the text
                        // column within the row next to the banner.
                        v.Y_2 spacer = new v.Y_2(1.0f, true);
                        v.r_2 rowLayout1 = v.p_2.a(v.h_2.c, alignmentStart, composer, 0);
                        int hashCode2 = Long.hashCode(composer.T);
                        V.o0_2 modifier2 = composer.l();
                        l0.o_2 padded2 = l0.a_2.c(composer, spacer);
                        composer.a0();
                        if (composer.S) {
                            composer.k(alignmentCenter);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, rowLayout1, setRow);
                        V.p_2.E(composer, modifier2, setModifier);
                        B2.g_2.t(hashCode2, composer, setHash, composer, setDp);
                        V.p_2.E(composer, padded2, setPadding);
                        long secondaryColor = SettingsScreensKt.secondaryTextColor;
                        a1.k_2 tokens = a1.k_2.i;
                        // Label at size 20 in secondaryTextColor, followed by the secondary text
                        // at size 11 in dividerColor.
                        S.z1_2.b(labelValue, null, secondaryColor, w5.b(20), tokens, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                262058);
                        S.z1_2.b(secondaryValue, null, SettingsScreensKt.dividerColor, w5.b(11), null, 0L, null, w5.b(15), 0, false, 0, 0, null, composer, 24576,
                                48, 260074);
                        composer.p(true);
                        composer.p(true);
                        v.b_2.f(composer, v.o0_2.b(paddingDefaults, 2));
                        composer.X(-1264513924);
                        // A choice is selected when its value equals extraValue. For example,
                        // extraValue "b" highlights only choices whose value is "b", with an
                        // accent border of width 1.5, while the others get width 1.
                        for (Choice choice : (Iterable<Choice>) items) {
                            boolean selected = Intrinsics.areEqual(choice.value, extraValue);
                            long itemColor = selected ? s0.s_2.b(0.14f, SettingsScreensKt.backgroundColor) : s0.s_2.b(0.55f, SettingsScreensKt.onSurfaceColor);
                            B.d_2 itemShape = B.e_2.a(16);
                            p.H_2 itemBorder = p.z_2.a(selected ? (float) 1.5 : 1, selected ? SettingsScreensKt.accentColor : s0.s_2.b(0.18f, SettingsScreensKt.dividerColor));
                            v.z_2 base = v.o0_2.a;
                            // The click lambda is remembered: a new ValueDispatcher is stored only
                            // when callbackFn or choice changed or when nothing is stored yet (the
                            // empty marker), so recomposition reuses the same instance.
                            boolean changed = composer.f(callbackFn) | composer.f(choice);
                            Object onClick = composer.M();
                            if (changed || onClick == empty) {
                                onClick = new ValueDispatcher(callbackFn, choice, 0);
                                composer.h0(onClick);
                            }
                            S.k1_2.a(p.z_2.i(base, false, null, (Function0) onClick, 15), itemShape, itemColor, 0L, 0.0f, 0.0f, itemBorder,
                                    f0.j_2.d(-799856215, new ScreenContentLambda(choice, selected, callbackFn), composer), composer, 12582912, 56);
                        }
                        composer.p(false);
                        l0.e_2 end = l0.b_2.r;
                        v.K_2 item = new v.K_2(end);
                        f0.e_2 spec = TransferUtils.actionButtonContent;
                        // The action button, aligned to the end, runs onAction and shows
                        // TransferUtils.actionButtonContent.
                        S.l_2.i(this.onAction, item, false, null, null, null, spec, composer, 805306368, 508);
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            default:
                {
                    V.a0_2 valueState = (V.a0_2) valuesArg;
                    TransferManager instance = TransferManager.INSTANCE;
                    NearbyPeer peer = (NearbyPeer) ownerArg;
                    V.a0_2 labelState = (V.a0_2) labelArg;
                    Handler handler = (Handler) secondaryArg;
                    Context context = (Context) extraArg;
                    Resources resources = (Resources) callbackArg;
                    V.H_2 composer = (V.H_2) value1;
                    int flags = ((Integer) value2).intValue();
                    if (composer.P(flags & 1, (flags & 3) != 2)) {
                        // Enabled only when StringsKt.isBlank returns false for the label text and
                        // valueState holds false.
                        boolean enabled = !StringsKt.isBlank((String) labelState.getValue()) && !((Boolean) valueState.getValue()).booleanValue();
                        v.f0_2 padding = S.n_2.a;
                        S.m_2 colors = S.n_2.a(TransferScreensKt.getDurationFast(), s0.s_2.c, composer, 12);
                        boolean changedValues = composer.f(valueState);
                        // onClick is rebuilt when any of the eight captured inputs changes
                        // (valueState, the TransferManager instance, peer, labelState, handler,
                        // onAction, context, resources) or when nothing is stored yet; otherwise
                        // the stored DirectWifiTask is reused.
                        boolean changed = composer.h(instance) | changedValues | composer.f(peer) | composer.f(labelState) | composer.h(handler);
                        Function0 onAction = this.onAction;
                        boolean changedAll = changed | composer.f(onAction) | composer.h(context) | composer.h(resources);
                        Object onClick = composer.M();
                        if (changedAll || onClick == empty) {
                            onClick = new DirectWifiTask(valueState, labelState, peer, context, resources, handler, onAction);
                            composer.h0(onClick);
                        }
                        // The button content is ActionContent(1, valueState), so it reads the same
                        // Boolean holder that disables the button.
                        S.l_2.b((Function0) onClick, null, enabled, null, colors, null, null, null,
                                f0.j_2.d(845176676, new ActionContent(1, valueState), composer), composer, 805306368, 490);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
        }
    }
}
