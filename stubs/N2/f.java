// Stand-in for Play services Tasks' OnSuccessListener (R8 name N2.f, onSuccess renamed e).
package N2;

public interface f {
    void e(Object result);

    // onSuccess as app.transfer.CallbackWrapper implements it: there, e is the ActivityResult
    // callback (g.b_2) and g dispatches the success result by kind.
    void g(Object result);
}
