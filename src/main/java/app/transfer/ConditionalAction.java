/*
 * Acts as a no-argument callback that calls SettingsScreensKt.openAppSettings with $context when
 * $granted is true, or invokes $request when it is false. The kind field selects a switch branch,
 * but kind 0, kind 1 and every other value run the same code. Only $granted decides the outcome.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import kotlin.Unit;

public final class ConditionalAction implements Function0<Object> {
    public final int kind;
    public final boolean $granted;
    public final Context $context;
    public final Function0 $request;

    public ConditionalAction(boolean granted, Context context, Function0 request, int kind) {
        this.kind = kind;
        $granted = granted;
        $context = context;
        $request = request;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // When $granted is true, this object never calls $request.
                if ($granted) {
                    SettingsScreensKt.openAppSettings($context);
                } else {
                    $request.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if ($granted) {
                    SettingsScreensKt.openAppSettings($context);
                } else {
                    $request.invoke();
                }
                return Unit.INSTANCE;
            default:
                if ($granted) {
                    SettingsScreensKt.openAppSettings($context);
                } else {
                    $request.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
