/*
 * Holds an immutable snapshot of one running transfer: its id, kind, optional route, three
 * blocking and service flags, optional nearby progress and message, a cancel flag and an optional
 * cancel callback. The mask constructor builds a fresh instance with a new unset AtomicBoolean.
 * copy swaps progress, message and callback but carries the same AtomicBoolean forward, so every
 * copy of a transfer observes one cancel state. needsDisplay decides from progress and message
 * whether there is anything to show, and equals, hashCode and toString cover all ten fields.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActiveTransfer {
    @NotNull
    public final String transferId;
    @NotNull
    public final TransferType kind;
    @Nullable
    public final String route;
    public final boolean blocksNearby;
    public final boolean blocksRelay;
    public final boolean needsService;
    @Nullable
    public final NearbyProgress progress;
    @Nullable
    public final TextResolver message;
    /**
     * Shared by reference between an instance and all copies made through copy; AtomicBoolean does
     * not override equals, so equals compares this field by identity.
     */
    @NotNull
    public final AtomicBoolean cancelFlag;
    @Nullable
    public final Function0 onCancel;

    public ActiveTransfer(@NotNull String transferId, @NotNull TransferType kind, @Nullable String route, boolean blocksNearby, boolean blocksRelay, boolean needsService, @Nullable NearbyProgress progress, @Nullable TextResolver message, @NotNull AtomicBoolean cancelFlag, @Nullable Function0 onCancel) {
        // Only transferId is null-checked here; a null throws a NullPointerException before any
        // field is set.
        Intrinsics.checkNotNullParameter(transferId, "id");
        this.transferId = transferId;
        this.kind = kind;
        this.route = route;
        this.blocksNearby = blocksNearby;
        this.blocksRelay = blocksRelay;
        this.needsService = needsService;
        this.progress = progress;
        this.message = message;
        this.cancelFlag = cancelFlag;
        this.onCancel = onCancel;
    }

    // Bits of defaultsMask select defaults: 0x20 needsService = true, 0x80 no message, 0x200 no cancel callback.
    public ActiveTransfer(String transferId, TransferType kind, String route, boolean blocksNearby, boolean blocksRelay, boolean needsService, NearbyProgress progress, TextResolver message, Function0 onCancel, int defaultsMask) {
        // Each mask bit overrides its argument whatever was passed, and other bits are ignored.
        // Example: defaultsMask 0x280 yields a null message and a null onCancel while needsService
        // stays as given. The cancel flag is always a new AtomicBoolean(false).
        this(transferId, kind, route, blocksNearby, blocksRelay, (defaultsMask & 0x20) != 0 ? true : needsService, progress,
                (defaultsMask & 0x80) != 0 ? null : message, new AtomicBoolean(false),
                (defaultsMask & 0x200) != 0 ? null : onCancel);
    }

    // Bits of keepMask keep the current value: 0x40 progress, 0x80 message, 0x200 cancel callback.
    public static ActiveTransfer copy(ActiveTransfer transfer, NearbyProgress progress, TextResolver message, Function0 onCancel, int keepMask) {
        String transferId = transfer.transferId;
        TransferType kind = transfer.kind;
        String route = transfer.route;
        boolean blocksNearby = transfer.blocksNearby;
        boolean blocksRelay = transfer.blocksRelay;
        boolean needsService = transfer.needsService;
        // A clear bit means the argument is used even when it is null, so keepMask 0x280 with a
        // null progress clears the progress. keepMask 0x2C0 keeps all three and gives a copy equal
        // to the original.
        NearbyProgress newProgress = (keepMask & 0x40) != 0 ? transfer.progress : progress;
        TextResolver newMessage = (keepMask & 0x80) != 0 ? transfer.message : message;
        AtomicBoolean cancelFlag = transfer.cancelFlag;
        Function0 newOnCancel = (keepMask & 0x200) != 0 ? transfer.onCancel : onCancel;
        return new ActiveTransfer(transferId, kind, route, blocksNearby, blocksRelay, needsService, newProgress, newMessage, cancelFlag, newOnCancel);
    }

    public final boolean getBlocksNearby() {
        return this.blocksNearby;
    }

    public final boolean getBlocksRelay() {
        return this.blocksRelay;
    }

    public final boolean needsDisplay() {
        // Example: no message and progress with fileCount 0 gives false; either a message or a
        // fileCount of 1 gives true.
        return this.message != null || (this.progress != null && this.progress.fileCount > 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveTransfer)) {
            return false;
        }
        ActiveTransfer that = (ActiveTransfer) other;
        return Intrinsics.areEqual(transferId, that.transferId) && kind == that.kind && Intrinsics.areEqual(route, that.route)
                && blocksNearby == that.blocksNearby && blocksRelay == that.blocksRelay && needsService == that.needsService
                && Intrinsics.areEqual(progress, that.progress) && Intrinsics.areEqual(message, that.message)
                && Intrinsics.areEqual(cancelFlag, that.cancelFlag) && Intrinsics.areEqual(onCancel, that.onCancel);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals compares them, multiplying by 31 between steps; a
        // null route, progress, message or onCancel contributes 0.
        int result = transferId.hashCode() * 31;
        result = (kind.hashCode() + result) * 31;
        result = m.a_2.d(m.a_2.d(m.a_2.d((result + (route == null ? 0 : route.hashCode())) * 31, 31, blocksNearby), 31, blocksRelay), 31, needsService);
        result = (result + (progress == null ? 0 : progress.hashCode())) * 31;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        result = (cancelFlag.hashCode() + result) * 31;
        return result + (onCancel != null ? onCancel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActiveTransfer(id=");
        builder.append(transferId);
        builder.append(", kind=");
        builder.append(kind);
        builder.append(", route=");
        builder.append(route);
        builder.append(", blocksNearby=");
        builder.append(blocksNearby);
        builder.append(", blocksRelay=");
        B2.g_2.v(builder, blocksRelay, ", needsService=", needsService, ", progress=");
        // Appends progress through onCancel and the closing parenthesis.
        return builder.append(progress).append(", message=").append(message).append(", cancelFlag=").append(cancelFlag)
                .append(", onCancel=").append(onCancel).append(")").toString();
    }
}
