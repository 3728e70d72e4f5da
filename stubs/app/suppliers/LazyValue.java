// Stand-in for a Lazy/Provider interface (TypefaceSpec).
package app.suppliers;

public interface LazyValue {
    Object get();
}
