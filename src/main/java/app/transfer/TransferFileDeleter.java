/*
 * Serves two one-argument functions chosen by variant, both using the stored Context. Variant 0
 * deletes the local file of a received TransferRecord and returns the outcome wrapped in l3.i_2:
 * Unit on success, otherwise a Kotlin Result failure carrying a localized message. Any other
 * variant passes two SupportInfoItems entries, variant 0 then variant 1, each wrapped in f0.e_2,
 * to x.f.a on the given scope.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import at.solmerel.transferly.R;
import android.content.Context;
import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.ResultKt;

public final class TransferFileDeleter implements Function1<Object, Object> {
    public final int variant;
    public final Context context;

    public TransferFileDeleter(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (variant) {
            case 0:
                {
                    TransferRecord record = (TransferRecord) p0;
                    Intrinsics.checkNotNullParameter(record, "it");
                    Context context = this.context;
                    Intrinsics.checkNotNull(context);
                    Object object;
                    // Every throw inside the block, including those from Android calls, is caught
                    // below and turned into a failure; only the break on success skips the final
                    // missing-file throw.
                    deleted: {
                        try {
                            // Records for which TransferUtils.isReceived is false fail first,
                            // before localRef is read.
                            if (!TransferUtils.isReceived(record)) {
                                throw new IllegalArgumentException(context.getString(R.string.error_delete_only_received).toString());
                            }
                            String uriStr = record.localRef;
                            if (uriStr != null) {
                                // A reference for which StringsKt.isBlank holds is handled like a missing
                                // one.
                                if (StringsKt.isBlank(uriStr)) {
                                    uriStr = null;
                                }
                                if (uriStr != null) {
                                    // References starting with file-path: are deleted on the file
                                    // system; a file that does not exist counts as deleted, and
                                    // only a delete that returns false fails.
                                    if (StringsKt.startsWith(uriStr, "file-path:", false)) {
                                        File file = new File(H3.g_2.z(uriStr));
                                        if (file.exists() && !file.delete()) {
                                            throw new IllegalStateException(context.getString(R.string.error_delete_file_failed).toString());
                                        }
                                    } else {
                                        Uri uri = Uri.parse(uriStr);
                                        // Zero rows deleted is still treated as success when
                                        // checkFileAccess returns PermissionState.MISSING; with
                                        // any other state it raises the delete-failed error.
                                        if (context.getContentResolver().delete(uri, null, null) <= 0
                                                && TransferScreensKt.checkFileAccess(context, record) != PermissionState.MISSING) {
                                            throw new IllegalStateException(context.getString(R.string.error_delete_file_failed).toString());
                                        }
                                    }
                                    object = Unit.INSTANCE;
                                    break deleted;
                                }
                            }
                            // Reached only for a null or blank localRef.
                            throw new IllegalStateException(context.getString(R.string.error_file_missing).toString());
                        } catch (Throwable e) {
                            object = ResultKt.createFailure(e);
                        }
                    }
                    return new l3.i_2(object);
                }
            default:
                {
                    x.f scope = (x.f) p0;
                    Context context = this.context;
                    SupportInfoItems firstItem = new SupportInfoItems(context, 0);
                    x.f.a(scope, new f0.e_2(-1703896015, true, firstItem));
                    SupportInfoItems secondItem = new SupportInfoItems(context, 1);
                    x.f.a(scope, new f0.e_2(1673502824, true, secondItem));
                    return Unit.INSTANCE;
                }
        }
    }
}
