package app.transfer;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.widget.Toast;

import at.solmerel.transferly.R;
import at.solmerel.transferly.UpdateCheckResult;
import at.solmerel.transferly.UpdateChecker;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The About page's update check by hand (launched by UpdateCheckAction): asks the release feed
 * through UpdateChecker (manual, so the 12-hour pause does not apply), sets updateAvailable when a
 * newer release is found, shows the result in a toast and clears loading.
 */
public final class ResultToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Context context;
    public final String owner;
    public final String repo;
    public final V.a0_2 updateAvailable;
    public final V.a0_2 loading;

    public ResultToastCoroutine(Context context, String owner, String repo, V.a0_2 updateAvailable, V.a0_2 loading, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.owner = owner;
        this.repo = repo;
        this.updateAvailable = updateAvailable;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new ResultToastCoroutine(this.context, this.owner, this.repo, this.updateAvailable, this.loading, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            result = UpdateChecker.INSTANCE.check(this.context, true, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        UpdateCheckResult checked = (UpdateCheckResult) result;
        String message;
        if (checked instanceof UpdateCheckResult.Available) {
            this.updateAvailable.setValue(Boolean.TRUE);
            message = this.context.getString(R.string.update_available_title, ((UpdateCheckResult.Available) checked).getInfo().getVersion());
        } else if (checked instanceof UpdateCheckResult.Failed) {
            this.updateAvailable.setValue(Boolean.FALSE);
            message = this.context.getString(R.string.error_request_failed, ((UpdateCheckResult.Failed) checked).getReason());
        } else {
            this.updateAvailable.setValue(Boolean.FALSE);
            message = UpdateChecker.INSTANCE.lastCheckedLabel(this.context);
        }
        this.loading.setValue(Boolean.FALSE);
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
