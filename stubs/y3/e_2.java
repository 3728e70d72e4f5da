// Stand-in for kotlin.jvm.functions.Function2 (R8 name y3.e, invoke renamed d). It is a real
// Function2: Kotlin calls it as a function, and Kotlin lambdas convert to it where Java asks for one.
package y3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, l3.c_2 {
    Object d(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return d(p1, p2);
    }
}
