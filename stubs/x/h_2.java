// Stand-in for a Compose lazy-layout type (R8 name x.h_2) that the merged StateAction's default
// mode casts a stored action's result to; type only.
package x;

public class h_2 {
}
