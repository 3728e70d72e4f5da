// Stand-in for a text context-menu item's state (R8 name q.d_2) that ContentLambda's default kind
// (library context-menu code) takes: only a type.
package q;

public final class d_2 {
}
