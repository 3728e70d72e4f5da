// Stand-in for androidx.compose.runtime.State (Compose is not served here): a value holder.
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
