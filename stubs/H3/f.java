// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (R8 name H3.f, element renamed e).
package H3;

public final class f {
    public Object e;
}
