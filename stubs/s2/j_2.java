// Stand-in for Play services' ModuleInstallClient implementation (R8 name s2.j, a GoogleApi):
// f = areModulesAvailable, h = unregisterListener. Play services can't be had here, so this keeps
// in-process which optional modules are installed (none at first, by the module's class).
// installModules installs what is missing: it answers with session id 1 and then tells the
// request's listener, on the main looper, that the install completed; modules already there are
// answered with session id 0.
package s2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class j_2 extends m2.f implements ModuleInstallClient {
    /** The ModuleInstall API (Api object); a key only. */
    public static final Object k = new Object();

    /** The installed optional modules, by class. */
    public static final Set<Class<?>> installed = ConcurrentHashMap.newKeySet();
    private static final Set<InstallStatusListener> listeners = ConcurrentHashMap.newKeySet();

    public j_2(Context context, Object api, m2.a_2 options, m2.e_2 settings) {
    }

    /** areModulesAvailable: whether every API is installed. */
    public N2.r_2 f(OptionalModuleApi... apis) {
        boolean available = true;
        for (OptionalModuleApi api : apis) {
            available &= installed.contains(api.getClass());
        }
        return N2.r_2.forResult(new ModuleAvailabilityResponse(available));
    }

    @Override
    public Task<ModuleInstallResponse> installModules(ModuleInstallRequest request) {
        boolean missing = false;
        for (OptionalModuleApi api : request.apis) {
            missing |= installed.add(api.getClass());
        }
        InstallStatusListener listener = request.listener;
        if (missing && listener != null) {
            listeners.add(listener);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listeners.contains(listener)) {
                    listener.onInstallStatusUpdated(new ModuleInstallStatusUpdate(1, ModuleInstallStatusUpdate.InstallState.STATE_COMPLETED));
                }
            });
        }
        return new Done<>(new ModuleInstallResponse(missing ? 1 : 0));
    }

    @Override
    public Task<Boolean> unregisterListener(InstallStatusListener listener) {
        return new Done<>(listeners.remove(listener));
    }

    public Task<Boolean> h(InstallStatusListener listener) {
        return unregisterListener(listener);
    }

    private static final class Done<T> extends Task<T> {
        private final T result;

        Done(T result) {
            this.result = result;
        }

        @Override
        public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
            executor.execute(() -> listener.onSuccess(result));
            return this;
        }

        @Override
        public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
            return this;
        }
    }
}
