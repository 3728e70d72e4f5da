// Stand-in for Play services Tasks' OnSuccessListener (R8 name N2.f, onSuccess renamed e).
package N2;

public interface f {
    void e(Object result);
}
