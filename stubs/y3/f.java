// Stand-in for kotlin.jvm.functions.Function3 (R8 name y3.f, invoke renamed c). It is a real
// Function3: Kotlin calls it as a function, and Kotlin lambdas convert to it where Java asks for one.
package y3;

public interface f extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, l3.c_2 {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
