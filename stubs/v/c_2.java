// Stand-in for Compose's Arrangement.Vertical (R8 name v.c_2). Nothing is laid out here: only a type.
package v;

public interface c_2 {
}
