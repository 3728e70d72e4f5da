// Stand-in for kotlin.Function (R8 name l3.c), the marker interface of all function types.
package l3;

public interface c_2 extends kotlin.Function<Object> {
}
