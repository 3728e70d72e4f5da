// Stand-in for androidx.collection's SimpleArrayMap (R8 name k.e), here a plain HashMap.
package k;

public class e_2 extends java.util.HashMap<Object, Object> {
}
