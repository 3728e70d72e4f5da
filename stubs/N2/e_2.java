// Stand-in for Play services Tasks' OnFailureListener (R8 name N2.e, onFailure renamed j).
package N2;

public interface e_2 {
    void j(Exception exception);
}
