// Stand-in for a Compose text-field state flag holder (CoroutineBody kind 0) (R8 name C.w1_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package C;

public class w1_2 {
    public boolean e;
}
