// Stand-in for androidx.lifecycle.ViewModelStore: the view models of one activity, by key.
package androidx.lifecycle;

import java.util.HashMap;

public final class ViewModelStore {
    private final HashMap<String, a_2> models = new HashMap<>();

    public a_2 get(String key) {
        return models.get(key);
    }

    public void put(String key, a_2 model) {
        models.put(key, model);
    }
}
