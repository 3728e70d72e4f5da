// Stand-in for a composable slot of a Compose library (R8 name J.c_2) that is handed a callback:
// b(callback, composer, changed) composes it. A type with b only.
package J;

public interface c_2 {
    void b(y3.a_2 callback, V.H_2 composer, int changed);
}
