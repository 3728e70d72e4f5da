package app.transfer;

/**
 * The dialog DialogViewModel.showDialog opens: a time in milliseconds to confirm, and the action
 * that runs on confirmation.
 */
public final class ConfirmationDialog implements PeerListItem {
    public final long millis;
    public final y3.a_2 onConfirm;

    public ConfirmationDialog(long millis, y3.a_2 onConfirm) {
        this.millis = millis;
        this.onConfirm = onConfirm;
    }
}
