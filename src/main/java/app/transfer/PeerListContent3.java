/*
 * Provides a card listing the files chosen for sending, and kind chooses which part this instance
 * draws. Kind 0 is an item body that wraps TransferScreensKt.SaltyCard around a new instance of
 * this class with kind 1. Kind 1 lays out a column: a header row with a clickable title, a count
 * label and two 32-unit icon buttons, then a clickable line of text, then one card per file, built
 * by FileRowItem, while isSelected holds true. The title, the second button and the text line all
 * work on the same isSelected object, each through its own StateGetter kind, and every file card
 * receives onPeerAction.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import B2.w5;
import app.ui.StateGetter;
import app.ui2.FileRowItem;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PeerListContent3 implements Function3<Object, Object, Object, Object> {
    public final int kind;
    /**
     * The expanded list iterates this as SharedFile, so every element must be a SharedFile or that
     * loop throws ClassCastException. Its size also drives both plural strings.
     */
    public final List peers;
    public final Function0 onPeerSelected;
    public final Function1 onPeerAction;
    public final V.a0_2 isSelected;

    /**
     * The parameter order differs from the field order: isSelected comes before onPeerAction.
     */
    public PeerListContent3(List list, Function0 onPeerSelected, V.a0_2 isSelected, Function1 onPeerAction, int kind) {
        this.kind = kind;
        this.peers = list;
        this.onPeerSelected = onPeerSelected;
        this.isSelected = isSelected;
        this.onPeerAction = onPeerAction;
    }

    @Override
    public final Object invoke(Object receiver, Object composer3, Object i) {
        switch (kind) {
            case 0: {
                x.c_2 item = (x.c_2) receiver;
                V.H_2 composer = (V.H_2) composer3;
                int i2 = (Integer) i;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // As in InfoGroupContent, the body runs only when composer.P returns true for bit
                // 0 of i2 and for whether i2 & 17 differs from 16; otherwise composer.S() is
                // called instead.
                if (composer.P(i2 & 1, (i2 & 17) != 16)) {
                    // The wrapped instance copies every captured value and uses kind 1, with
                    // -1532081330 as its key.
                    TransferScreensKt.SaltyCard(v.o0_2.a, f0.j_2.d(-1532081330, new PeerListContent3(peers, onPeerSelected, this.isSelected, onPeerAction, 1), composer), composer, 54);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                v.s_2 SaltyCard = (v.s_2) receiver;
                V.H_2 composer2 = (V.H_2) composer3;
                int i3 = (Integer) i;
                Intrinsics.checkNotNullParameter(SaltyCard, "$this$SaltyCard");
                boolean changed = (i3 & 17) != 16;
                int skipFlag = i3 & 1;
                if (composer2.P(skipFlag, changed)) {
                    v.z_2 companion = v.o0_2.a;
                    // Outer column node
                    v.r_2 columnMeasurePolicy = v.p_2.a(v.h_2.c, l0.b_2.p, composer2, 0);
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    V.o0_2 localMap = composer2.l();
                    l0.o_2 columnModifier = l0.a_2.c(composer2, companion);
                    L0.g_2.a.getClass();
                    L0.e_2 factory = L0.f.b;
                    composer2.a0();
                    // The node sequence is k(factory) when composer2.S is true and k0() otherwise,
                    // then the policy, locals, key hash and modifier with their L0.f setters. The
                    // setters are kept in locals so the header row below can reuse them.
                    if (composer2.S) {
                        composer2.k(factory);
                    } else {
                        composer2.k0();
                    }
                    L0.d_2 setMeasurePolicy = L0.f.f;
                    V.p_2.E(composer2, columnMeasurePolicy, setMeasurePolicy);
                    L0.d_2 setLocalMap = L0.f.e;
                    V.p_2.E(composer2, localMap, setLocalMap);
                    Integer keyHash = compositeKeyHash;
                    L0.d_2 setKeyHash = L0.f.g;
                    V.p_2.E(composer2, keyHash, setKeyHash);
                    L0.c_2 setCompositeKey = L0.f.h;
                    V.p_2.A(composer2, setCompositeKey);
                    L0.d_2 setModifier = L0.f.d;
                    V.p_2.E(composer2, columnModifier, setModifier);

                    // Header row
                    l0.f CenterHorizontally = l0.b_2.n;
                    v.k0_2 rowMeasurePolicy = v.j0_2.a(v.h_2.a, CenterHorizontally, composer2, 48);
                    int compositeKeyHash2 = Long.hashCode(composer2.T);
                    V.o0_2 localMap2 = composer2.l();
                    l0.o_2 rowModifier = l0.a_2.c(composer2, companion);
                    composer2.a0();
                    if (composer2.S) {
                        composer2.k(factory);
                    } else {
                        composer2.k0();
                    }
                    V.p_2.E(composer2, rowMeasurePolicy, setMeasurePolicy);
                    V.p_2.E(composer2, localMap2, setLocalMap);
                    // B2.g_2.t receives compositeKeyHash2 together with both setters that the
                    // column passed through its separate E and A calls.
                    B2.g_2.t(compositeKeyHash2, composer2, setKeyHash, composer2, setCompositeKey);
                    V.p_2.E(composer2, rowModifier, setModifier);

                    String text = B2.I4.b(R.string.ready_to_send_title, composer2);
                    final long titleSmall = TransferScreensKt.titleTextColor();
                    a1.k_2 colorScheme2 = a1.k_2.i;
                    long fontSize = w5.b(16);
                    if (!(1.0F > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    v.Y_2 weight = new v.Y_2(1.0F, true);
                    // Each of the three StateGetter lambdas is built only when M() returns V.j_2.a
                    // and is then stored with h0. So each is built once and keeps the isSelected
                    // object it captured at that time.
                    Object onClick = composer2.M();
                    V.a0_2 selected = this.isSelected;
                    V.c_2 empty = V.j_2.a;
                    if (onClick == empty) {
                        onClick = new StateGetter(7, selected);
                        composer2.h0(onClick);
                    }
                    S.z1_2.b(text, p.z_2.i(weight, false, null, (Function0) onClick, 15), titleSmall, fontSize, colorScheme2, 0L, null, 0L, 0, false, 0, 0,
                            null, composer2, 1597440, 0, 262056);

                    // The format argument and the plural quantity are both the list size; with 3
                    // files, selected_files_count is looked up for quantity 3 and formatted with
                    // 3.
                    Object[] formatArgs = new Object[1];
                    List files = peers;
                    int size = files.size();
                    formatArgs[0] = files.size();
                    TransferScreensKt.SectionLabel(B2.I4.a(R.plurals.selected_files_count, size, formatArgs, composer2), composer2, 0);
                    v.b_2.f(composer2, v.o0_2.j(2));
                    float buttonSize = 32;
                    l0.l_2 modifierCompanion = l0.l_2.a;
                    l0.o_2 buttonModifier = v.o0_2.g(modifierCompanion, buttonSize);
                    f0.e_2 buttonContent = TransferUtils.iconButtonContent;
                    // onPeerSelected is passed directly, not stored with h0 like the lambdas
                    // around it.
                    S.l_2.e(onPeerSelected, buttonModifier, false, null, null, buttonContent, composer2, 1572912, 60);
                    Object function04 = composer2.M();
                    V.a0_2 toggled;
                    if (function04 == empty) {
                        function04 = new StateGetter(8, toggled = selected);
                        composer2.h0(function04);
                    } else {
                        toggled = selected;
                    }
                    // ToggleIconContent gets the same state object that StateGetter(8) captured.
                    S.l_2.e((Function0) function04, v.o0_2.g(modifierCompanion, buttonSize), false, null, null,
                            f0.j_2.d(-2033818433, new ToggleIconContent(1, toggled), composer2), composer2, 1572918, 60);
                    composer2.p(true);

                    // The list size again serves as both the plural quantity and the single format
                    // argument.
                    String text2 = B2.I4.a(R.plurals.show_selected_files, files.size(), new Object[]{files.size()}, composer2);
                    final long y0 = TransferScreensKt.secondaryTextColor();
                    final long b2 = w5.b(11);
                    Object onClick2 = composer2.M();
                    if (onClick2 == empty) {
                        onClick2 = new StateGetter(9, toggled);
                        composer2.h0(onClick2);
                    }
                    l0.o_2 textModifier2 = p.z_2.i(modifierCompanion, false, null, (Function0) onClick2, 15);
                    Iterable iterable = files;
                    S.z1_2.b(text2, textModifier2, y0, b2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262120);
                    composer2.p(true);

                    // Expanded file list
                    if ((Boolean) toggled.getValue()) {
                        // The shown branch uses key 385023450 and the hidden branch uses
                        // 386463028, and each is closed by p(false). Inside the shown branch a
                        // spacer of 10 comes first, then the file cards in list order.
                        composer2.X(385023450);
                        v.b_2.f(composer2, v.o0_2.b(modifierCompanion, 10));
                        // Each card uses the B.e_2.a(13) shape and cardItemColor, and gets
                        // FileRowItem kind 14 with its own SharedFile and the shared onPeerAction.
                        // An empty list leaves only the spacer.
                        for (SharedFile sharedFile : (Iterable<SharedFile>) iterable) {
                            long cardColor = TransferScreensKt.cardItemColor();
                            B.d_2 shape = B.e_2.a(13);
                            S.k1_2.a(v.b_2.v(v.o0_2.a, 0.0F, 7, 0.0F, 0.0F, 13), shape, cardColor, 0L, 0.0F, 0.0F, null,
                                    f0.j_2.d(-581723794, new FileRowItem(14, sharedFile, this.onPeerAction), composer2), composer2, 12582918, 120);
                        }
                        composer2.p(false);
                    } else {
                        composer2.X(386463028);
                        composer2.p(false);
                    }
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
