package app.transfer;

import at.solmerel.transferly.BackgroundReceiveActionReceiver;

public final class BackgroundReceiveRunnable implements Runnable {
    public final int switchIndex;
    public final ReceiveHandler handler;

    public BackgroundReceiveRunnable(ReceiveHandler handler, int switchIndex) {
        this.switchIndex = switchIndex;
        this.handler = handler;
    }

    /**
     * Both branches end in ReceiveHandlers.process(handler) on the calling thread. Index 0 only
     * adds a read of requestCode first. Unknown indexes behave like 1.
     */
    @Override
    public final void run() {
        int index = this.switchIndex;
        ReceiveHandler handler = this.handler;
        switch (index) {
            case 0: {
                // reads the receiver's static field before handing off
                int requestCode = BackgroundReceiveActionReceiver.requestCode;
                ReceiveHandlers.process(handler);
                return;
            }
            default:
                ReceiveHandlers.process(handler);
                return;
        }
    }
}
