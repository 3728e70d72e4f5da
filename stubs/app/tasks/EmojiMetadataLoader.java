// Stand-in for androidx.emoji2's metadata loader (RelayWorker kind 0): the executor it loads on is
// set under its lock.
package app.tasks;

public class EmojiMetadataLoader implements emoji.EmojiConfigFactory.Loader {
    public final Object lock = new Object();
    public java.util.concurrent.ThreadPoolExecutor executor;

    @Override
    public void load(EmojiLoadCallback callback) {
    }
}
