// Stand-in for Compose's PaddingValues (R8 name v.f0_2): a type only.
package v;

public class f0_2 {
}
