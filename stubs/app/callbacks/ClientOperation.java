// Stand-in for Play services' RemoteCall (accept(client, taskSource)) (TypefaceSpec).
package app.callbacks;

public interface ClientOperation {
    void accept(Object client, Object taskSource);
}
