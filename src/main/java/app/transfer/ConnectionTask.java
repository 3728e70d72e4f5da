package app.transfer;

import at.solmerel.transferly.BackgroundReceiveService;

/**
 * Runnable scheduled by BackgroundReceiveService. Kind 3 is the timeout of an unanswered incoming
 * request: a job still pending is declined and its notification removed.
 */
public final class ConnectionTask implements Runnable {
    public final int kind;
    public final BackgroundReceiveService service;
    public final TransferJob job;

    public ConnectionTask(int kind, BackgroundReceiveService service, TransferJob job) {
        this.kind = kind;
        this.service = service;
        this.job = job;
    }

    @Override
    public final void run() {
        if (!this.job.done) {
            TransferSessions.cancelSession(this.service, this.job.transferId);
        }
    }
}
