// Stand-in for Nearby Connections' PayloadCallback: a payload arrived (onPayloadReceived) and its
// transfer progressed (onPayloadTransferUpdate, named onPayloadUpdate by the code).
package H2;

public abstract class PayloadCallback {
    public abstract void onPayloadReceived(String endpointId, f payload);

    public abstract void onPayloadUpdate(String endpointId, g_2 update);
}
