// Stand-in for a SystemBarStateMonitor callback of androidx.core (R8 name z1.c): c and d receive
// the insets, then c() reacts to them. Plain, with only the members CallbackWrapper uses.
package z1;

public abstract class c_2 {
    public r1.c_2 c;
    public r1.c_2 d;

    public abstract void c();
}
