// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (R8 name z3.h, bound receiver field
// renamed e). The 7-argument constructor is R8's merged form (the last int tells merged
// constructors apart); both hand on to the real FunctionReferenceImpl.
package z3;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class h_2 extends FunctionReferenceImpl {
    public final Object e;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.e = CallableReference.NO_RECEIVER;
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int merged) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }
}
