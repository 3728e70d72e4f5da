/*
 * A Runnable, posted to a handler, that turns a Throwable into a message on the DialogViewModel.
 * Kind 0 shows the auto-accept failure text formatted with the error message, and any other kind
 * adds a selected item text.
 */
package app.transfer;

import at.solmerel.transferly.R;

/** Shows a failure message on the dialog, chosen by {@code kind}. */
public final class ErrorNotifier implements Runnable {

    public final int kind;
    public final Throwable e;
    public final DialogViewModel f;

    public ErrorNotifier(Throwable error, DialogViewModel dialogViewModel, int kind) {
        this.kind = kind;
        this.e = error;
        this.f = dialogViewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                String message = e.getMessage();
                // A null message is shown as an empty argument and is not replaced by other text.
                if (message == null) {
                    message = "";
                }
                TransferScreensKt.showMessage(f, R.string.nearby_toast_auto_accept_failed, new Object[]{message});
                break;
            default:
                String message2 = e.getMessage();
                // Any non-null message, even "", goes through errorText; only a null message gives
                // direct_service_not_connected.
                TextResolver text = message2 != null ? TransferUtils.errorText(message2, R.string.select_share_message) : new ResourceText(R.string.direct_service_not_connected);
                f.addSelectedItem(text);
                break;
        }
    }
}
