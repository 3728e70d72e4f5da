// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback (RelayWorker kind 0).
package emoji;

public interface EmojiLoaderCallback {
    void onLoadFailed(Throwable error);
}
