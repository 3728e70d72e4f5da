// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig loader (TaskRunnable kind 0): the font request
// it fetches, its callback and the spec that builds the typeface.
package app.tasks;

public abstract class DefaultController {
    public final Object lock = new Object();
    public common.InitCallback callback;
    public final android.content.Context context;
    public final app.font.TypefaceSpec typefaceSpec;

    protected DefaultController(android.content.Context context, app.font.TypefaceSpec typefaceSpec) {
        this.context = context;
        this.typefaceSpec = typefaceSpec;
    }

    public abstract fonts.FontResult fetch();

    public abstract void finishLoading();
}
