// Stand-in for the node block that Updater.init applies once to a new layout node (R8 name
// L0.c_2). There is no node tree here: only a type.
package L0;

public final class c_2 {
}
