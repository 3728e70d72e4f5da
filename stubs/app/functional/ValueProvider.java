// Stand-in for a Supplier interface (TypefaceSpec).
package app.functional;

public interface ValueProvider {
    Object get();
}
