package app.ui2;

import android.app.ActivityOptions;
import android.view.inputmethod.CursorAnchorInfo;

/**
 * Both methods call platform APIs added in API level 34; callers must check Build.VERSION.SDK_INT
 * first.
 */
public abstract class ApiHelpers {
    // Mode 1 allows the pending intent to start activities from the background.
    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
