// Stand-in for Compose's Applier (R8 name L0.H0), which the composer holds as field a: a type
// only, no node tree is built here.
package L0;

public final class H0 {
}
