package app.transfer;

import kotlin.jvm.functions.Function0;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import kotlin.Unit;

/**
 * The support card's actions (SettingsCardContent3): kind 1 writes to support (the e-mail app);
 * kinds 0 and 2 put the card's entry (the diagnostics text) on the clipboard.
 */
public final class ClipboardOrToastAction implements Function0<Object> {
    public final int kind;
    public final Context context;
    public final String entry;

    public ClipboardOrToastAction(int kind, Context context, String entry) {
        this.kind = kind;
        this.context = context;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            SettingsScreensKt.sendSupportEmail(this.context, "");
        } else {
            this.context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("Transferly diagnostics", this.entry));
        }
        return Unit.INSTANCE;
    }
}
