// Stand-in for Compose's DisposableEffectScope (R8 name V.z_2): the receiver of a
// DisposableEffect's setup block; it carries nothing here.
package V;

public final class z_2 {
}
