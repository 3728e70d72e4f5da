// Stand-in for Compose's WindowInfo (R8 name M0.W0_2), read by ContentLambda kind 0 (library
// cursor code): only a type.
package M0;

public interface W0_2 {
}
