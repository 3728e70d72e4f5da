// Stand-in for androidx.emoji2's MetadataListReader (TaskRunnable kind 0).
package common;

public final class MetadataReader {
    public static Object read(java.nio.MappedByteBuffer buffer) {
        return null;
    }
}
