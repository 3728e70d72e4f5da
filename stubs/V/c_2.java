// Stand-in for Compose's Composer.Companion.Empty marker type (R8 name V.c_2): what a remembered
// slot holds before anything is stored in it.
package V;

public final class c_2 {
    c_2() {
    }
}
