// Stand-in for kotlin.jvm.functions.Function1 (R8 name y3.c, invoke renamed g). It is a real
// Function1: Kotlin calls it as a function, and Kotlin lambdas convert to it where Java asks for one.
package y3;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, l3.c_2 {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
