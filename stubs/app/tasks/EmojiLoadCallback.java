// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback wrapper (RelayWorker kind 0):
// hands the loader's result to the callback and shuts the executor down.
package app.tasks;

public class EmojiLoadCallback {
    public final emoji.EmojiLoaderCallback callback;
    public final java.util.concurrent.ThreadPoolExecutor executor;

    public EmojiLoadCallback(emoji.EmojiLoaderCallback callback, java.util.concurrent.ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
