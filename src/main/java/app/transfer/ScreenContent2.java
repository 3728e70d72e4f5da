/*
 * Builds composable content for settings rows and peer cards, with variant fixed by the
 * constructor used. The nearby-peer card is 1, the action button is 2, and the icon row with two
 * handlers is 4. The icon, title and subtitle constructor takes the variant from i2, which invoke
 * handles as an option row for 0 and a switch row for 3. invoke casts subject, label, extra and
 * handler back to the types its branch expects, so each field's meaning depends on variant. The
 * first argument is a V.H_2 and the second an Integer, whose low bits variants 1 and 2 test before
 * building anything.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import B2.w5;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ScreenContent2 implements Function2<Object, Object, Object> {
    public final int variant;
    public final Object subject;
    public final Object label;
    public final Object extra;
    public final Object handler;
    /**
     * Passed to each row as its enabled flag. In variant 2 it is also given to ActionRunner and
     * Function2Impl, and in variant 1 it goes to the options button.
     */
    public final boolean enabled;

    /**
     * Nearby-peer card. label is the source label compared with "RECENT", extra is the source name
     * put into the source_via text, and handler is passed to the options button.
     */
    public ScreenContent2(NearbyPeer nearbyPeer, String str, String str2, Function0 function0, boolean z) {
        this.variant = 1;
        this.subject = nearbyPeer;
        this.label = str;
        this.extra = str2;
        this.handler = function0;
        this.enabled = z;
    }

    public ScreenContent2(y0.f imageVector, String str, String str2, boolean z, kotlin.Function callback, int i, int i2) {
        this.variant = i2;
        this.subject = imageVector;
        this.label = str;
        this.extra = str2;
        this.enabled = z;
        this.handler = callback;
    }

    /**
     * Icon row with two callbacks; handler and extra are both Function0 values and reach
     * Icons2.actionRow in that order.
     */
    public ScreenContent2(y0.f imageVector, String str, boolean z, Function0 function0, Function0 function02, int i) {
        this.variant = 4;
        this.subject = imageVector;
        this.label = str;
        this.enabled = z;
        this.handler = function0;
        this.extra = function02;
    }

    /**
     * ActionKey.INSTANCE is read here and again in invoke, where it is one of the inputs tested
     * before ActionRunner is reused.
     */
    public ScreenContent2(AppStore appStore, PeerListItem peerListItem, Context context, boolean z, TransferRecord2 transferRecord2) {
        this.variant = 2;
        ActionKey actionKey = ActionKey.INSTANCE;
        this.subject = appStore;
        this.label = peerListItem;
        this.extra = context;
        this.enabled = z;
        this.handler = transferRecord2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                y0.f imageVector = (y0.f) this.subject;
                String str3 = (String) this.label;
                String str4 = (String) this.extra;
                Function0 function0 = (Function0) this.handler;
                V.H_2 composer = (V.H_2) obj;
                ((Integer) obj2).getClass();
                int iG = V.p_2.G(1);
                ScreensKt.optionRow(imageVector, str3, str4, this.enabled, function0, composer, iG);
                return Unit.INSTANCE;
            case 1:
                NearbyPeer nearbyPeer = (NearbyPeer) this.subject;
                String str5 = (String) this.label;
                String str6 = (String) this.extra;
                Function0 function02 = (Function0) this.handler;
                V.H_2 composer2 = (V.H_2) obj;
                int iIntValue = (Integer) obj2;
                // changed is false only when the two low bits equal 2: for 6, 6 & 3 = 2 gives
                // false, while 3 & 3 = 3 gives true. When P returns false, S runs instead of the
                // card.
                boolean changed = (iIntValue & 3) != 2;
                int lowBit = iIntValue & 1;
                L0.H0 applier = composer2.a;
                if (composer2.P(lowBit, changed)) {
                    l0.l_2 companion = l0.l_2.a;
                    l0.o_2 rowModifier = v.b_2.r(companion, 11);
                    l0.f centerVertically = l0.b_2.n;
                    v.o_2 start = v.h_2.a;
                    v.k0_2 rowPolicy = v.j0_2.a(start, centerVertically, composer2, 48);
                    int hash = Long.hashCode(composer2.T);
                    V.o0_2 locals = composer2.l();
                    l0.o_2 materialized = l0.a_2.c(composer2, rowModifier);
                    L0.g_2.a.getClass();
                    L0.e_2 constructor = L0.f.b;
                    // Each of the three nested layouts (outer row, weighted column, inner row)
                    // repeats one sequence. a0 runs first, then k with the constructor when the S
                    // field is true, or k0 otherwise. Then E sets the measure policy, the locals
                    // and the hash, the composite-key step follows, and E sets the modifier; the
                    // two later layouts do the hash and key step through B2.g_2.t.
                    composer2.a0();
                    if (composer2.S) {
                        composer2.k(constructor);
                    } else {
                        composer2.k0();
                    }
                    L0.d_2 setMeasurePolicy = L0.f.f;
                    V.p_2.E(composer2, rowPolicy, setMeasurePolicy);
                    L0.d_2 setLocals = L0.f.e;
                    V.p_2.E(composer2, locals, setLocals);
                    Integer hashKey = hash;
                    L0.d_2 setHash = L0.f.g;
                    V.p_2.E(composer2, hashKey, setHash);
                    L0.c_2 setCompositeKey = L0.f.h;
                    V.p_2.A(composer2, setCompositeKey);
                    L0.d_2 setModifier = L0.f.d;
                    V.p_2.E(composer2, materialized, setModifier);
                    // Peer icon sized 28 through v.o0_2.g, then a gap of 10 through v.o0_2.j,
                    // before the column built with weight 1.0.
                    ScreensKt.peerIcon(nearbyPeer.kind, ScreensKt.iconTint(), v.o0_2.g(companion, 28), composer2, 384);
                    v.b_2.f(composer2, v.o0_2.j(10));
                    if (!(1.0F > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    v.Y_2 weight = new v.Y_2(1.0F, true);
                    v.r_2 columnPolicy = v.p_2.a(v.h_2.c, l0.b_2.p, composer2, 0);
                    int hash1 = Long.hashCode(composer2.T);
                    V.o0_2 locals1 = composer2.l();
                    l0.o_2 materialized1 = l0.a_2.c(composer2, weight);
                    composer2.a0();
                    if (composer2.S) {
                        composer2.k(constructor);
                    } else {
                        composer2.k0();
                    }
                    V.p_2.E(composer2, columnPolicy, setMeasurePolicy);
                    V.p_2.E(composer2, locals1, setLocals);
                    B2.g_2.t(hash1, composer2, setHash, composer2, setCompositeKey);
                    V.p_2.E(composer2, materialized1, setModifier);
                    String peerName = nearbyPeer.name;
                    long titleColor = ScreensKt.titleColor();
                    a1.k_2 fontWeight = a1.k_2.h;
                    S.z1_2.b(peerName, null, titleColor, 0L, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, composer2, 1572864, 24960, 241594);
                    // The second line of the column is the text that describePeer builds from the
                    // peer's kind and detail, in subtitle color.
                    S.z1_2.b(ScreensKt.describePeer(nearbyPeer.kind, nearbyPeer.detail), null, ScreensKt.subtitleColor(), w5.b(11), null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer2, 24576, 0, 262122);
                    v.k0_2 rowPolicy1 = v.j0_2.a(start, centerVertically, composer2, 48);
                    int hash2 = Long.hashCode(composer2.T);
                    V.o0_2 locals2 = composer2.l();
                    l0.o_2 materialized2 = l0.a_2.c(composer2, companion);
                    composer2.a0();
                    if (composer2.S) {
                        composer2.k(constructor);
                    } else {
                        composer2.k0();
                    }
                    V.p_2.E(composer2, rowPolicy1, setMeasurePolicy);
                    V.p_2.E(composer2, locals2, setLocals);
                    B2.g_2.t(hash2, composer2, setHash, composer2, setCompositeKey);
                    V.p_2.E(composer2, materialized2, setModifier);
                    String sourceText;
                    // "RECENT" selects the last_seen_just_now string and the subtitle color; any
                    // other label formats source_via with extra and uses the accent color. The
                    // same comparison is repeated for the color and again to decide on the options
                    // button.
                    if (Intrinsics.areEqual(str5, "RECENT")) {
                        sourceText = B2.g_2.x(composer2, 269155376, R.string.last_seen_just_now, composer2, false);
                    } else {
                        composer2.X(269156949);
                        sourceText = B2.I4.c(R.string.source_via, new Object[]{str6}, composer2);
                        composer2.p(false);
                    }
                    S.z1_2.b(sourceText, null, Intrinsics.areEqual(str5, "RECENT") ? ScreensKt.subtitleColor() : ScreensKt.accentColor(), w5.b(10), fontWeight, 0L, null, 0L, 0,
                            false, 0, 0, null, composer2, 1597440, 0, 262058);
                    if (!Intrinsics.areEqual(str5, "RECENT")) {
                        // Counts how many of the three route flags are true. For example, true,
                        // false, true gives 2 and shows the button, while a single true route
                        // hides it; recent peers skip the count entirely.
                        List routes = CollectionsKt.listOf(new Boolean[]{nearbyPeer.firstRouteAvailable(), nearbyPeer.secondRouteAvailable(), nearbyPeer.thirdRouteAvailable()});
                        int routeCount;
                        if (routes.isEmpty()) {
                            routeCount = 0;
                        } else {
                            Iterator iterator = routes.iterator();
                            routeCount = 0;
                            while (iterator.hasNext()) {
                                if ((Boolean) iterator.next() && ++routeCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // The options button is shown only when more than one route is available
                        if (routeCount > 1) {
                            composer2.X(-245667876);
                            float horizontal = 6;
                            float vertical = 0;
                            v.f0_2 padding = new v.f0_2(horizontal, vertical, horizontal, vertical);
                            f0.e_2 buttonContent = ScreenLambdas.optionsButtonContent;
                            S.l_2.i(function02, null, this.enabled, null, null, padding, buttonContent, composer2, 817889280, 378);
                            composer2.p(false);
                        } else {
                            // Both no-button paths share the X key -245390147, while the button
                            // path uses -245667876; each X is followed by p(false).
                            composer2.X(-245390147);
                            composer2.p(false);
                        }
                    } else {
                        composer2.X(-245390147);
                        composer2.p(false);
                    }
                    // The three p(true) calls close the inner row, then the column, then the outer
                    // row, in reverse order of opening. So the peer_available_via line sits in the
                    // column below the inner row, and the source badge sits in the outer row after
                    // the column.
                    composer2.p(true);
                    // The status text comes from peerStatus for this peer and is placed into the
                    // peer_available_via string.
                    S.z1_2.b(B2.I4.c(R.string.peer_available_via, new Object[]{ScreensKt.peerStatus(nearbyPeer, composer2)}, composer2), null, ScreensKt.subtitleColor(), w5.b(9),
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                    composer2.p(true);
                    ScreensKt.sourceBadge(ScreensKt.sourceLabel(str5, composer2), composer2, 0);
                    composer2.p(true);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            case 2:
                AppStore appStore = (AppStore) this.subject;
                PeerListItem peerListItem = (PeerListItem) this.label;
                Context context = (Context) this.extra;
                ActionKey actionKey = ActionKey.INSTANCE;
                TransferRecord2 transferRecord2 = (TransferRecord2) this.handler;
                V.H_2 composer3 = (V.H_2) obj;
                int iIntValue4 = (Integer) obj2;
                // Same low-bit test as variant 1: when the two low bits equal 2, only S runs.
                if (composer3.P(1 & iIntValue4, (iIntValue4 & 3) != 2)) {
                    // ActionRunner is rebuilt when h, g or f reports true for the store, the peer
                    // item, the context, the enabled flag, ActionKey or the record, or when M
                    // returns the V.j_2.a value. Otherwise the stored runner is reused.
                    boolean zF = composer3.h(appStore) | composer3.h(peerListItem) | composer3.h(context);
                    boolean z4 = this.enabled;
                    boolean zF1 = zF | composer3.g(z4);
                    boolean zF2 = composer3.h(actionKey) | zF1 | composer3.f(transferRecord2);
                    Object objM = composer3.M();
                    if (zF2 || objM == V.j_2.a) {
                        ActionRunner actionRunner = new ActionRunner(appStore, peerListItem, context, z4, transferRecord2);
                        composer3.h0(actionRunner);
                        objM = actionRunner;
                    }
                    Function0 function03 = (Function0) objM;
                    v.f0_2 contentPadding = S.n_2.a;
                    // Button content comes from Function2Impl with variant 0 and the enabled flag,
                    // so the content reflects the same flag that ActionRunner received.
                    S.l_2.b(function03, null, false, null, S.n_2.a(ScreensKt.buttonColor(), s0.s_2.c, composer3, 12), null, null, null,
                            f0.j_2.d(740704865, new Function2Impl(0, z4), composer3), composer3, 805306368, 494);
                } else {
                    composer3.S();
                }
                return Unit.INSTANCE;
            case 3:
                y0.f imageVector22 = (y0.f) this.subject;
                String str8 = (String) this.label;
                String str9 = (String) this.extra;
                // Case 3 needs a Function1 handler, unlike case 0, which uses the same constructor
                // with a Function0.
                Function1 function1 = (Function1) this.handler;
                V.H_2 composer4 = (V.H_2) obj;
                ((Integer) obj2).getClass();
                int iG2 = V.p_2.G(1);
                // Same fixed-flag pattern as variant 0, but the row is built by Icons2.switchRow.
                Icons2.switchRow(imageVector22, str8, str9, this.enabled, function1, composer4, iG2);
                return Unit.INSTANCE;
            default:
                y0.f imageVector23 = (y0.f) this.subject;
                String str10 = (String) this.label;
                Function0 function04 = (Function0) this.handler;
                Function0 function05 = (Function0) this.extra;
                V.H_2 composer5 = (V.H_2) obj;
                ((Integer) obj2).getClass();
                // Variant 4, and any variant without its own case, passes a different fixed value
                // from V.p_2.G and builds Icons2.actionRow with handler before extra.
                int iG3 = V.p_2.G(3073);
                Icons2.actionRow(imageVector23, str10, this.enabled, function04, function05, composer5, iG3);
                return Unit.INSTANCE;
        }
    }
}
