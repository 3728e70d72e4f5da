// Stand-in for kotlin.jvm.functions.Function4 (R8 name y3.g, invoke renamed l). It is a real
// Function4: Kotlin calls it as a function, and Kotlin lambdas convert to it where Java asks for one.
package y3;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, l3.c_2 {
    Object l(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return l(p1, p2, p3, p4);
    }
}
