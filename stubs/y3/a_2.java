// Stand-in for kotlin.jvm.functions.Function0 (R8 name y3.a, invoke renamed a). It is a real
// Function0: Kotlin calls it as a function, and Kotlin lambdas convert to it where Java asks for one.
package y3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, l3.c_2 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
