/*
 * Lazily builds one backend per name and keeps it for the life of the registry; getBackend asks
 * the factory lookup for a factory and feeds it the context and both clocks from the shared
 * config.
 */
package app.backend;

import android.content.Context;

import app.time.Clock;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final BackendConfig config;
    public final BackendFactoryLookup factoryLookup;
    /**
     * Name-to-backend cache, only read or written inside the synchronized getBackend.
     */
    public final HashMap backends;

    public BackendRegistry(Context context, BackendConfig backendConfig) {
        BackendFactoryLookup backendFactoryLookup = new BackendFactoryLookup(context);
        this.backends = new HashMap<>();
        this.factoryLookup = backendFactoryLookup;
        this.config = backendConfig;
    }

    /**
     * Synchronized so the check and the put happen together, giving two callers asking for the
     * same new name one instance.
     */
    public final synchronized CctBackend getBackend(String str) {
        if (this.backends.containsKey(str)) {
            return (CctBackend) this.backends.get(str);
        }
        CctBackendFactory cctBackendFactory = this.factoryLookup.getFactory(str);
        // Nothing is cached for an unknown name, so a later call with that name retries the
        // lookup.
        if (cctBackendFactory == null) {
            return null;
        }
        BackendConfig backendConfig = this.config;
        Context context = backendConfig.context;
        Clock wallClock = backendConfig.wallClock;
        Clock monotonicClock = backendConfig.monotonicClock;
        CctBackend cctBackend = cctBackendFactory.create(new BackendCreationContext(context, wallClock, monotonicClock, str));
        this.backends.put(str, cctBackend);
        return cctBackend;
    }
}
