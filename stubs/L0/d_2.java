// Stand-in for a ComposeUiNode setter (R8 name L0.d_2: SetModifier, SetMeasurePolicy,
// SetResolvedCompositionLocals, SetCompositeKeyHash) that Updater.set applies to the node being
// built. There is no node tree here: only a type.
package L0;

public final class d_2 {
}
