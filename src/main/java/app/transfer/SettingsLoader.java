/*
 * Coroutine body that loads AppInfoProvider's displayText using the application context of a
 * SettingsActivity, and yields an empty string when anything in that load throws. invoke builds a
 * fresh copy through create, which copies context and stores the scope in receiver, and then runs
 * invokeSuspend with Unit.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import android.content.Context;

import at.solmerel.transferly.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SettingsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final Context context;

    public SettingsLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a new SettingsLoader through create, so receiver is set on that copy for
        // the run and not on the instance invoked.
        return ((SettingsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        SettingsLoader loader = new SettingsLoader(this.context, continuation);
        loader.receiver = receiver;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.receiver;
        // Rethrows if the value resumed with is a failure, before any loading is tried.
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        Object result;
        try {
            AppInfoProvider provider = AppInfoProvider.INSTANCE;
            // The cast sits inside the try, so a context that is not a SettingsActivity ends as a
            // ClassCastException and thus an empty string, not a crash.
            Context applicationContext = ((SettingsActivity) context).getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            result = provider.load(applicationContext).displayText;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A caught throwable is wrapped by ResultKt.createFailure. A Result.Failure is turned into an
        // empty string instead of being returned.
        return result instanceof kotlin.Result.Failure ? "" : result;
    }
}
