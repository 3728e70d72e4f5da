package app.transfer;

import android.content.Context;

/**
 * Every kind value, including those outside 0 and 1, runs the same code. When $granted is true it
 * opens the app settings for $context; otherwise it invokes $request.
 */
public final class ConditionalAction implements y3.a_2 {
    public final int kind;
    public final boolean $granted;
    public final Context $context;
    public final y3.a_2 $request;

    public ConditionalAction(boolean granted, Context context, y3.a_2 request, int kind) {
        this.kind = kind;
        $granted = granted;
        $context = context;
        $request = request;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                if ($granted) {
                    SettingsScreensKt.openAppSettings($context);
                } else {
                    $request.a();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if ($granted) {
                    SettingsScreensKt.openAppSettings($context);
                } else {
                    $request.a();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ($granted) {
                    SettingsScreensKt.openAppSettings($context);
                } else {
                    $request.a();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
