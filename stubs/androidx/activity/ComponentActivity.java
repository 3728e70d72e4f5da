// Stand-in for androidx.activity.ComponentActivity (androidx.activity is not served here): a plain
// Activity with the members its view models use under their R8 names: v, the lazy default
// factory (it builds a view model through its (Application) constructor); d(), the view model
// store; f(), the creation extras (none here).
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import androidx.lifecycle.P;
import androidx.lifecycle.ViewModelStore;

public class ComponentActivity extends Activity {
    /** defaultViewModelProviderFactory. */
    public final kotlin.Lazy<P> v = kotlin.LazyKt.lazy(() -> modelClass -> {
        try {
            return (androidx.lifecycle.a_2) modelClass.getConstructor(Application.class).newInstance(getApplication());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    });

    private final ViewModelStore viewModelStore = new ViewModelStore();

    /** getViewModelStore. */
    public ViewModelStore d() {
        return viewModelStore;
    }

    /** getDefaultViewModelCreationExtras: no extras. */
    public Object f() {
        return null;
    }
}
