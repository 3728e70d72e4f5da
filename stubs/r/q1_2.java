// Stand-in for Compose foundation's scroll node (R8 name r.q1_2): a holds its ScrollingLogic.
package r;

public final class q1_2 {
    public t1_2 a = new t1_2();
}
