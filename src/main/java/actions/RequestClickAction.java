package actions;

import kotlin.jvm.functions.Function0;
import app.transfer.IncomingRequest;
import app.transfer.TransferManager;
import kotlin.Unit;

/**
 * The incoming request's Accept (PageDetailsContent 1): accepts the request (its TaskRunner), then
 * clears the pending device so the request is not shown again; MultiTask 17 is its Decline.
 */
public final class RequestClickAction implements Function0<Object> {
    public final IncomingRequest request;

    public RequestClickAction(IncomingRequest request) {
        this.request = request;
    }

    @Override
    public final Object invoke() {
        this.request.accept.invoke();
        TransferManager.pendingDevice.h(null);
        return Unit.INSTANCE;
    }
}
