/*
 * Turns a Throwable into a display string using the Resources passed to invoke, and kind picks the
 * wording. Kind 0 puts the error's own message, or the error_no_details text when getMessage
 * returns null, into error_with_details. Every other kind puts the text from
 * TransferUtils.describeError into error_relay_failed_details.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import at.solmerel.transferly.R;
import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageFormatter implements Function1<Object, Object> {
    public final int kind;
    public final Throwable error;

    public ErrorMessageFormatter(Throwable error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke(Object resources) {
        int kind = this.kind;
        // The cast comes before the null check, so an argument that is not a Resources fails with
        // ClassCastException, and a null one fails at checkNotNullParameter.
        Resources res = (Resources) resources;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(res, "res");
                String string = error.getMessage();
                if (string == null) {
                    string = res.getString(R.string.error_no_details);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                }
                String string2 = res.getString(R.string.error_with_details, string);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
            }
            default: {
                Intrinsics.checkNotNullParameter(res, "res");
                // describeError gets R.string.error_unknown as its fallback id and null as the last argument.
                String string3 = res.getString(R.string.error_relay_failed_details, TransferUtils.describeError(res, error, R.string.error_unknown, null));
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                return string3;
            }
        }
    }
}
