/*
 * Renders one row of a lazy list of nearby peers on each call. invoke receives the item scope, an
 * index, the composer and change flags, looks up the NearbyPeer at that index and passes it to
 * renderDeviceItem. A row counts as selected when its peer key equals selectedPeer's key. Its
 * label and subtitle come from the two mapping functions. Two click callbacks are kept in the
 * composer and are rebuilt only when their inputs change or the slot is empty.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FileListItems implements Function4<Object, Object, Object, Object, Object> {

    public final ArrayList files;
    public final Function1 onSelect;
    public final V.a0_2 state;
    public final boolean excludeSelf;
    public final NearbyPeer selectedPeer;
    public final Function1 labelOf;
    public final Function1 subtitleOf;

    public FileListItems(ArrayList arrayList, boolean excludeSelf, NearbyPeer peer, Function1 labelOf, Function1 subtitleOf, Function1 onSelect, V.a0_2 composeState) {
        this.files = arrayList;
        this.excludeSelf = excludeSelf;
        this.selectedPeer = peer;
        this.labelOf = labelOf;
        this.subtitleOf = subtitleOf;
        this.onSelect = onSelect;
        this.state = composeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        x.c_2 items = (x.c_2) obj;
        int index = ((Number) obj2).intValue();
        V.H_2 composer = (V.H_2) obj3;
        int changed = ((Number) obj4).intValue();
        int i;
        // For example, changed = 0 with f(items) true gives i = 4; a true d(index) makes it 36.
        // Since 36 & 147 = 0, which differs from 146, P gets true as its second argument. changed
        // = 146 leaves i at 146, so that argument is false.
        if ((changed & 6) == 0) {
            i = (composer.f(items) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.d(index) ? 32 : 16;
        }
        if (composer.P(i & 1, (i & 147) != 146)) {
            // The index must be below files.size(), or get throws.
            NearbyPeer nearbyPeer = (NearbyPeer) this.files.get(index);
            composer.X(-1986728923);
            // renderDeviceItem receives the negation of excludeSelf as its second argument.
            boolean z = !this.excludeSelf;
            NearbyPeer selected = this.selectedPeer;
            // With a null selectedPeer, null is compared with the row's key, so a row matches only
            // if its own key is null.
            boolean isSelected = Intrinsics.areEqual(selected != null ? selected.getPeerKey() : null, nearbyPeer.getPeerKey());
            String str = (String) this.labelOf.invoke(nearbyPeer);
            String str2 = (String) this.subtitleOf.invoke(nearbyPeer);
            Function1 function1 = this.onSelect;
            boolean selectChanged = composer.f(function1) | composer.f(nearbyPeer);
            Object remembered = composer.M();
            V.c_2 empty = V.j_2.a;
            // A new DispatchAction(kind 9) is created when onSelect or the peer changed, or when
            // the slot holds the marker read from V.j_2.a. Otherwise the stored one is reused.
            if (selectChanged || remembered == empty) {
                remembered = new DispatchAction(function1, nearbyPeer, 9);
                composer.h0(remembered);
            }
            Function0 function02 = (Function0) remembered;
            boolean peerChanged = composer.f(nearbyPeer);
            Object remembered2 = composer.M();
            // The second callback depends only on the peer, and it also captures state.
            if (peerChanged || remembered2 == empty) {
                remembered2 = new DispatchAction(nearbyPeer, this.state, 10);
                composer.h0(remembered2);
            }
            TransferScreensKt.renderDeviceItem(nearbyPeer, z, isSelected, str, str2, function02, (Function0) remembered2, composer, 0, 0);
            composer.p(false);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
