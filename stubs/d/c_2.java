// Stand-in for androidx.activity.compose's back-handler dispose result (R8 name d.c), made only by
// DismissEffects' default kind (library code merged into the program's kind switch): disposing
// disables the callbacks.
package d;

public final class c_2 implements V.y_2 {
    private final e_2 callbacks;

    public c_2(F1.f owner, e_2 callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void a() {
        callbacks.a.d(false);
        callbacks.b.f(false);
    }
}
