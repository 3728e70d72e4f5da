/*
 * Composable content that shows a transfer's details as a stack of rows: the uppercased direction
 * label, the uppercased route title, the file name when present, and the footer. Each row goes
 * through renderPlaceholder with its own duration. Only state captured at construction is read,
 * and the first invoke argument is ignored.
 */
package app.transfer;

import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import java.util.Locale;

import kotlin.Unit;

public final class TransferDetailsRow implements Function3<Object, Object, Object, Object> {
    public final boolean incoming;
    public final TransferRecord transferInfo;
    public final String fileName;
    public final String footer;
    public final boolean isSending;
    public final boolean isFinished;
    public final boolean isExpanded;

    public TransferDetailsRow(boolean incoming, TransferRecord transferInfo, String fileName, String footer,
                              boolean isSending, boolean isFinished, boolean isExpanded) {
        this.incoming = incoming;
        this.transferInfo = transferInfo;
        this.fileName = fileName;
        this.footer = footer;
        this.isSending = isSending;
        this.isFinished = isFinished;
        this.isExpanded = isExpanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        V.H_2 composer = (V.H_2) obj2;
        int changed = (Integer) obj3;
        // The mask 0x11 checks bits 0 and 4: changed 16 gives false as the second composer.P
        // argument, while 0, 1 or 17 give true.
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            // The string resource is chosen by incoming and then uppercased with Locale.ROOT, so
            // the label does not change with the device locale.
            String direction = B2.I4.b(this.incoming ? R.string.direction_sent : R.string.direction_received, composer);
            Locale locale = Locale.ROOT;
            String upperDirection = direction.toUpperCase(locale);
            TransferScreensKt.renderPlaceholder(upperDirection, TransferScreensKt.getDurationFast(), composer, 0);
            String localizeMediumTitle = TransferScreensKt.localizeMediumTitle(this.transferInfo.route, composer).toUpperCase(locale);
            TransferScreensKt.renderPlaceholder(localizeMediumTitle, TransferScreensKt.getDurationSlow(), composer, 0);
            String name = this.fileName;
            // A null file name skips that row. Each branch passes its own number to composer.X,
            // and both are followed by the same composer.p(false), so any change to a branch must
            // keep that pairing.
            if (name == null) {
                composer.X(471568572);
            } else {
                composer.X(471568573);
                // While the row is neither sending nor finished, expanded rows use
                // getDurationSmall and collapsed ones getDurationFast. Once it is sending or
                // finished, it uses getDurationBrief.
                TransferScreensKt.renderPlaceholder(name, !this.isSending && !this.isFinished ? this.isExpanded ? TransferScreensKt.getDurationSmall() : TransferScreensKt.getDurationFast() : TransferScreensKt.getDurationBrief(), composer, 0);
            }
            composer.p(false);
            String footerText = this.footer;
            TransferScreensKt.renderPlaceholder(footerText, TransferScreensKt.getDurationSmall(), composer, 0);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
