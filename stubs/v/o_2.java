// Stand-in for Compose's Arrangement.Horizontal (R8 name v.o_2). Nothing is laid out here: only a type.
package v;

public interface o_2 {
}
