// Stand-in for a Compose foundation text-field state (R8 name N.k0_2), a type in C.v_2's library
// branch (kind 0). Only a type.
package N;

public final class k0_2 {
}
