// Stand-in for Compose's FontFamily (TypefaceSpec).
package app.typeface;

public class FontFamily {
}
