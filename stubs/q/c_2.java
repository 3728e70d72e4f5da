// Stand-in for the text context-menu scope (R8 name q.c_2) of ContentLambda's default kind
// (library context-menu code): only a type.
package q;

public final class c_2 {
}
