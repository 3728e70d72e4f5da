/*
 * Wraps a context and a numeric kind into a no-argument callback whose invoke runs one action
 * chosen by kind. Kind 0 opens downloads, kind 2 sends a support email, and kind 1 and every other
 * value open the same fixed web address. Each path returns Unit.INSTANCE.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import kotlin.Unit;

public final class ActionRunner implements Function0<Object> {

    /**
     * Fixed at construction; values other than 0, 1 and 2 fall through to the default branch.
     */
    public final int kind;

    public final Context context;

    public ActionRunner(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TransferScreensKt.openDownloads(this.context);
                return Unit.INSTANCE;
            case 1:
                SettingsScreensKt.openUrl(this.context, "https://files.example/");
                return Unit.INSTANCE;
            case 2:
                SettingsScreensKt.sendSupportEmail(this.context, "");
                return Unit.INSTANCE;
            default:
                SettingsScreensKt.openUrl(this.context, "https://files.example/");
                return Unit.INSTANCE;
        }
    }
}
