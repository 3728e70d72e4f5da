// Stand-in for a library state type that DirectReceiveContent kind 2 (library code) hands on
// (R8 name N.n_2): only a type here.
package N;

public class n_2 {
}
