// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (R8 name z3.p, element renamed d).
package z3;

public final class p_2 {
    public boolean d;
}
