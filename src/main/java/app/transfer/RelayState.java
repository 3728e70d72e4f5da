/*
 * An immutable snapshot of relay state: an optional session, whether this side owns it, and four
 * collections for uploaded items, remote files, selected ids and downloaded ids. copy$default
 * builds new states and always keeps session and ownsSession, replacing only the collections whose
 * mask bits are clear. The shorter constructors fill the other collections with empty values.
 * equals, hashCode and toString cover all six fields.
 */
package app.transfer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class RelayState {
    public final Set downloadedIds;
    public final boolean ownsSession;
    public final List remoteFiles;
    public final Set selectedIds;
    public final RelaySession session;
    public final Set uploaded;

    public RelayState(RelaySession relaySession, boolean ownsSession, Set set, List list, Set set2, Set set3) {
        // Only uploaded is null-checked here. copy$default checks all four collections before it
        // calls this constructor.
        Intrinsics.checkNotNullParameter(set, "uploaded");
        this.session = relaySession;
        this.ownsSession = ownsSession;
        this.uploaded = set;
        this.remoteFiles = list;
        this.selectedIds = set2;
        this.downloadedIds = set3;
    }

    public final boolean getOwnsSession() {
        return this.ownsSession;
    }

    public final RelaySession getSession() {
        return this.session;
    }

    public final int hashCode() {
        RelaySession relaySession = this.session;
        // A null session contributes 0. ownsSession goes through m.a_2.d, and the four collections
        // follow, each step multiplied by 31.
        return this.downloadedIds.hashCode() + ((this.selectedIds.hashCode() + ((this.remoteFiles.hashCode() + ((this.uploaded.hashCode() + m.a_2.d((relaySession == null ? 0 : relaySession.hashCode()) * 31, 31, this.ownsSession)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelayState(session=");
        sb.append(this.session);
        sb.append(", ownsSession=");
        sb.append(this.ownsSession);
        sb.append(", uploaded=");
        sb.append(this.uploaded);
        sb.append(", remoteFiles=");
        sb.append(this.remoteFiles);
        sb.append(", selectedIds=");
        sb.append(this.selectedIds);
        sb.append(", downloadedIds=");
        sb.append(this.downloadedIds);
        sb.append(")");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelayState)) {
            return false;
        }
        RelayState relayState = (RelayState) obj;
        if (!Intrinsics.areEqual(this.session, relayState.session) || this.ownsSession != relayState.ownsSession || !Intrinsics.areEqual(this.uploaded, relayState.uploaded) || !Intrinsics.areEqual(this.remoteFiles, relayState.remoteFiles) || !Intrinsics.areEqual(this.selectedIds, relayState.selectedIds) || !Intrinsics.areEqual(this.downloadedIds, relayState.downloadedIds)) {
            return false;
        }
        return true;
    }

    /** No session, not owned, all collections empty (Kotlin's RelayState()). */
    public RelayState() {
        // Mask 7 sets bits 1, 2 and 4, so the null passed for the set is never used.
        this(null, false, null, 7);
    }

    public RelayState(RelaySession relaySession, boolean ownsSession, Set set, int i) {
        // Bits of i select defaults: 1 gives no session, 2 gives ownsSession false, and 4 replaces
        // set with SetsKt.emptySet(). The three other collections always start from the shared values. For
        // example, i = 3 keeps only the given set.
        this((i & 1) != 0 ? null : relaySession, (i & 2) != 0 ? false : ownsSession, (i & 4) != 0 ? SetsKt.emptySet() : set, CollectionsKt.emptyList(), SetsKt.emptySet(), SetsKt.emptySet());
    }

    /**
     * Mask bits 4, 8, 16 and 32 keep the current uploaded, remoteFiles, selectedIds and
     * downloadedIds; a clear bit takes the matching argument instead. Bits 1 and 2 have no effect.
     * For example, i = 52 (4 | 16 | 32) keeps three sets and replaces only remoteFiles with
     * arrayList.
     */
    public static RelayState copy$default(RelayState relayState, LinkedHashSet linkedHashSet, ArrayList arrayList, Set set, LinkedHashSet linkedHashSet2, int i) {
        RelaySession relaySession = relayState.session;
        boolean z = relayState.ownsSession;
        Set set2 = (i & 4) != 0 ? relayState.uploaded : linkedHashSet;
        List list = (i & 8) != 0 ? relayState.remoteFiles : arrayList;
        Set set3 = (i & 16) != 0 ? relayState.selectedIds : set;
        Set set4 = (i & 32) != 0 ? relayState.downloadedIds : linkedHashSet2;
        // A null argument whose bit is clear throws here, so a caller that clears bit 8 must pass
        // a non-null arrayList.
        Intrinsics.checkNotNullParameter(set2, "uploaded");
        Intrinsics.checkNotNullParameter(list, "remoteFiles");
        Intrinsics.checkNotNullParameter(set3, "selectedIds");
        Intrinsics.checkNotNullParameter(set4, "downloadedIds");
        return new RelayState(relaySession, z, set2, list, set3, set4);
    }
}
