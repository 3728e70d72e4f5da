// Stand-in for androidx.lifecycle.ViewModelLazy (what `by viewModels()` builds): the first
// getValue takes the view model of its class from the store, or has the factory create it and
// keeps it there. The producers are the activity's (store, factory, creation extras).
package androidx.lifecycle;

import kotlin.jvm.functions.Function0;

public final class ViewModelLazy<VM extends a_2> implements kotlin.Lazy<VM> {
    private final Class<VM> modelClass;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private final Function0 extrasProducer;
    private VM cached;

    public ViewModelLazy(Class<VM> modelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public VM getValue() {
        if (cached == null) {
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
            a_2 model = store.get(key);
            if (!modelClass.isInstance(model)) {
                model = ((P) factoryProducer.invoke()).create(modelClass);
                store.put(key, model);
            }
            cached = modelClass.cast(model);
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
