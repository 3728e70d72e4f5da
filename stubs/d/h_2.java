// Stand-in for androidx.activity.compose's ManagedActivityResultLauncher (R8 name d.h, launch
// renamed a). Plain: whoever makes a launcher says what launching does.
package d;

public abstract class h_2 {
    public abstract void a(Object input);
}
