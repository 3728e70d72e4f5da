/*
 * Draws one of three Compose-style bodies through a Kotlin three-argument function whose invoke
 * takes a receiver, a composer and an Integer flag word, and always returns Unit. The body is
 * chosen by stateIndex. The first constructor takes stateIndex from its caller and holds a file
 * list, ID sets and button callbacks. The second fixes stateIndex at 2 and holds a nearby peer,
 * its recent-peer record, a tab string and a label. Both constructors fill the same loosely typed
 * fields, and invoke casts them back per branch, so a non-null field of the wrong type for its
 * branch throws ClassCastException. Case 0 builds a second instance with index 1 from the same
 * data and passes it to TransferScreensKt.renderDialog, so the file-list body is drawn inside that
 * call.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import B2.w5;

import app.items.ItemsLambda;
import app.ui.ActionLambda;
import app.ui.DispatchTask;
import app.selection.SelectionContent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

// Composable lambda bodies: 0 wraps variant 1 in a card, 1 lists files to pick, 2 shows a peer.
public final class ChatListItemContent implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and any other value, including
     * the 2 set by the second constructor, falls through to the peer branch.
     */
    public final int stateIndex;
    /**
     * Holds the file List for cases 0 and 1, or the NearbyPeer for the peer branch. In the peer
     * branch it may be null, and null hides the source line, the method summary and the two action
     * buttons.
     */
    public final Object payload;
    /**
     * Holds the Set of fileIds that sets each card's fill and border and gates the primary button,
     * or the RecentPeer record. The peer branch reads the record's fields without a null check, so
     * it must be non-null there.
     */
    public final Object extra;
    /**
     * Wrapped in DispatchTask together with a RelayFile (code 16) or with the RecentPeer (code
     * 15). It is also handed to ScreenContent3 for every file card.
     */
    public final Function1 onSelect;
    /**
     * Holds a second Set of fileIds that is only checked per file and passed on to ScreenContent3,
     * or the tab String that the peer branch compares against "RECENT".
     */
    public final Object selectedIds;
    /**
     * Holds a Function0 that the left 44-high button runs in case 1, or a String substituted into
     * the source_via text for tabs other than RECENT.
     */
    public final Object label;
    /**
     * Runs from the 48-high primary button in case 1, and from the options button in the peer
     * branch when more than one connection check is true.
     */
    public final Function0 onPrimary;
    /**
     * Most reads pass its negation as an enable flag, so those buttons respond only while it is
     * false. SelectionContent receives it unchanged.
     */
    public final boolean enabled;
    /**
     * Runs from the 46-high button in case 1 and from the first weighted button in the peer
     * branch. Both are enabled only while enabled is false.
     */
    public final Function0 onSecondary;
    /**
     * Runs from the header icon in case 1 and from the second peer button. The second peer button
     * also requires peer.isReachableByIp().
     */
    public final Function0 onTap;
    /**
     * Holds a Function0 for the right 44-high button in case 1, or a Function2 that is wrapped in
     * ActionLambda with the recent record for the switch row.
     */
    public final Function action;

    /**
     * Builds the list variant. Arguments are stored by name, not by position: label and action go
     * to the label and action fields, and list and set go to payload and extra. Case 0 calls this
     * constructor with stateIndex 1 to create its inner content.
     */
    public ChatListItemContent(List list, Set set, boolean enabled, Function0 onPrimary, Function0 onSecondary, Function0 onTap, Function0 label, Function0 action, Set selectedIds, Function1 onSelect, int stateIndex) {
        this.stateIndex = stateIndex;
        this.payload = list;
        this.extra = set;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTap = onTap;
        this.label = label;
        this.action = action;
        this.selectedIds = selectedIds;
        this.onSelect = onSelect;
    }


    /**
     * Builds the peer variant with stateIndex fixed at 2. peer may be null, but recent must not
     * be, and tab must not be null whenever peer is present, because invoke calls tab.equals in
     * that path.
     */
    public ChatListItemContent(NearbyPeer peer, RecentPeer recent, Function1 onSelect, String tab, String label, Function0 onPrimary, boolean enabled, Function0 onSecondary, Function0 onTap, Function2 action) {
        this.stateIndex = 2;
        this.payload = peer;
        this.extra = recent;
        this.onSelect = onSelect;
        this.selectedIds = tab;
        this.label = label;
        this.onPrimary = onPrimary;
        this.enabled = enabled;
        this.onSecondary = onSecondary;
        this.onTap = onTap;
        this.action = action;
    }


    /**
     * Copies every field into a local first, then casts the locals to the types the selected
     * branch expects. flags is unboxed as an Integer, so a null or non-Integer argument throws.
     * Each branch draws only when composer.P returns true; otherwise it calls composer.S() and
     * returns Unit without emitting anything.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        int state = this.stateIndex;
        // Every composer.M() result below is compared with this object by reference. A match, or a
        // changed input, makes the code build a fresh callback and store it with h0.
        V.c_2 needsRegenerate = V.j_2.a;
        boolean enabled = this.enabled;
        Function1 onSelect = this.onSelect;
        Unit unit = Unit.INSTANCE;
        Function action = this.action;
        Object label = this.label;
        Object selectedIds = this.selectedIds;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (state) {
            case 0: {

                List list = (List) payload;
                Set set = (Set) extra;
                Function0 primaryContent = (Function0) label;
                Function0 secondaryContent = (Function0) action;
                Set markedIds = (Set) selectedIds;
                V.H_2 composer = (V.H_2) composerObject;
                int intValue = (Integer) flags;
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear.
                // For example, flags 16 gives 16 & 0x11 == 16, so false; flags 17 gives 17 and
                // flags 0 gives 0, so both are true.
                if (composer.P(intValue & 1, (intValue & 0x11) != 16)) {
                    // The wrapped lambda is a new instance with stateIndex 1 and the same list,
                    // sets, callbacks and flag. Its case-1 body is the content passed here. onTap
                    // refers to the field, because case 0 declares no local of that name.
                    TransferScreensKt.renderDialog(v.o0_2.a, f0.j_2
                                    .d(-706869947, new ChatListItemContent(
                                                    list, set, this.enabled, this.onPrimary,
                                                    this.onSecondary, onTap, primaryContent,
                                                    secondaryContent, markedIds, this.onSelect, 1),
                                            composer),
                                    composer, 54);

                } else {
                    composer.S();
                }
                return unit;
            }
            case 1: {

                Iterable iterable = (List) payload;
                Set set = (Set) extra;
                Function0 primaryContent = (Function0) label;
                Function0 secondaryContent = (Function0) action;
                Set markedIds = (Set) selectedIds;
                V.H_2 composer = (V.H_2) composerObject;
                int intValue = (Integer) flags;
                boolean needsCheck = (intValue & 0x11) != 16;
                // Uses the same flag rule as case 0: only the bit pattern with 0x10 set and 0x01
                // clear passes false.
                if (composer.P(intValue & 1, needsCheck)) {
                    l0.f arrangement = l0.b_2.n;
                    v.k0_2 column = v.j0_2.a(v.h_2.a, arrangement, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    V.o0_2 modifier = composer.l();
                    L0.e_2 constructor = L0.f.b;
                    l0.l_2 paddingDefaults = l0.l_2.a;
                    l0.o_2 padding = l0.a_2.c(composer, paddingDefaults);
                    // Every layout block in this class repeats this sequence. The composer.a0 call
                    // comes first, then a branch on composer.S between k(constructor) and k0(),
                    // then each value is passed to V.p_2.E with the L0.f entry loaded beside it,
                    // and V.p_2.A runs before the padding entry. Keep these pairs and their order
                    // together when copying a block.
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    L0.d_2 setMeasurePolicy = L0.f.f;
                    V.p_2.E(composer, column, setMeasurePolicy);
                    L0.d_2 setDensity = L0.f.e;
                    V.p_2.E(composer, modifier, setDensity);
                    Integer integer = hashCode;
                    L0.d_2 setIntrinsicsStartToZIndex = L0.f.g;
                    V.p_2.E(composer, integer, setIntrinsicsStartToZIndex);
                    L0.c_2 emitNode = L0.f.h;
                    V.p_2.A(composer, emitNode);
                    L0.d_2 setIntrinsicsStartToDirtyHeight = L0.f.d;
                    V.p_2.E(composer, padding, setIntrinsicsStartToDirtyHeight);
                    // The title text comes from the available_files_title resource, at size 17 and
                    // the getDurationXl value.
                    String title = B2.I4.b(R.string.available_files_title, composer);
                    long centerHorizontally = TransferScreensKt.getDurationXl();
                    a1.k_2 muted = a1.k_2.i;
                    long textSize = w5.b(17);
                    v.m0_2 paddingProvider = v.m0_2.a;
                    S.z1_2.b(title, paddingProvider.a(paddingDefaults), centerHorizontally, textSize, muted, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);


                    // The header icon button runs onTap and receives !enabled, so it responds only
                    // while enabled is false.
                    S.l_2.e(onTap, v.o0_2.g(paddingDefaults, 36), !enabled, null, null, TransferUtils.headerIcon, composer, 1572912, 56);
                    composer.p(true);

                    // The value 8 is reused for the spacer under the header, the gap in the button
                    // row and each file card's top offset.
                    float spacing = 8;
                    v.b_2.f(composer, v.o0_2.b(paddingDefaults, spacing));

                    l0.f centerVertically = l0.b_2.m;
                    v.z_2 shape = v.o0_2.a;
                    v.k0_2 row = v.j0_2.a(v.h_2.g(spacing), centerVertically, composer, 6);
                    int hashCode2 = Long.hashCode(composer.T);
                    V.o0_2 modifier2 = composer.l();

                    l0.o_2 padding2 = l0.a_2.c(composer, shape);
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, row, setMeasurePolicy);
                    V.p_2.E(composer, modifier2, setDensity);
                    B2.g_2.t(hashCode2, composer, setIntrinsicsStartToZIndex, composer, emitNode);
                    V.p_2.E(composer, padding2, setIntrinsicsStartToDirtyHeight);
                    l0.o_2 padding3 = paddingProvider.a(paddingDefaults);
                    float size = 44;
                    // The left button runs the stored label function and the right button runs the
                    // stored action function. Both are 44 high and use the two TransferUtils
                    // button contents.
                    S.l_2.g(primaryContent, v.o0_2.b(padding3, size), false, null, null, null, null, TransferUtils.leftButtonContent, composer, 805306368, 508);

                    l0.o_2 padding4 = paddingProvider.a(paddingDefaults);
                    S.l_2.g(secondaryContent, v.o0_2.b(padding4, size), false, null, null, null, null, TransferUtils.rightButtonContent, composer, 805306368, 508);
                    composer.p(true);
                    composer.X(-697149225);

                    // Draws one card per RelayFile in list order; an element of another type
                    // throws ClassCastException. Membership in set decides fill and border, while
                    // membership in markedIds is only passed on to ScreenContent3.
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        RelayFile relayFile = (RelayFile) iterator.next();
                        boolean contains = set.contains(relayFile.fileId);
                        boolean contains2 = markedIds.contains(relayFile.fileId);
                        long durationShort;
                        // A file in set gets getDurationFast combined with 0.1F for its fill and
                        // with 0.55F for its border. Any other file uses getDurationShort for the
                        // fill and getDurationTiny for the border.
                        if (!contains) {
                            durationShort = TransferScreensKt.getDurationShort();
                        } else {
                            durationShort = s0.s_2.b(0.1F, TransferScreensKt.getDurationFast());
                        }
                        B.d_2 shape2 = B.e_2.a(15);
                        p.H_2 borderStroke = p.z_2.a(1, contains ? s0.s_2.b(0.55F, TransferScreensKt.getDurationFast()) : TransferScreensKt.getDurationTiny());
                        l0.o_2 padding5 = v.b_2.v(v.o0_2.a, 0.0F, spacing, 0.0F, 0.0F, 13);
                        // The bitwise | makes both composer.f calls run on every pass, where ||
                        // would skip the second. The DispatchTask is rebuilt only when onSelect or
                        // this file changed, or when the slot still holds the sentinel; otherwise
                        // the stored handler object is reused.
                        boolean changedInstance = composer.f(onSelect) | composer.f(relayFile);
                        Object rememberedValue = composer.M();
                        if (changedInstance || rememberedValue == needsRegenerate) {
                            rememberedValue = new DispatchTask(16, onSelect, relayFile);
                            composer.h0(rememberedValue);
                        }
                        // The card's click runs the remembered DispatchTask, and its body is
                        // ScreenContent3 built from both membership results, onSelect and the
                        // file.
                        S.k1_2.a(p.z_2.i(padding5, false, null, (Function0) rememberedValue, 15), shape2, durationShort, 0L, 0.0F, 0.0F, borderStroke, f0.j_2.d(-1898872780, new ScreenContent3(contains, onSelect, relayFile, contains2), composer), composer, 12582912, 56);

                    }
                    composer.p(false);
                    v.b_2.f(composer, v.o0_2.b(paddingDefaults, 12));

                    // For example, set {a} with enabled false enables the primary button; an empty
                    // set, or enabled true, disables it.
                    boolean primaryEnabled = !((Collection<?>) set).isEmpty() && !enabled;
                    v.z_2 shape3 = v.o0_2.a;
                    l0.o_2 padding6 = v.o0_2.b(shape3, 48);
                    v.f0_2 contentPadding = S.n_2.a;
                    S.m_2 buttonColors = S.n_2.a(TransferScreensKt.getDurationFast(), s0.s_2.c, composer, 12);
                    B.d_2 shape4 = B.e_2.a(15);
                    // SelectionContent receives the set and the unnegated enabled flag for the
                    // primary button's label.
                    f0.e_2 buttonContent = f0.j_2.d(823865173, new SelectionContent(set, enabled), composer);
                    S.l_2.b(this.onPrimary, padding6, primaryEnabled, shape4, buttonColors, null, null, null, buttonContent, composer, 805306416, 480);
                    v.b_2.f(composer, v.o0_2.b(paddingDefaults, 7));
                    l0.o_2 padding7 = v.o0_2.b(shape3, 46);
                    // ItemsLambda gets the whole file list for the secondary button's content, and
                    // that button is enabled only while enabled is false.
                    f0.e_2 composableFunction2 = f0.j_2.d(136665491, new ItemsLambda(8, iterable), composer);
                    S.l_2.g(this.onSecondary, padding7, !enabled, null, null, null, null, composableFunction2, composer, 805306416, 504);

                } else {
                    composer.S();
                }
                return unit;
            }
            default: {

                // peer may be null here. The other casts need the RecentPeer, String, String and
                // Function2 that the second constructor stores.
                NearbyPeer peer = (NearbyPeer) payload;
                RecentPeer recent = (RecentPeer) extra;
                String tab = (String) selectedIds;
                String labelText = (String) label;
                Function2 actionFn = (Function2) action;
                V.H_2 composer = (V.H_2) composerObject;
                int intValue = (Integer) flags;
                l0.e_2 rowAlignment = l0.b_2.p;
                l0.f alignment = l0.b_2.n;
                if (composer.P(intValue & 1, (intValue & 0x11) != 16)) {
                    v.o_2 vertical = v.h_2.a;
                    v.k0_2 column = v.j0_2.a(vertical, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    V.o0_2 modifier = composer.l();
                    L0.e_2 constructor = L0.f.b;
                    l0.l_2 paddingDefaults = l0.l_2.a;
                    l0.o_2 padding = l0.a_2.c(composer, paddingDefaults);
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    L0.d_2 setMeasurePolicy = L0.f.f;
                    V.p_2.E(composer, column, setMeasurePolicy);
                    L0.d_2 setDensity = L0.f.e;
                    V.p_2.E(composer, modifier, setDensity);
                    Integer integer = hashCode;
                    L0.d_2 setIntrinsicsStartToZIndex = L0.f.g;
                    V.p_2.E(composer, integer, setIntrinsicsStartToZIndex);
                    L0.c_2 emitNode = L0.f.h;
                    V.p_2.A(composer, emitNode);
                    L0.d_2 setIntrinsicsStartToDirtyHeight = L0.f.d;
                    V.p_2.E(composer, padding, setIntrinsicsStartToDirtyHeight);
                    // The record's fields are read here before any null check, so a null recent
                    // throws NullPointerException.
                    String platform = recent.platform;
                    boolean trusted = recent.trusted;
                    // The tint is getDurationSmall only when there is no peer and recent.trusted
                    // is false. A present peer, or a true flag, gives getDurationFast.
                    long iconTint = peer == null && !trusted ? TransferScreensKt.getDurationSmall() : TransferScreensKt.getDurationFast();
                    l0.o_2 padding2 = v.o0_2.g(paddingDefaults, 30);
                    TransferScreensKt.renderOsIcon(platform, iconTint, padding2, composer, 384);
                    float spacing = 10;
                    v.b_2.f(composer, v.o0_2.j(spacing));

                    // weightValue is the constant 1.0, so weightSign is 1 and the message call is
                    // skipped. weightSign is read again by the bottom text column's check.
                    double weightValue = 1.0F;
                    int weightSign = weightValue > 0.0 ? 1 : weightValue == 0.0 ? 0 : -1;
                    if (weightSign <= 0) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    v.Y_2 weight = new v.Y_2(1.0F, true);
                    v.r_2 row = v.p_2.a(v.h_2.c, rowAlignment, composer, 0);
                    int hashCode2 = Long.hashCode(composer.T);
                    V.o0_2 modifier2 = composer.l();
                    l0.o_2 padding3 = l0.a_2.c(composer, weight);
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, row, setMeasurePolicy);
                    V.p_2.E(composer, modifier2, setDensity);
                    B2.g_2.t(hashCode2, composer, setIntrinsicsStartToZIndex, composer, emitNode);
                    V.p_2.E(composer, padding3, setIntrinsicsStartToDirtyHeight);
                    // The alias is passed 2 and 1 in slots where the other text calls pass 0. The
                    // next text shows the platform and version joined by formatPlatformVersion, at
                    // size 11.
                    S.z1_2.b(recent.alias, null, TransferScreensKt.getDurationXl(), 0L, a1.k_2.i, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241594);
                    S.z1_2.b(TransferScreensKt.formatPlatformVersion(recent.platform, recent.appVersion), null, TransferScreensKt.getDurationSmall(), w5.b(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);

                    // The middle column appears only for a non-null peer. Inside it, tab.equals is
                    // called directly, so a null tab throws NullPointerException.
                    if (peer != null) {
                        composer.X(-1608799750);
                        v.k0_2 column2 = v.j0_2.a(vertical, alignment, composer, 48);
                        int hashCode3 = Long.hashCode(composer.T);
                        V.o0_2 modifier3 = composer.l();

                        l0.o_2 padding4 = l0.a_2.c(composer, paddingDefaults);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, column2, setMeasurePolicy);
                        V.p_2.E(composer, modifier3, setDensity);
                        B2.g_2.t(hashCode3, composer, setIntrinsicsStartToZIndex, composer, emitNode);
                        V.p_2.E(composer, padding4, setIntrinsicsStartToDirtyHeight);
                        String chatLabel;
                        // The RECENT tab shows last_seen_just_now in getDurationSmall. Any other
                        // tab formats source_via with the label string and uses getDurationSlow.
                        if (tab.equals("RECENT")) {
                            chatLabel = B2.g_2.x(composer, -1713010548, R.string.last_seen_just_now, composer, false);
                        } else {
                            composer.X(-1713008975);
                            chatLabel = B2.I4.c(R.string.source_via, new Object[]{labelText}, composer);
                            composer.p(false);
                        }
                        S.z1_2.b(chatLabel, null, tab.equals("RECENT") ? TransferScreensKt.getDurationSmall() : TransferScreensKt.getDurationSlow(), w5.b(10), a1.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);

                        if (!tab.equals("RECENT")) {
                            // How many of the peer's three options are available
                            int count = 0;
                            // count ends between 0 and 3 because the list has exactly three
                            // entries. With that size, the ++count < 0 guard cannot become true.
                            List<Boolean> values = CollectionsKt.listOf(new Boolean[]{peer.isAndroidDirectCapable(), peer.isReachableByIp(), peer.hasRendezvousToken()});

                            if (!values.isEmpty()) {
                                for (Boolean bool : values) {
                                    if (bool && ++count < 0) {
                                        CollectionsKt.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            // For example, a peer that is direct-capable and reachable by IP but
                            // has no rendezvous token gives count 2, so the options button appears
                            // and runs onPrimary. A count of 1 shows no button.
                            if (count > 1) {
                                composer.X(-1563231246);
                                float horizontal = 6;
                                float vertical3 = 0;
                                v.f0_2 contentPadding = new v.f0_2(horizontal, vertical3, horizontal, vertical3);
                                boolean buttonEnabled = !enabled;

                                // The options button uses 6 horizontal and 0 vertical content
                                // padding and is enabled only while enabled is false.
                                S.l_2.i(this.onPrimary, null, buttonEnabled, null, null, contentPadding, TransferUtils.optionsButtonContent, composer, 817889280, 378);
                                composer.p(false);
                            } else {
                                composer.X(-1562940063);
                                composer.p(false);
                            }
                        } else {
                            composer.X(-1562940063);
                            composer.p(false);
                        }

                        composer.p(true);

                        // The summary line inserts buildMethodSummary(peer) into
                        // peer_available_via, at size 9 with getDurationSmall.
                        S.z1_2.b(B2.I4.c(R.string.peer_available_via, new Object[]{TransferScreensKt.buildMethodSummary(peer, composer)}, composer), null, TransferScreensKt.getDurationSmall(), w5.b(9), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.p(false);
                    } else {
                        composer.X(-1607715742);
                        composer.p(false);
                    }

                    String statusText;
                    // A present peer always shows nearby_status. Without a peer, the text is
                    // derived from recent.lastSeen.
                    if (peer != null) {
                        statusText = B2.g_2.x(composer, -1991522269, R.string.nearby_status, composer, false);
                    } else {
                        composer.X(-1991520955);
                        long lastSeen = recent.lastSeen;
                        composer.X(-1255029273);
                        long elapsed = 0L;
                        // A lastSeen of 0 or below shows last_seen_never. A timestamp later than
                        // now gives a negative diff, which leaves elapsed at 0 and shows just now.
                        if (lastSeen <= 0L) {
                            statusText = B2.g_2.i(composer, -886682389, R.string.last_seen_never, composer, false);
                        } else {
                            composer.X(-886636261);
                            composer.p(false);
                            long diff = System.currentTimeMillis() - lastSeen;
                            if (diff >= 0L) {
                                elapsed = diff;
                            }
                            // Relative "last seen" text in minutes, hours or days
                            if (elapsed >= 60000L) {
                                // For example, elapsed 150000 ms gives 2 minutes and 7200000 gives
                                // 2 hours. 90000000 gives 1 day, because integer division
                                // truncates 1.04. Anything under 60000 shows last_seen_just_now.
                                if (elapsed < 3600000L) {
                                    composer.X(-886420966);
                                    // The count is also passed as the plural quantity, so the
                                    // resource chooses its form from the truncated number.
                                    int amount = (int) (elapsed / 60000L);
                                    Object[] arr = new Object[]{amount};
                                    statusText = B2.I4.a(R.plurals.last_seen_minutes_ago, amount, arr, composer);
                                    composer.p(false);
                                } else if (elapsed < 86400000L) {
                                    composer.X(-886287108);
                                    int amount = (int) (elapsed / 3600000L);
                                    Object[] arr = new Object[]{amount};
                                    statusText = B2.I4.a(R.plurals.last_seen_hours_ago, amount, arr, composer);
                                    composer.p(false);
                                } else {
                                    composer.X(-886170083);
                                    int amount = (int) (elapsed / 86400000L);
                                    Object[] arr = new Object[]{amount};
                                    statusText = B2.I4.a(R.plurals.last_seen_days_ago, amount, arr, composer);
                                    composer.p(false);
                                }
                            } else {
                                statusText = B2.g_2.i(composer, 802686578, R.string.last_seen_just_now, composer, false);
                            }
                        }
                        composer.p(false);
                        composer.p(false);
                    }

                    // The status uses getDurationSlow when a peer is present and getDurationSmall
                    // otherwise, at size 10.
                    S.z1_2.b(statusText, null, peer != null ?
                                    TransferScreensKt.getDurationSlow() :
                                    TransferScreensKt.getDurationSmall(), w5.b(10),
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262122);
                    composer.p(true);


                    l0.e_2 headerAlignment = l0.b_2.r;
                    v.c_2 verticalArrangement = v.h_2.c;

                    v.r_2 row9 = v.p_2.a(verticalArrangement, headerAlignment, composer, 48);
                    int hashCode9 = Long.hashCode(composer.T);
                    V.o0_2 modifier9 = composer.l();

                    l0.o_2 padding9 = l0.a_2.c(composer, paddingDefaults);
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, row9, setMeasurePolicy);
                    V.p_2.E(composer, modifier9, setDensity);
                    Integer integer9 = hashCode9;
                    V.p_2.E(composer, integer9, setIntrinsicsStartToZIndex);
                    V.p_2.A(composer, emitNode);
                    V.p_2.E(composer, padding9, setIntrinsicsStartToDirtyHeight);
                    // The category string is "RECENT" when there is no peer or tab is blank (empty
                    // or only whitespace); otherwise it is the tab itself. localizeCategory's
                    // result is passed to renderSectionHeader.
                    String contentDesc = TransferScreensKt.localizeCategory(peer == null || StringsKt.isBlank(tab) ? "RECENT" : tab, composer);
                    TransferScreensKt.renderSectionHeader(contentDesc, composer, 0);
                    // The badge_trusted text at size 8, with a 3 top offset, is drawn only when
                    // recent.trusted is true.
                    if (trusted) {
                        composer.X(-473194336);
                        String trustedLabel = B2.I4.b(R.string.badge_trusted, composer);
                        long durationSlow = TransferScreensKt.getDurationSlow();
                        long fontSize = w5.b(8);
                        a1.k_2 fontWeight = a1.k_2.i;
                        l0.o_2 padding10 = v.b_2.v(paddingDefaults, 0.0F, 3, 0.0F, 0.0F, 13);
                        S.z1_2.b(trustedLabel, padding10, durationSlow, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    } else {
                        composer.X(-473047303);
                    }
                    composer.p(false);
                    composer.p(true);

                    v.b_2.f(composer, v.o0_2.j(5));
                    // The peer icon's handler is DispatchTask code 15, bound to onSelect and the
                    // recent record. It is rebuilt only when one of them changes or the slot holds
                    // the sentinel.
                    boolean changedInstance = composer.f(onSelect) | composer.f(recent);
                    Object rememberedValue = composer.M();
                    if (changedInstance || rememberedValue == needsRegenerate) {
                        rememberedValue = new DispatchTask(15, onSelect, recent);
                        composer.h0(rememberedValue);
                    }

                    S.l_2.e((Function0) rememberedValue, v.o0_2.g(paddingDefaults, 34), false, null, null, TransferUtils.peerIcon, composer, 1572912, 60);
                    composer.p(true);

                    // The two action buttons appear only for a non-null peer. They are separated
                    // from the header by the same 10 spacing used after the platform icon.
                    if (peer != null) {
                        composer.X(721227109);


                        v.b_2.f(composer, v.o0_2.b(paddingDefaults, spacing));
                        float gap = 8;
                        l0.f centerVertically = l0.b_2.m;
                        v.k0_2 buttonRow = v.j0_2.a(v.h_2.g(gap), centerVertically, composer, 6);
                        int hashCode4 = Long.hashCode(composer.T);

                        V.o0_2 modifier4 = composer.l();
                        l0.o_2 padding4 = l0.a_2.c(composer, paddingDefaults);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, buttonRow, setMeasurePolicy);
                        V.p_2.E(composer, modifier4, setDensity);
                        B2.g_2.t(hashCode4, composer, setIntrinsicsStartToZIndex, composer, emitNode);
                        V.p_2.E(composer, padding4, setIntrinsicsStartToDirtyHeight);
                        // The first button runs onSecondary while enabled is false. The second
                        // runs onTap and also needs peer.isReachableByIp(), so an unreachable peer
                        // keeps it disabled.
                        boolean secondaryEnabled = !enabled;
                        float requiredWeight = 1;
                        // requiredWeight is the constant 1, so this check and the one before the
                        // second cell never call the message function.
                        if (!(requiredWeight > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        float cellWeight = 1;
                        boolean fillCell = true;
                        v.Y_2 firstCell = new v.Y_2(cellWeight, fillCell);
                        v.f0_2 contentPadding = S.n_2.a;
                        S.m_2 buttonColors = S.n_2.a(TransferScreensKt.getDurationFast(), s0.s_2.c, composer, 12);
                        f0.e_2 filledContent = TransferUtils.filledButtonContent;

                        S.l_2.b(this.onSecondary, firstCell, secondaryEnabled, null, buttonColors, null, null, null, filledContent, composer, 805306368, 488);

                        boolean tapEnabled = !enabled && peer.isReachableByIp();
                        if (!(requiredWeight > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Each button gets its own weight-1 cell built with fillCell true, so both
                        // cells are given the same values.
                        v.Y_2 secondCell = new v.Y_2(cellWeight, fillCell);
                        f0.e_2 outlinedContent = TransferUtils.outlinedButtonContent;
                        S.l_2.g(onTap, secondCell, tapEnabled, null, null, null, null, outlinedContent, composer, 805306368, 504);

                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.X(722183304);
                        composer.p(false);
                    }
                    long durationTiny = TransferScreensKt.getDurationTiny();

                    // The divider uses getDurationTiny, with the 10 spacing passed to v.b_2.t.
                    l0.o_2 dividerPadding = v.b_2.t(paddingDefaults, 0.0F, spacing, 1);
                    S.l_2.d(dividerPadding, 0.0F, durationTiny, composer, 6, 2);

                    v.k0_2 bottomRow = v.j0_2.a(v.h_2.a, alignment, composer, 48);
                    int bottomHash = Long.hashCode(composer.T);

                    V.o0_2 bottomModifier = composer.l();
                    l0.o_2 bottomPadding = l0.a_2.c(composer, paddingDefaults);
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, bottomRow, setMeasurePolicy);
                    V.p_2.E(composer, bottomModifier, setDensity);
                    B2.g_2.t(bottomHash, composer, setIntrinsicsStartToZIndex, composer, emitNode);
                    V.p_2.E(composer, bottomPadding, setIntrinsicsStartToDirtyHeight);

                    // Reuses weightSign from the first weight check. It is still 1, so no message
                    // is produced before the text column's weight is built.
                    if ((weightSign > 0 ? 1 : 0) == 0) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    v.Y_2 textWeight = new v.Y_2(1.0F, true);

                    v.r_2 textColumn = v.p_2.a(verticalArrangement, rowAlignment, composer, 0);
                    int textHash = Long.hashCode(composer.T);
                    V.o0_2 textModifier = composer.l();

                    l0.o_2 textPadding = l0.a_2.c(composer, textWeight);
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, textColumn, setMeasurePolicy);
                    V.p_2.E(composer, textModifier, setDensity);
                    B2.g_2.t(textHash, composer, setIntrinsicsStartToZIndex, composer, emitNode);
                    V.p_2.E(composer, textPadding, setIntrinsicsStartToDirtyHeight);
                    S.z1_2.b(B2.I4.b(R.string.auto_accept_title, composer), null, TransferScreensKt.getDurationXl(), w5.b(13), a1.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // recent.trusted picks both the on or off summary text and its color:
                    // getDurationSlow when true, getDurationSmall when false.
                    S.z1_2.b(B2.I4.b(trusted ? R.string.auto_accept_on_summary : R.string.auto_accept_off_summary, composer), null, trusted ? TransferScreensKt.getDurationSlow() : TransferScreensKt.getDurationSmall(), w5.b(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.p(true);

                    l0.e_2 switchAlignment = l0.b_2.q;

                    v.r_2 switchRow = v.p_2.a(v.h_2.g(0), switchAlignment, composer, 54);
                    int switchHash = Long.hashCode(composer.T);

                    V.o0_2 switchModifier = composer.l();
                    l0.o_2 switchPadding = l0.a_2.c(composer, paddingDefaults);

                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, switchRow, setMeasurePolicy);
                    V.p_2.E(composer, switchModifier, setDensity);
                    B2.g_2.t(switchHash, composer, setIntrinsicsStartToZIndex, composer, emitNode);
                    V.p_2.E(composer, switchPadding, setIntrinsicsStartToDirtyHeight);

                    // The switch callback wraps actionFn and the recent record in ActionLambda
                    // code 15. Like the other remembered callbacks, it is rebuilt only when an
                    // input changes or the slot holds the sentinel.
                    boolean changedInstance2 = composer.f(actionFn) | composer.f(recent);
                    Object rememberedValue2 = composer.M();

                    if (changedInstance2 || rememberedValue2 == needsRegenerate) {
                        rememberedValue2 = new ActionLambda(15, actionFn, recent);
                        composer.h0(rememberedValue2);
                    }
                    // The switch shows recent.trusted as its current state and passes the
                    // remembered callback as its change handler.
                    TransferScreensKt.renderSwitchRow(trusted, (Function1) rememberedValue2, composer, 0);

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
