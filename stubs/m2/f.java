// Stand-in for Play services' GoogleApi (R8 name m2.f), the base of the API clients. Only the call
// the code makes is here: e(int, TaskApiCall) (doWrite/doRead), which runs the call's remote part
// against this client and returns its Task.
package m2;

public abstract class f {
    public N2.r_2 e(int method, n2.g_2 call) {
        N2.r_2 task = new N2.r_2();
        call.a.a(this, task);
        return task;
    }
}
