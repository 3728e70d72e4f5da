// Stand-in for ComposeUiNode.Constructor (R8 name L0.e_2), the factory of layout nodes that the
// composer's createNode is handed. There is no node tree here: only a type.
package L0;

public final class e_2 {
}
