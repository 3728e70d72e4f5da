/*
 * Supplies composable bodies for five uses, switching on type and casting the three stored objects
 * to the kinds each branch reads. The uses are a swipe-to-delete background, the general settings
 * row, an update dialog body, a permission dialog body and a row of navigation items. Each branch
 * guards its work with P on bits of the incoming Int flags and otherwise calls S(). Callbacks that
 * capture stored values are kept through M() and h0(), and rebuilt when their inputs report a
 * change or when M() returns the sentinel V.j_2.a.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import B2.w5;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.Triple;

/**
 * One class serves five bodies, chosen by type. What context, payload and callback hold depends on
 * it: 0 takes a shape, swipe state and label; 1 a label, Context and action; 2 update info plus
 * primary and dismiss actions; 3 permission details, Context and dialog state; any other value a
 * nav item list and two callbacks. A mismatched kind fails with ClassCastException in invoke().
 */
public final class SettingsComposables implements Function3<Object, Object, Object, Object> {
    public final int type;
    public final Object context;
    public final Object payload;
    public final Object callback;

    public SettingsComposables(int type, Object context, Object payload, Object callback) {
        this.type = type;
        this.context = context;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * Builds a type-1 instance. The label goes into callback and the action into payload, which is
     * where case 1 reads them, so the argument order does not match the field names.
     */
    public SettingsComposables(String str, Context context, Function0 function0) {
        this.type = 1;
        this.callback = str;
        this.context = context;
        this.payload = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.type;
        V.c_2 empty = V.j_2.a;
        l0.l_2 baseModifier = l0.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object callbackArg = this.callback;
        Object payloadArg = this.payload;
        Object contextArg = this.context;
        switch (i) {
            case 0: {
                B.d_2 shape = (B.d_2) contextArg;
                S.o1_2 state = (S.o1_2) payloadArg;
                String str = (String) callbackArg;
                V.H_2 h = (V.H_2) obj2;
                int changed = (Integer) obj3;
                // The body runs unless bits 0x11 of changed equal 16; for example, changed 16
                // skips to h.S().
                if (h.P(changed & 1, (changed & 0x11) != 16)) {
                    // The box fill is dismissColor with factor 0.18, applied with the supplied
                    // shape; v.b_2.t then receives 18 as an argument.
                    l0.o_2 backgroundModifier = v.b_2.t(p.z_2.f(v.o0_2.b, s0.s_2.b(0.18F, TransferScreensKt.dismissColor()), shape), 18, 0.0F, 2);
                    // Align the content towards the side the item is swiped from
                    J0.S_2 boxPolicy = v.l_2.d((S.p1_2) ((V.w_2) state.a.f).getValue() == S.p1_2.EndToStart ? l0.b_2.i : l0.b_2.g, false);
                    int keyHash = Long.hashCode(h.T);
                    V.o0_2 localMap = h.l();
                    l0.o_2 boxModifier = l0.a_2.c(h, backgroundModifier);
                    L0.e_2 nodeFactory = L0.f.b;
                    h.a0();
                    if (h.S) {
                        h.k(nodeFactory);
                    } else {
                        h.k0();
                    }
                    L0.d_2 setMeasurePolicy = L0.f.f;
                    V.p_2.E(h, boxPolicy, setMeasurePolicy);
                    L0.d_2 setLocalMap = L0.f.e;
                    V.p_2.E(h, localMap, setLocalMap);
                    L0.d_2 setKeyHash = L0.f.g;
                    V.p_2.E(h, Integer.valueOf(keyHash), setKeyHash);
                    L0.c_2 updateKeyHash = L0.f.h;
                    V.p_2.A(h, updateKeyHash);
                    L0.d_2 setModifier = L0.f.d;
                    V.p_2.E(h, boxModifier, setModifier);

                    // Inside the box sits a row with spacing 7 that holds the delete icon at size
                    // 20 and the label at size 12, both in dismissColor.
                    v.k0_2 rowPolicy = v.j0_2.a(v.h_2.g(7), l0.b_2.n, h, 54);
                    int rowKeyHash = Long.hashCode(h.T);
                    V.o0_2 rowLocalMap = h.l();
                    l0.o_2 rowModifier = l0.a_2.c(h, baseModifier);
                    h.a0();
                    if (h.S) {
                        h.k(nodeFactory);
                    } else {
                        h.k0();
                    }
                    V.p_2.E(h, rowPolicy, setMeasurePolicy);
                    V.p_2.E(h, rowLocalMap, setLocalMap);
                    B2.g_2.t(rowKeyHash, h, setKeyHash, h, updateKeyHash);
                    V.p_2.E(h, rowModifier, setModifier);

                    x0.b_2 icon = B2.H4.a(R.drawable.ic_delete_swipe, h, 0);
                    long tint = TransferScreensKt.dismissColor();
                    S.a0_2.a(icon, null, v.o0_2.g(baseModifier, 20), tint, h, 440, 0);
                    S.z1_2.b(str, null, TransferScreensKt.dismissColor(), w5.b(12), a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, h, 1597440, 0, 262058);
                    // The two p(true) calls pair with the row's and the box's a0() calls, in that
                    // order.
                    h.p(true);
                    h.p(true);
                } else {
                    h.S();
                }
                return unit;
            }
            case 1: {
                String str2 = (String) callbackArg;
                Context context = (Context) contextArg;
                Function0 function0 = (Function0) payloadArg;
                V.H_2 h2 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                if (h2.P(changed & 1, (changed & 0x11) != 16)) {
                    String b = B2.I4.b(R.string.settings_general_title, h2);
                    // Formats four values into settings_general_summary: the stored label, then
                    // the visibility, private-apps and nearby summaries, each computed from the
                    // Context.
                    String c2 = B2.I4.c(R.string.settings_general_summary, new Object[]{str2, SettingsScreensKt.visibilitySummary(context, h2), SettingsScreensKt.privateAppsSummary(context, h2), SettingsScreensKt.nearbySummary(context, h2)}, h2);
                    SettingsScreensKt.SettingRow(R.drawable.ic_palette, b, c2, function0, h2, 0);
                } else {
                    h2.S();
                }
                return unit;
            }
            case 2: {
                ReleaseUpdateInfo info = (ReleaseUpdateInfo) contextArg;
                Function0 onPrimary = (Function0) payloadArg;
                Function0 onDismiss = (Function0) callbackArg;
                v.s_2 settingsDialog = (v.s_2) obj;
                V.H_2 h3 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                // When bits 6 of changed are unset, the dialog scope's check fills them: 4 if it
                // reports a change, otherwise 2. For example, changed 0 becomes 4, and 4 & 0x13 is
                // 0, not 18, so the body runs; a value of 18 would go to S() instead.
                if ((changed & 6) == 0) {
                    changed |= h3.f(settingsDialog) ? 4 : 2;
                }
                if (h3.P(changed & 1, (changed & 0x13) != 18)) {
                    Object[] titleArgs = {info.version};
                    // Read once and used twice: it adds the required-update hint and removes the
                    // dismiss button.
                    boolean forced = info.required;
                    String title = B2.I4.c(R.string.update_available_title, titleArgs, h3);
                    S.z1_2.b(title, null, SettingsScreensKt.primaryTextColor, w5.b(16), a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, h3, 1597440, 0, 262058);
                    // The notes and their spacer appear only when StringsKt.isBlank(info.summary) is false.
                    if (!StringsKt.isBlank(info.summary)) {
                        h3.X(1565582836);
                        v.b_2.f(h3, v.o0_2.b(baseModifier, 7));
                        S.z1_2.b(info.summary, null, SettingsScreensKt.secondaryTextColor, w5.b(11), null, 0L, null, w5.b(16), 0, false, 0, 0, null, h3, 24576, 48, 260074);
                    } else {
                        h3.X(1565682780);
                    }
                    h3.p(false);
                    // A forced update adds a hint. update_required_note is filled with
                    // minSupportedVersion when that value is non-null, and update_required_default
                    // is used otherwise. The nullable hint variable sends both cases through one
                    // fallback check.
                    if (forced) {
                        h3.X(1565710401);
                        v.b_2.f(h3, v.o0_2.b(baseModifier, 7));
                        String note = info.minSupportedVersion;
                        String hint;
                        if (note == null) {
                            h3.X(1565768029);
                            h3.p(false);
                            hint = null;
                        } else {
                            h3.X(1565768030);
                            hint = B2.I4.c(R.string.update_required_note, new Object[]{note}, h3);
                            h3.p(false);
                        }
                        if (hint == null) {
                            hint = B2.g_2.x(h3, 2128720668, R.string.update_required_default, h3, false);
                        } else {
                            h3.X(2128717816);
                            h3.p(false);
                        }
                        S.z1_2.b(hint, null, TransferScreensKt.hintColor(), w5.b(11), a1.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, h3, 1597440, 0, 262058);
                    } else {
                        h3.X(1565951612);
                    }
                    h3.p(false);
                    v.b_2.f(h3, v.o0_2.b(baseModifier, 14));

                    v.z_2 fillWidth = v.o0_2.a;
                    S.m_2 colorsFilled = S.n_2.a(SettingsScreensKt.accentColor, s0.s_2.c, h3, 12);
                    // The primary button is present in every case, using colors built from
                    // SettingsScreensKt.accentColor, and its label comes from UpdateButtonContent
                    // over info.
                    S.l_2.b(onPrimary, fillWidth, false, null, colorsFilled, null, null, null, f0.j_2.d(-1076549610, new UpdateButtonContent(info, 1), h3), h3, 805306416, 492);

                    // A mandatory update offers no way to dismiss the dialog
                    if (!forced) {
                        h3.X(1566286443);
                        v.b_2.f(h3, v.o0_2.b(baseModifier, 6));
                        l0.e_2 endAlignment = l0.b_2.r;
                        S.l_2.i(onDismiss, new v.K_2(endAlignment), false, null, null, null, TransferUtils.dismissButtonContent, h3, 805306368, 508);
                    } else {
                        h3.X(1566425788);
                    }
                    h3.p(false);
                } else {
                    h3.S();
                }
                return unit;
            }
            case 3: {
                PermissionDetails permission = (PermissionDetails) contextArg;
                Context contextDialog = (Context) payloadArg;
                V.a0_2 dialogState = (V.a0_2) callbackArg;
                V.H_2 h4 = (V.H_2) obj2;
                int bitflags = (Integer) obj3;
                // The body runs unless bits 0x11 of bitflags equal 16.
                if (h4.P(bitflags & 1, (bitflags & 0x11) != 16)) {
                    // Title and description are resource ids taken from permission and resolved
                    // through B2.I4.b, at sizes 14 and 12 with line heights 20 and 18.
                    S.z1_2.b(B2.I4.b(permission.title, h4), null, TransferScreensKt.getHeadingColor(), w5.b(14), null, 0L, null, w5.b(20), 0, false, 0, 0, null, h4, 24576, 48, 260074);
                    v.b_2.f(h4, v.o0_2.b(baseModifier, 10));
                    S.z1_2.b(B2.I4.b(permission.description, h4), null, SettingsScreensKt.secondaryTextColor, w5.b(12), null, 0L, null, w5.b(18), 0, false, 0, 0, null, h4, 24576, 48, 260074);
                    v.b_2.f(h4, v.o0_2.b(baseModifier, 14));

                    // The confirm handler, a DispatchTask over the Context and dialogState, is
                    // rebuilt only when the Context reports a change or nothing is stored yet;
                    // dialogState is not part of that check.
                    boolean openSettingsClickHandlerChanged = h4.h(contextDialog);
                    Object openSettingsClickHandler = h4.M();
                    if (openSettingsClickHandlerChanged || openSettingsClickHandler == empty) {
                        openSettingsClickHandler = new app.ui.DispatchTask(26, contextDialog, dialogState);
                        h4.h0(openSettingsClickHandler);
                    }
                    S.l_2.g((Function0) openSettingsClickHandler, v.o0_2.a, false, null, null, null, null, TransferUtils.confirmButtonContent, h4, 805306416, 508);
                } else {
                    h4.S();
                }
                return unit;
            }
            default: {
                // Each entry must be a Triple of a String title, a y0.f icon and a Number index;
                // otherwise the casts in the loop throw ClassCastException.
                Iterable navItems = (List) contextArg;
                Function0 callbackNavNavigate = (Function0) payloadArg;
                Function1 onNavEntryClick = (Function1) callbackArg;
                v.l0_2 rowScope = (v.l0_2) obj;
                V.H_2 h5 = (V.H_2) obj2;
                int stateVal = (Integer) obj3;
                // Same flag filling as the update dialog, here based on the rowScope check: 4 on a
                // reported change, otherwise 2.
                if ((stateVal & 6) == 0) {
                    stateVal |= h5.f(rowScope) ? 4 : 2;
                }
                if (h5.P(stateVal & 1, (stateVal & 0x13) != 18)) {
                    for (Triple navEntry : (Iterable<Triple>) navItems) {
                        String title = (String) navEntry.getFirst();
                        y0.f navIcon = (y0.f) navEntry.getSecond();
                        int index = ((Number) navEntry.getThird()).intValue();
                        // Selection is fixed to the entry whose index is 3, so every other entry
                        // is drawn unselected.
                        boolean selected = index == 3;
                        // Each entry's click callback is a ConditionalAction2 over its index and
                        // both callbacks, rebuilt when any of the three reports a change.
                        boolean z = h5.d(index) | h5.f(callbackNavNavigate) | h5.f(onNavEntryClick);
                        Object onClick = h5.M();
                        if (z || onClick == empty) {
                            onClick = new ConditionalAction2(index, callbackNavNavigate, onNavEntryClick);
                            h5.h0(onClick);
                        }
                        f0.e_2 iconContent = f0.j_2.d(-1871313464, new TransferCard(navIcon, title, 1, (byte) 0), h5);
                        f0.e_2 labelContent = f0.j_2.d(1906609509, new TextComposable(title, 8), h5);
                        long selectedColor = SettingsScreensKt.primaryTextColor;
                        long indicatorColor = s0.s_2.f;
                        long unselectedColor = SettingsScreensKt.secondaryTextColor;
                        // S.l_2.k receives primaryTextColor twice, then s0.s_2.f, then
                        // secondaryTextColor twice. The last argument ORs constant flags with bits
                        // 0xe of stateVal, which carries the rowScope result worked out above.
                        S.w0_2.b(rowScope, selected, (Function0) onClick, iconContent, null, false, labelContent, false, S.l_2.k(selectedColor, selectedColor, indicatorColor, unselectedColor, unselectedColor, h5), h5, 0x180c00 | stateVal & 0xe);
                    }
                } else {
                    h5.S();
                }
                return unit;
            }
        }
    }
}
