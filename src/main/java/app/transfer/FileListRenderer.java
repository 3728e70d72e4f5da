/*
 * Draws one row of a lazily built list of recent peers. invoke receives an item scope, the row
 * index, a V.H_2 object and an int of flag bits, and looks up the RecentPeer at that index. It
 * pairs that peer with the first nearbyPeers entry whose deviceId matches ignoring case, and hands
 * both to TransferScreensKt.recentPeerRow. The two labels come from primaryLabel and
 * secondaryLabel applied to the matched peer. The three row actions are DispatchAction objects
 * that bind the matched peer to firstAction, secondAction and thirdAction. variant picks one of
 * two copies of this path, which differ only in the key passed to X and in the DispatchAction
 * codes.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class FileListRenderer implements Function4<Object, Object, Object, Object, Object> {
    public final ArrayList recentPeers;
    public final List nearbyPeers;
    public final boolean enabled;
    public final Function1 primaryLabel;
    public final Function1 secondaryLabel;
    public final Function1 firstAction;
    public final Function1 secondAction;
    public final Function1 thirdAction;
    public final Function2 peerCallback;
    public final Function1 extraAction;
    /**
     * Selects the branch in invoke: 0 builds DispatchAction codes 0, 1 and 2, and any other value
     * builds 6, 7 and 8.
     */
    public final int variant;

    public FileListRenderer(ArrayList arrayList, List list, boolean enabled, Function1 primaryLabel, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function2 peerCallback, Function1 function16, int i) {
        this.variant = i;
        this.recentPeers = arrayList;
        this.nearbyPeers = list;
        this.enabled = enabled;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = function12;
        this.firstAction = function13;
        this.secondAction = function14;
        this.thirdAction = function15;
        this.peerCallback = peerCallback;
        this.extraAction = function16;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                x.c_2 lazyItemScope = (x.c_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                V.H_2 composer4 = (V.H_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // The bits under mask 6 are filled only when the caller left them zero: 4 when f
                // returns true for the item scope, 2 otherwise. The bits under mask 48 get 32 or
                // 16 the same way from d applied to the index.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer4.f(lazyItemScope) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer4.d(iIntValue) ? 32 : 16;
                }
                // The second argument is false only when the masked flags equal 146: bit 128, bit
                // 16 and bit 2 set, and bit 1 clear. For example, flags 0 become 4 | 16 = 20 when
                // f is true and d is false, and 20 & 147 = 16, so the row is built; when P returns
                // false, only S runs.
                if (composer4.P(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
                    ArrayList arrayList3 = this.recentPeers;
                    // The index comes straight from the second argument, so an index at or past
                    // recentPeers.size() throws IndexOutOfBoundsException.
                    RecentPeer recentPeer = (RecentPeer) arrayList3.get(iIntValue);
                    composer4.X(-555849284);
                    Iterator it = this.nearbyPeers.iterator();
                    Object match;
                    // First nearby peer whose id equals the recent peer's id
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        Object next = it.next();
                        // The third argument true makes the comparison ignore case, so a recent id
                        // "AB12" pairs with a nearby id "ab12"; if no entry matches, the result
                        // stays null.
                        if (StringsKt.equals(((NearbyPeer) next).deviceId, recentPeer.deviceId, true)) {
                            match = next;
                            break;
                        }
                    }
                    NearbyPeer nearbyPeer = (NearbyPeer) match;
                    Function1 function1 = this.secondaryLabel;
                    Function1 function12 = this.primaryLabel;
                    // Without a matched nearby peer, neither label function is called and both
                    // labels become empty strings rather than null.
                    String str4 = nearbyPeer != null ? (String) function12.invoke(nearbyPeer) : null;
                    if (str4 == null) {
                        str4 = "";
                    }
                    String str5 = nearbyPeer != null ? (String) function1.invoke(nearbyPeer) : null;
                    String str6 = str5 != null ? str5 : "";
                    boolean zF = composer4.f(nearbyPeer);
                    Function1 function13 = this.firstAction;
                    boolean zF2 = zF | composer4.f(function13);
                    // The object from M is reused unless f reported true for the peer or for the
                    // action function, or M returned the V.j_2.a value; only then is a new
                    // DispatchAction built and passed to h0. The same test guards the second and
                    // third actions, each with its own M call, in this fixed order.
                    Object objM = composer4.M();
                    V.c_2 empty = V.j_2.a;
                    if (zF2 || objM == empty) {
                        objM = new DispatchAction(nearbyPeer, function13, 0);
                        composer4.h0(objM);
                    }
                    Function0 function05 = (Function0) objM;
                    boolean zF3 = composer4.f(nearbyPeer);
                    Function1 function14 = this.secondAction;
                    boolean zF4 = zF3 | composer4.f(function14);
                    Object objM2 = composer4.M();
                    if (zF4 || objM2 == empty) {
                        objM2 = new DispatchAction(nearbyPeer, function14, 1);
                        composer4.h0(objM2);
                    }
                    Function0 function06 = (Function0) objM2;
                    boolean zF5 = composer4.f(nearbyPeer);
                    Function1 function15 = this.thirdAction;
                    boolean zF6 = zF5 | composer4.f(function15);
                    Object objM3 = composer4.M();
                    if (zF6 || objM3 == empty) {
                        objM3 = new DispatchAction(nearbyPeer, function15, 2);
                        composer4.h0(objM3);
                    }
                    // The three DispatchActions exist even when nearbyPeer is null, so
                    // recentPeerRow always receives three actions, together with peerCallback and
                    // extraAction unchanged.
                    TransferScreensKt.recentPeerRow(recentPeer, nearbyPeer, this.enabled, str4, str6, function05, function06, (Function0) objM3, this.peerCallback, this.extraAction, composer4, 0);
                    composer4.p(false);
                } else {
                    composer4.S();
                }
                return Unit.INSTANCE;
            default:
                // Same path as variant 0; only the X key and the DispatchAction codes differ.
                x.c_2 lazyItemScope2 = (x.c_2) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                V.H_2 composer5 = (V.H_2) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer5.f(lazyItemScope2) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= composer5.d(iIntValue3) ? 32 : 16;
                }
                if (composer5.P(iIntValue4 & 1, (iIntValue4 & 147) != 146)) {
                    RecentPeer recentPeer2 = (RecentPeer) this.recentPeers.get(iIntValue3);
                    composer5.X(1344067195);
                    Iterator it2 = this.nearbyPeers.iterator();
                    Object match2;
                    // First nearby peer whose id equals the recent peer's id
                    while (true) {
                        if (!it2.hasNext()) {
                            match2 = null;
                            break;
                        }
                        Object next2 = it2.next();
                        // Same case-insensitive first-match lookup as in variant 0; duplicates
                        // later in nearbyPeers are never reached.
                        if (StringsKt.equals(((NearbyPeer) next2).deviceId, recentPeer2.deviceId, true)) {
                            match2 = next2;
                            break;
                        }
                    }
                    NearbyPeer nearbyPeer2 = (NearbyPeer) match2;
                    Function1 function16 = this.secondaryLabel;
                    Function1 function17 = this.primaryLabel;
                    String str7 = nearbyPeer2 != null ? (String) function17.invoke(nearbyPeer2) : null;
                    if (str7 == null) {
                        str7 = "";
                    }
                    String str8 = nearbyPeer2 != null ? (String) function16.invoke(nearbyPeer2) : null;
                    String str9 = str8 != null ? str8 : "";
                    boolean zF7 = composer5.f(nearbyPeer2);
                    Function1 function18 = this.firstAction;
                    boolean zF8 = zF7 | composer5.f(function18);
                    Object objM4 = composer5.M();
                    V.c_2 empty2 = V.j_2.a;
                    if (zF8 || objM4 == empty2) {
                        // Codes 6, 7 and 8 here take the place of 0, 1 and 2 in variant 0, with
                        // the same reuse test around each.
                        objM4 = new DispatchAction(nearbyPeer2, function18, 6);
                        composer5.h0(objM4);
                    }
                    Function0 function07 = (Function0) objM4;
                    boolean zF9 = composer5.f(nearbyPeer2);
                    Function1 function19 = this.secondAction;
                    boolean zF10 = zF9 | composer5.f(function19);
                    Object objM5 = composer5.M();
                    if (zF10 || objM5 == empty2) {
                        objM5 = new DispatchAction(nearbyPeer2, function19, 7);
                        composer5.h0(objM5);
                    }
                    Function0 function08 = (Function0) objM5;
                    boolean zF11 = composer5.f(nearbyPeer2);
                    Function1 function110 = this.thirdAction;
                    boolean zF12 = zF11 | composer5.f(function110);
                    Object objM6 = composer5.M();
                    if (zF12 || objM6 == empty2) {
                        objM6 = new DispatchAction(nearbyPeer2, function110, 8);
                        composer5.h0(objM6);
                    }
                    TransferScreensKt.recentPeerRow(recentPeer2, nearbyPeer2, this.enabled, str7, str9, function07, function08, (Function0) objM6, this.peerCallback, this.extraAction, composer5, 0);
                    composer5.p(false);
                } else {
                    composer5.S();
                }
                return Unit.INSTANCE;
        }
    }
}
