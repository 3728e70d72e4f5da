// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig (RelayWorker kind 0): create() finds no
// font provider here, so it gives null.
package emoji;

public final class EmojiConfigFactory {
    /** The config: the loader of its emoji metadata. */
    public static class Config {
        public final Loader loader;

        public Config(Loader loader) {
            this.loader = loader;
        }
    }

    public interface Loader {
        void load(app.tasks.EmojiLoadCallback callback);
    }

    public static Config create(android.content.Context context) {
        return null;
    }
}
