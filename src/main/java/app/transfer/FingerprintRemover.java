package app.transfer;

import android.content.Context;

/**
 * Runnable on TransferManager.ioExecutor. Kind 1 (PeerActionLambda kind 2, "forget this device")
 * removes the recent peer with this fingerprint and publishes the reloaded list.
 */
public final class FingerprintRemover implements Runnable {
    public final String fingerprint;
    public final int kind;

    public FingerprintRemover(String fingerprint, int kind) {
        this.fingerprint = fingerprint;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                Context app = TransferManager.app;
                TransferUtils.forgetPeer(app, this.fingerprint);
                // The published list is reloaded from storage, as after a trust change.
                TransferManager.trustedDevices.setValue(TransferUtils.loadPeers(app));
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
