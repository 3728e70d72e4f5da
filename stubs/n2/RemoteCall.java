// Stand-in for Play services' RemoteCall (the part of a TaskApiCall that talks to the service):
// runs against the client and completes the task. The code never names this type; its R8 lambdas
// (L.r_2, C.g0_2, B2.i_2) implement it.
package n2;

public interface RemoteCall {
    void a(m2.f client, N2.r_2 task);
}
