package app.transfer;

/**
 * Events TransferManager posts to the screen (TransferManager.events), which ProcessEventsSuspend
 * applies: SessionHolder (a text to show), FileResultEvent, PeerHolder, ProgressResultEvent (a size
 * question whose action continues the transfer) and Clear (the reset event).
 */
public interface DirectMarker {
    /** Clears a shown relay notice. */
    DirectMarker Clear = new DirectMarker() {
    };
}
