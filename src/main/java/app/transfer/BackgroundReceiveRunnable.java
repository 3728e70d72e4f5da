package app.transfer;

import at.solmerel.transferly.BackgroundReceiveActionReceiver;

public final class BackgroundReceiveRunnable implements Runnable {
    public final int switchIndex;
    public final BluetoothRelayOffer handler;

    public BackgroundReceiveRunnable(BluetoothRelayOffer handler, int switchIndex) {
        this.switchIndex = switchIndex;
        this.handler = handler;
    }

    /**
     * Both branches end in OfferCache.registerOffer(handler) (decline the offer on the relay) on the calling thread. Index 0 only
     * adds a read of requestCode first. Unknown indexes behave like 1.
     */
    @Override
    public final void run() {
        int index = this.switchIndex;
        BluetoothRelayOffer handler = this.handler;
        switch (index) {
            case 0: {
                // reads the receiver's static field before handing off
                int requestCode = BackgroundReceiveActionReceiver.NO_ACTION;
                OfferCache.registerOffer(handler);
                return;
            }
            default:
                OfferCache.registerOffer(handler);
                return;
        }
    }
}
