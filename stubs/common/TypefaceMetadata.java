// Stand-in for androidx.emoji2's MetadataRepo (TaskRunnable kind 0).
package common;

public final class TypefaceMetadata {
    public final android.graphics.Typeface typeface;
    public final Object metadata;

    public TypefaceMetadata(android.graphics.Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
