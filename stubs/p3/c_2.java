// Stand-in for kotlin.coroutines.Continuation (R8 name p3.c). It is a real Continuation; r3.i_2
// wraps the real continuations the coroutine machinery hands in, so the code's casts hold.
package p3;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
