/*
 * Builds the preferences screen body by emitting nested layout nodes through the V.H_2 passed as
 * the first argument. The Int flags in the second argument decide whether anything runs at all.
 * Child content is handed to helper objects built from the stored fields, such as ScreenContent3,
 * SwitchContent, EmptyStateContent, FileListContent, app.ui.ScreenContentLambda and
 * app.common.ButtonContent. Two callbacks are stored through M() and h0(), so they are rebuilt
 * only when their inputs report a change. The expanded flag feeds the list and peer content and
 * gates several controls, while showPlaceholder picks the status text, its color and the footer
 * content.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import B2.w5;

import java.util.List;
import kotlin.Unit;

/**
 * Holds every input of the preferences screen body. invoke() lays out one column in this order: the
 * sections card, a header row, the file list or its empty card, an optional nearby-peer block, a
 * divider and a dismiss button.
 */
public final class PreferencesScreenContent implements Function2<Object, Object, Object> {
    /**
     * Decides between the empty-state card and the file list; it is read with isEmpty(), so it
     * must not be null.
     */
    public final List items;
    public final boolean expanded;
    /**
     * Nullable: null leaves out the whole nearby-peer block, while a non-null value is also
     * captured by the file list content and the refresh callback.
     */
    public final NearbyPeer state;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final Function1 onLongPress;
    public final Function0 onDismiss;
    public final List sections;
    public final Function0 onSectionChange;
    public final boolean showPlaceholder;
    public final Function0 onFooterClick;
    /**
     * Nullable: shown as the status line only while showPlaceholder is false, with null falling
     * back to the select_device_hint string.
     */
    public final String placeholderText;
    public final V.a0_2 colors;
    public final Function1 onRefresh;

    public PreferencesScreenContent(List items, boolean expanded, NearbyPeer state, Function1 onSelect, Function1 onToggle, Function1 onLongPress, Function0 onDismiss, List sections, Function0 onSectionChange, boolean showPlaceholder, Function0 onFooterClick, String placeholderText, V.a0_2 colors, Function1 onRefresh) {
        this.items = items;
        this.expanded = expanded;
        this.state = state;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.sections = sections;
        this.onSectionChange = onSectionChange;
        this.showPlaceholder = showPlaceholder;
        this.onFooterClick = onFooterClick;
        this.placeholderText = placeholderText;
        this.colors = colors;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.H_2 composer = (V.H_2) obj;
        int changed = (Integer) obj2;
        // Layout runs only when P returns true. Its second argument is false exactly when the two
        // low bits of changed equal 2: changed 2 gives false, while 0 or 3 gives true. Otherwise
        // S() is called and no layout code runs.
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            l0.e_2 start = l0.b_2.p;
            v.r_2 columnPolicy = v.p_2.a(v.h_2.g(10), start, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            V.o0_2 localMap = composer.l();
            l0.l_2 baseModifier = l0.l_2.a;
            l0.o_2 modifier = l0.a_2.c(composer, baseModifier);
            L0.e_2 nodeFactory = L0.f.b;
            // Outer column node
            composer.a0();
            // Branches between k(nodeFactory) and k0(). The same pattern repeats for the header
            // row and the text column below, which reuse the node factory and the four setter
            // objects fetched here.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            L0.d_2 setMeasurePolicy = L0.f.f;
            V.p_2.E(composer, columnPolicy, setMeasurePolicy);
            L0.d_2 setLocalMap = L0.f.e;
            V.p_2.E(composer, localMap, setLocalMap);
            L0.d_2 setKeyHash = L0.f.g;
            V.p_2.E(composer, Integer.valueOf(keyHash), setKeyHash);
            L0.c_2 updateKeyHash = L0.f.h;
            V.p_2.A(composer, updateKeyHash);
            L0.d_2 setModifier = L0.f.d;
            V.p_2.E(composer, modifier, setModifier);
            // The sections card comes first: a fill-width surface with corner size 14 and
            // cardColor, whose content is ScreenContent3 over sections, onSectionChange and
            // expanded.
            long cardColor = TransferScreensKt.cardColor();
            B.d_2 shape = B.e_2.a(14);
            v.z_2 fillWidth = v.o0_2.a;
            S.k1_2.a(fillWidth, shape, cardColor, 0L, 0.0F, 0.0F, null, f0.j_2.d(1441685954, new ScreenContent3(this.sections, this.onSectionChange, this.expanded), composer), composer, 12582918, 120);
            // Header row
            v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, l0.b_2.n, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            V.o0_2 rowLocalMap = composer.l();
            l0.o_2 rowModifier = l0.a_2.c(composer, baseModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            V.p_2.E(composer, rowPolicy, setMeasurePolicy);
            V.p_2.E(composer, rowLocalMap, setLocalMap);
            // Takes the row key hash and both key-hash setters in one call, in place of the
            // separate E and A calls used for the outer column.
            B2.g_2.t(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
            V.p_2.E(composer, rowModifier, setModifier);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            v.Y_2 weight = new v.Y_2(1.0F, true);
            v.r_2 textColumnPolicy = v.p_2.a(v.h_2.c, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.T);
            V.o0_2 textLocalMap = composer.l();
            l0.o_2 textModifier = l0.a_2.c(composer, weight);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            V.p_2.E(composer, textColumnPolicy, setMeasurePolicy);
            V.p_2.E(composer, textLocalMap, setLocalMap);
            B2.g_2.t(textKeyHash, composer, setKeyHash, composer, updateKeyHash);
            V.p_2.E(composer, textModifier, setModifier);
            S.z1_2.b(B2.I4.b(R.string.choose_device_title, composer), null, TransferScreensKt.titleColor(), 0L, a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
            String status;
            // showPlaceholder true gives status_scanning. Otherwise a non-null placeholderText is
            // shown as it is, and null falls back to select_device_hint. The non-null path makes
            // its own X call and a matching p(false), and the outer else path ends with p(false)
            // for its X call, so these calls stay paired whichever branch runs.
            if (this.showPlaceholder) {
                status = B2.g_2.x(composer, -361156060, R.string.status_scanning, composer, false);
            } else {
                composer.X(1689103400);
                status = this.placeholderText;
                if (status == null) {
                    status = B2.g_2.x(composer, -361154356, R.string.select_device_hint, composer, false);
                } else {
                    composer.X(-361154790);
                    composer.p(false);
                }
                composer.p(false);
            }
            // The status color follows the same flag: activeTextColor while showPlaceholder is
            // true, secondaryTextColor otherwise.
            S.z1_2.b(status, null, this.showPlaceholder ? TransferScreensKt.activeTextColor() : TransferScreensKt.secondaryTextColor(), w5.b(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Pairs with the text column's a0() call; the p(true) after the footer button pairs
            // with the header row's.
            composer.p(true);
            // True only when both flags are false. For example, expanded false and showPlaceholder
            // false give true, and either flag true gives false. The result is passed to S.l_2.e
            // together with onFooterClick.
            boolean z = !this.expanded && !this.showPlaceholder;
            S.l_2.e(this.onFooterClick, v.o0_2.g(baseModifier, 34), z, null, null, f0.j_2.d(454523835, new SwitchContent(0, this.showPlaceholder), composer), composer, 1572912, 56);
            composer.p(true);
            List list = this.items;
            V.c_2 empty = V.j_2.a;
            // An empty list shows a card with EmptyStateContent, which receives both flags,
            // onFooterClick and onDismiss, instead of the list.
            if (list.isEmpty()) {
                composer.X(1747540003);
                long emptyCardColor = TransferScreensKt.cardColor();
                S.k1_2.a(fillWidth, B.e_2.a(14), emptyCardColor, 0L, 0.0F, 0.0F, null, f0.j_2.d(-1636316153, new EmptyStateContent(this.showPlaceholder, this.expanded, this.onFooterClick, this.onDismiss), composer), composer, 12582918, 120);
                composer.p(false);
            } else {
                composer.X(1748884876);
                l0.o_2 listModifier = v.o0_2.c(fillWidth, 0.0F, 190, 1);
                v.f g = v.h_2.g(7);
                // Single | rather than || makes all six checks run on every pass. A new
                // FileListContent is built when any of them reports true or when M() returns the
                // sentinel V.j_2.a. colors is captured but is not part of the check.
                boolean f = composer.h(list) | composer.g(this.expanded) | composer.f(this.state) | composer.f(this.onSelect) | composer.f(this.onToggle) | composer.f(this.onLongPress);
                Object listContent = composer.M();
                if (f || listContent == empty) {
                    listContent = new FileListContent(list, this.expanded, this.state, this.onSelect, this.onToggle, this.onLongPress, this.colors);
                    composer.h0(listContent);
                }
                B2.h3_2.a(24582, 494, composer, null, listModifier, null, null, g, null, null, (Function1) listContent, false);
                composer.p(false);
            }
            // A non-null peer adds a tinted card, with fill and border derived from accentColor
            // using factors 0.1 and 0.35, followed by a full-width button that receives !expanded.
            NearbyPeer nearbyPeer = this.state;
            if (nearbyPeer == null) {
                composer.X(1749821013);
                composer.p(false);
            } else {
                composer.X(1749821014);
                long b = s0.s_2.b(0.1F, TransferScreensKt.accentColor());
                S.k1_2.a(fillWidth, B.e_2.a(14), b, 0L, 0.0F, 0.0F, p.z_2.a(1, s0.s_2.b(0.35F, TransferScreensKt.accentColor())), f0.j_2.d(-533080794, new app.ui.ScreenContentLambda(4, nearbyPeer, this.sections, this.onSelect), composer), composer, 12582918, 56);
                boolean z2 = !this.expanded;
                S.m_2 m = S.n_2.a(TransferScreensKt.accentColor(), s0.s_2.c, composer, 12);
                // The refresh callback is an InvokeCallback over onRefresh and the peer, rebuilt
                // when either reports a change or when nothing is stored yet.
                boolean f2 = composer.f(this.onRefresh) | composer.f(nearbyPeer);
                Object refreshAction = composer.M();
                if (f2 || refreshAction == empty) {
                    refreshAction = new InvokeCallback(this.onRefresh, nearbyPeer, 0);
                    composer.h0(refreshAction);
                }
                S.l_2.b((Function0) refreshAction, fillWidth, z2, null, m, null, null, null, f0.j_2.d(-968165445, new app.common.ButtonContent(5, nearbyPeer), composer), composer, 805306416, 488);
                composer.p(false);
            }
            // A divider and the dismiss button come last whatever the other inputs are; the
            // dismiss button also receives !expanded.
            S.l_2.d(null, 0.0F, TransferScreensKt.dividerColor(), composer, 0, 3);
            S.l_2.g(this.onDismiss, fillWidth, !this.expanded, null, null, null, null, TransferUtils.closeButtonContent, composer, 805306416, 504);
            // Pairs with the outer column's a0() call.
            composer.p(true);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
