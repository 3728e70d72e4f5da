// Stand-in for a Compose animation spec (R8 name n.E, an AnimationSpec): TaskRunner's default kind
// only passes it on.
package n;

public class E_2 {
}
