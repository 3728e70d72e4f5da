// Stand-in for androidx.lifecycle's ViewModelProvider.Factory under its R8 name (androidx.lifecycle
// is not served here): create builds a view model of the given class.
package androidx.lifecycle;

public interface P {
    a_2 create(Class<?> modelClass);
}
