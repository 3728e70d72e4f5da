// Stand-in for a Compose dead-key combiner / holder (CoroutineBody kind 0) (R8 name C.z0_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package C;

public final class z0_2 {
    public Integer a;
}
