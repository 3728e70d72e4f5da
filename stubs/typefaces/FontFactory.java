// Stand-in for androidx.core's TypefaceCompat impl (TaskRunnable kind 0).
package typefaces;

public final class FontFactory {
    public interface Impl {
        android.graphics.Typeface createTypeface(android.content.Context context, fonts.FontResult[] results);
    }

    public static Impl impl = (context, results) -> null;
}
