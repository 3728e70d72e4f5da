// Stand-in for Compose's Arrangement.Vertical (R8 name v.c_2): a type only.
package v;

public interface c_2 {
}
