/*
 * Runs one of two button actions, chosen by which constructor built it. The first dismisses a
 * dialog for a peer entry and opens a transfer record's file; the second shares text through the
 * system chooser. The three Object fields hold different types per variant and are cast back in
 * invoke.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import at.solmerel.transferly.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShareOrSaveAction implements Function0<Object> {
    public final int variant;
    public final Object $state;
    public final Object $selected;
    public final Object $target;
    public final Context $context;
    public final Resources $resources;

    /**
     * Variant 0: $state is the view model, $selected the list item and $target the record.
     */
    public ShareOrSaveAction(DialogViewModel dialogViewModel, PeerListItem peerListItem, TransferRecord transferRecord, Context context, Resources resources) {
        this.variant = 0;
        this.$state = dialogViewModel;
        this.$selected = peerListItem;
        this.$target = transferRecord;
        this.$context = context;
        this.$resources = resources;
    }

    /**
     * Variant 1: resources comes before context here, the reverse of the first constructor's
     * order.
     */
    public ShareOrSaveAction(String text, String fallbackText, RelaySession relaySession, Resources resources, Context context) {
        this.variant = 1;
        this.$state = text;
        this.$selected = fallbackText;
        this.$target = relaySession;
        this.$resources = resources;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DialogViewModel dialogViewModel = (DialogViewModel) this.$state;
                PeerListItem peerListItem = (PeerListItem) this.$selected;
                TransferRecord transferRecord = (TransferRecord) this.$target;
                // The dialog is dismissed before openFile runs.
                dialogViewModel.dismissDialog(peerListItem);
                TransferScreensKt.openFile(this.$context, this.$resources, dialogViewModel, transferRecord);
                return Unit.INSTANCE;
            default:
                String str = (String) this.$state;
                // Falls back to fallbackText only when text is null, so an empty text is still
                // used. If both are null, nothing is shared.
                String str2 = str == null ? (String) this.$selected : str;
                if (str2 != null) {
                    RelaySession relaySession = (RelaySession) this.$target;
                    if (relaySession != null) {
                        // With a relay session, the text and the session pin are formatted into
                        // resource R.string.share_text_with_code.
                        str2 = this.$resources.getString(R.string.share_text_with_code, str2, relaySession.pin);
                    }
                    Intrinsics.checkNotNull(str2);
                    // Example: with text null, fallbackText "hi" and no relay session, an
                    // ACTION_SEND intent of type text/plain carries "hi", and the chooser is
                    // titled with share_chooser_title.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", str2);
                    Context context = this.$context;
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_chooser_title)));
                }
                return Unit.INSTANCE;
        }
    }
}
