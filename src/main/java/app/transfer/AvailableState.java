/*
 * Wraps one ReleaseUpdateInfo as a PeerMarker; equals, hashCode and toString all come from that
 * single info field, so two instances with equal info are interchangeable.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableState implements PeerMarker {
    public final ReleaseUpdateInfo info;

    public AvailableState(ReleaseUpdateInfo info) {
        this.info = info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableState)) {
            return false;
        }
        AvailableState availableState = (AvailableState) obj;
        if (!Intrinsics.areEqual(this.info, availableState.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls info.hashCode() directly, so a null info throws NullPointerException here, while
        // equals treats two null infos as equal through Intrinsics.areEqual.
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(info=" + this.info + ")";
    }
}
