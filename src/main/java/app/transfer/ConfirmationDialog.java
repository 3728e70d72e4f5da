package app.transfer;

import kotlin.jvm.functions.Function0;

/**
 * The dialog DialogViewModel.showDialog opens: a time in milliseconds to confirm, and the action
 * that runs on confirmation.
 */
public final class ConfirmationDialog implements PeerListItem {
    public final long millis;
    public final Function0 onConfirm;

    public ConfirmationDialog(long millis, Function0 onConfirm) {
        this.millis = millis;
        this.onConfirm = onConfirm;
    }
}
