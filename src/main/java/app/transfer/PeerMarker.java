package app.transfer;

/**
 * Result of an update check (UpdateCheckCoroutine): AvailableState when a newer release is
 * offered, otherwise one of the values below.
 */
public interface PeerMarker {
    /** No feed could be read and no release was cached. */
    final class NoFeed implements PeerMarker {
        public static final NoFeed INSTANCE = new NoFeed();

        private NoFeed() {
        }

        @Override
        public String toString() {
            return "NoFeed";
        }
    }

    /** The feed was read and offers nothing newer. */
    final class UpToDate implements PeerMarker {
        public static final UpToDate INSTANCE = new UpToDate();

        private UpToDate() {
        }

        @Override
        public String toString() {
            return "UpToDate";
        }
    }

    /** Checked within the last 12 hours and nothing cached: no check was made. */
    final class Throttled implements PeerMarker {
        public static final Throttled INSTANCE = new Throttled();

        private Throttled() {
        }

        @Override
        public String toString() {
            return "Throttled";
        }
    }
}
