// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (R8 name z3.h, bound receiver field
// renamed e). The code's subclasses also implement y3 function types, whose kotlin.Function<Object>
// Java cannot combine with the real class's raw one, so this holds a real FunctionReferenceImpl and
// hands equality and printing on to it. The 7-argument constructor is R8's merged form (the last
// int tells merged constructors apart).
package z3;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class h_2 {
    public final Object e;
    private final FunctionReferenceImpl reference;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        this.e = CallableReference.NO_RECEIVER;
        this.reference = new FunctionReferenceImpl(arity, owner, name, signature, flags);
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int merged) {
        this.e = receiver;
        this.reference = new FunctionReferenceImpl(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && reference.equals(((h_2) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
