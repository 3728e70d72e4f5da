// Stand-in for Compose Box measure policy (R8 name v.n_2; ActionLambda kind 4): a is the alignment; plain, with only the members app.transfer.ActionLambda uses.
package v;

public class n_2 {
    public Object a;
}
