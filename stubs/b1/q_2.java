// Stand-in for Compose's OffsetMapping (R8 name b1.q_2): only a type (ContentLambda kind 0).
package b1;

public interface q_2 {
}
