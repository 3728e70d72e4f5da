// Stand-in for the text cursor's blink state (R8 name L.n_2) that ContentLambda kind 0 (library
// cursor code) remembers: only built.
package L;

public final class n_2 {
    public n_2(boolean animate) {
    }
}
