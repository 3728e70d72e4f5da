// Stand-in for androidx.collection's ArrayMap (R8 name k.Q), a Map over SimpleArrayMap (k.e_2).
package k;

public class Q extends e_2 {
}
