package actions;

import app.transfer.IncomingRequest;
import app.transfer.TransferManager;

/**
 * The incoming request's Accept (PageDetailsContent 1): accepts the request (its TaskRunner), then
 * clears the pending device so the request is not shown again; MultiTask 17 is its Decline.
 */
public final class RequestClickAction implements y3.a_2 {
    public final IncomingRequest request;

    public RequestClickAction(IncomingRequest request) {
        this.request = request;
    }

    @Override
    public final Object a() {
        this.request.accept.a();
        TransferManager.pendingDevice.h(null);
        return kotlin.Unit.INSTANCE;
    }
}
