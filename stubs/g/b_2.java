// Stand-in for androidx.activity's ActivityResultCallback (R8 name g.b, onActivityResult renamed e).
package g;

public interface b_2 {
    void e(Object result);
}
