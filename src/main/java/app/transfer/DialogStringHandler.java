/*
 * Copies a given string to the clipboard under a localized label that the variant picks. Variant 0
 * labels it as a transfer link, 1 as a transfer id, and any other value as an access code. The
 * label is read from the held Resources, and the copy goes through
 * TransferScreensKt.copyToClipboard with the held Context.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import at.solmerel.transferly.R;
import android.content.Context;
import android.content.res.Resources;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DialogStringHandler implements Function1<Object, Object> {
    public final int variant;
    public final Context $context;
    public final Resources $resources;

    public DialogStringHandler(Context context, Resources resources, int variant) {
        this.variant = variant;
        this.$context = context;
        this.$resources = resources;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The argument must be a non-null String: another type fails this cast, and null
                // fails the check on the next line with an exception.
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "url");
                String string = this.$resources.getString(R.string.transfer_link_label);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                TransferScreensKt.copyToClipboard(this.$context, string, url, false);
                break;
            }
            case 1: {
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(code, "code");
                String string = this.$resources.getString(R.string.label_transfer_id);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                TransferScreensKt.copyToClipboard(this.$context, string, code, false);
                break;
            }
            default: {
                String pin = (String) obj;
                Intrinsics.checkNotNullParameter(pin, "pin");
                String string = this.$resources.getString(R.string.label_access_code);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Only the access-code branch passes true as the last argument, so it is the only
                // copy that copyToClipboard handles with that flag set.
                TransferScreensKt.copyToClipboard(this.$context, string, pin, true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
