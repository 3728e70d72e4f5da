/*
 * A single Function1 whose behaviour is chosen by kind. Kind 0 writes a float to an s0.I_2: 1.0
 * when enabled, otherwise the value supplied by target. Kind 1 starts a relay upload through
 * TransferManager and returns a TransferCallback. Kind 2 may set a window flag on an Activity and
 * returns a SecureWindowReset. Any other kind passes enabled to two members of a d.e_2 and returns
 * a d.c_2. The two-argument constructor always creates kind 0.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import at.solmerel.transferly.R;
import android.app.Activity;
import android.content.Context;
import android.view.Window;

import app.transfer.SecureWindowReset;
import app.transfer.SharedFile;
import app.transfer.SessionHolder;
import app.transfer.TextResolver;
import app.transfer.TransferCallback;
import app.transfer.TransferManager;
import app.transfer.RelayState;
import app.transfer.ValueSupplier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DismissEffects implements Function1<Object, Object> {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public DismissEffects(Function0 function0, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = function0;
    }

    public DismissEffects(int i, Object obj, boolean enabled) {
        this.kind = i;
        this.target = obj;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object obj) {
        final Object obj2 = this.target;
        boolean z = this.enabled;
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) obj2;
                ((s0.I_2) obj).c(z ? 1.0f : ((Number) function0.invoke()).floatValue());
                return Unit.INSTANCE;
            case 1:
                TransferManager transferManager = (TransferManager) obj2;
                final boolean booleanValue = ((Boolean) obj).booleanValue();
                // This throws NullPointerException when target is null, even though every
                // TransferManager call after it is static.
                transferManager.getClass();
                // A running transfer rejects the request before any state is read: the busy error
                // is posted and Idle is returned.
                if (TransferManager.isActive()) {
                    TransferManager.postBusyError();
                    return TransferCallback.Idle;
                }
                // When not enabled and a session already exists, the work goes to selectRelay and
                // the quota check is skipped.
                if (!z && TransferManager.transferState.getValue().session != null) {
                    return TransferManager.selectRelay(booleanValue);
                }
                List value = (List) TransferManager.files.getValue();
                // The quota check runs on the full current file list. A non-null resolver means
                // the limit was exceeded, so the message is posted and nothing is uploaded.
                TextResolver resolver = TransferManager.checkQuota(value, 0, 0L, R.string.error_upload_total_too_large);
                if (resolver != null) {
                    TransferManager.postMessage(new SessionHolder(resolver));
                    return TransferCallback.Idle;
                }
                // Only the byte sizes of the files go to uploadRelay. The capacity is the list's
                // size, or 10 if the value is not a collection.
                final ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
                Iterator it = value.iterator();
                while (it.hasNext()) {
                    arrayList.add(Long.valueOf(((SharedFile) it.next()).size));
                }
                TransferCallback uploadRelay = TransferManager.uploadRelay(arrayList, booleanValue);
                // A non-null callback from uploadRelay ends the call, so the session reset and
                // observer registration below happen only when it returns null.
                if (uploadRelay != null) {
                    return uploadRelay;
                }
                if (z) {
                    TransferManager.setRelaySession(null, false);
                }
                TransferManager.registerObserver(new ValueSupplier(8));
                return TransferCallback.Started;
            case 2:
                Context context = (Context) obj2;
                V.z_2 shape = (V.z_2) obj;
                Intrinsics.checkNotNullParameter(shape, "$this$DisposableEffect");
                Activity activity = null;
                // For a Context that is not an Activity, window stays null, no flag is added, and
                // the returned reset object receives a null window.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                Window window = activity != null ? activity.getWindow() : null;
                // 128 = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                if (z && window != null) {
                    window.addFlags(128);
                }
                return new SecureWindowReset(window, z);
            default:
                d.e_2 callbacks = (d.e_2) obj2;
                F1.f owner = (F1.f) obj;
                // The same enabled value is passed to both members before the owner and callbacks
                // are wrapped.
                callbacks.a.d(z);
                callbacks.b.f(z);
                return new d.c_2(owner, callbacks);
        }
    }
}
