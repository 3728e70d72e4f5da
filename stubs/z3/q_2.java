// Stand-in for kotlin.jvm.internal.Ref.FloatRef (R8 name z3.q, element renamed d).
package z3;

public final class q_2 {
    public float d;
}
