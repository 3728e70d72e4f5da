/*
 * Finishes or discards one content-provider row for a fixed Uri. Variant 0 sets the row's
 * is_pending column to 0 through the ContentResolver, and any other variant deletes the row.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import kotlin.Unit;

public final class MediaPendingUpdater implements Function0<Object> {
    public final int variant;
    public final Context $context;
    public final Uri $uri;

    public MediaPendingUpdater(Context context, Uri uri, int variant) {
        this.variant = variant;
        this.$context = context;
        this.$uri = uri;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ContentValues contentValues = new ContentValues();
                // In MediaStore, clearing is_pending to 0 makes the item visible to other apps.
                contentValues.put("is_pending", 0);
                this.$context.getContentResolver().update(this.$uri, contentValues, null, null);
                return Unit.INSTANCE;
            default:
                // The returned row count is ignored, so a row that is already gone still yields
                // Unit.
                this.$context.getContentResolver().delete(this.$uri, null, null);
                return Unit.INSTANCE;
        }
    }
}
