package app.transfer;

/**
 * Events TransferManager posts to the screen (TransferManager.events). Clear is a value; Error
 * carries a text to show and Wait a size question whose action continues the transfer.
 */
public interface DirectMarker {
    /** Clears a shown relay notice. */
    DirectMarker Clear = new DirectMarker() {
    };

    /** A text to show as an error. */
    final class Error implements DirectMarker {
        public final TextResolver text;

        public Error(TextResolver text) {
            this.text = text;
        }
    }

    /** Asks before moving bytes (-1: unknown size) on mobile data; action continues when confirmed. */
    final class Wait implements DirectMarker {
        public final long bytes;
        public final y3.a_2 action;

        public Wait(long bytes, y3.a_2 action) {
            this.bytes = bytes;
            this.action = action;
        }
    }
}
