/*
 * Function1 that receives an x.f scope, drops repeated NearbyPeer entries from items by getPeerKey
 * while keeping first occurrences in their order, and hands the deduplicated count, a key lambda,
 * an ItemAccessor(3) function and a FileListItems renderer to lazyListScope.b. showHeader,
 * selection, theme and the three content lambdas are only forwarded to FileListItems.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FileListContent implements Function1<Object, Object> {
    public final Function1 emptyContent;
    public final Function1 footerContent;
    public final Function1 headerContent;
    public final List items;
    public final V.a0_2 theme;
    public final NearbyPeer selection;
    public final boolean showHeader;

    public FileListContent(List items, boolean showHeader, NearbyPeer selection, Function1 headerContent, Function1 function13, Function1 function14, V.a0_2 theme) {
        this.items = items;
        this.showHeader = showHeader;
        this.selection = selection;
        this.headerContent = headerContent;
        this.emptyContent = function13;
        this.footerContent = function14;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj) {
        x.f lazyListScope = (x.f) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Example: keys A, B, A, C yield [A, B, C] because HashSet.add returns false for the
            // second A; an item that is not a NearbyPeer throws ClassCastException here.
            if (hashSet.add(((NearbyPeer) next).getPeerKey())) {
                arrayList.add(next);
            }
        }
        PeerActionLambda keyFactory = new PeerActionLambda(7);
        int size = arrayList.size();
        C.T_2 itemKeyLambda = new C.T_2(8, keyFactory, arrayList);
        ItemAccessor contentType = new ItemAccessor(3, arrayList);
        FileListItems f = new FileListItems(arrayList, this.showHeader, this.selection, this.headerContent, this.emptyContent, this.footerContent, this.theme);
        // The count passed is arrayList.size(), not items.size(), so it matches the list that the
        // key and content-type lambdas index into.
        lazyListScope.b(size, itemKeyLambda, contentType, new f0.e_2(802480018, true, f));
        return Unit.INSTANCE;
    }
}
