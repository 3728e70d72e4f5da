// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader as
// RelayWorker kind 0 names it: the loader holding the context to build the EmojiCompat config from.
package app.tasks;

public class EmojiFontLoader {
    public final android.content.Context context;

    public EmojiFontLoader(android.content.Context context) {
        this.context = context;
    }
}
