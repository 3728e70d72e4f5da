// Stand-in for a Compose node with an optional callback (MultiTask default kind) (R8 name p.U_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package p;

public class U_2 {
    public kotlin.jvm.functions.Function0<Object> P;
}
