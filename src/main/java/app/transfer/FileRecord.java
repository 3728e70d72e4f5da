/*
 * Immutable pair holding a file name and its size.
 */
package app.transfer;

public final class FileRecord {
   public final String name;
   public final long size;

   public FileRecord(String name, long size) {
      this.name = name;
      this.size = size;
   }
}
