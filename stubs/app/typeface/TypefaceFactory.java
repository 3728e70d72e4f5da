// Stand-in for Compose's PlatformTypefaces (TypefaceSpec).
package app.typeface;

public interface TypefaceFactory {
    android.graphics.Typeface createDefault(FontWeight fontWeight, int fontStyle);

    android.graphics.Typeface createNamed(FontFamily fontFamily, FontWeight fontWeight, int fontStyle);
}
