// Stand-in for Compose's DisposableEffectResult (R8 name V.y_2): a() is dispose, which the
// effect's owner calls when it leaves.
package V;

public interface y_2 {
    void a();
}
