/*
 * Click handler that starts an update check. It sets loading to true and launches
 * ResultToastCoroutine in scope with context, owner, repo, updateAvailable and loading. While
 * loading already holds true, further invocations return without launching anything.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UpdateCheckAction extends z3.h_2 implements Function0<Object> {
    public final CoroutineScope scope;
    public final V.a0_2 loading;
    public final Context context;
    public final String owner;
    public final String repo;
    public final V.a0_2 updateAvailable;

    public UpdateCheckAction(CoroutineScope scope, V.a0_2 loading, Context context, String owner, String repo, V.a0_2 updateAvailable) {
        // Passes 0, z3.i_2.class, the name checkUpdate and its JVM descriptor to the superclass;
        // invoke below does not read them.
        super(0, z3.i_2.class, "checkUpdate", "AppInfoPage$checkUpdate(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V", 0);
        this.scope = scope;
        this.loading = loading;
        this.context = context;
        this.owner = owner;
        this.repo = repo;
        this.updateAvailable = updateAvailable;
    }

    @Override
    public final Object invoke() {
        if (!((Boolean) this.loading.getValue()).booleanValue()) {
            // loading is set before launch on the calling thread, so a second call made before the
            // coroutine starts already sees true and is ignored.
            this.loading.setValue(Boolean.TRUE);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultToastCoroutine(this.context, this.owner, this.repo, this.updateAvailable, this.loading, null));
        }
        return Unit.INSTANCE;
    }
}
