// Stand-in for a Compose layout node (MultiTask kind 10) (R8 name M.h_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package M;

public class h_2 {
    public Object B;
}
