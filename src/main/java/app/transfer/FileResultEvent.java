/*
 * An immutable event that pairs a text resource with a TransferRecord and carries the DirectMarker
 * type.
 */
package app.transfer;

public final class FileResultEvent implements DirectMarker {
    public final TextResolver resource;
    public final TransferRecord status;

    public FileResultEvent(TextResolver resource, TransferRecord transferRecord) {
        this.resource = resource;
        this.status = transferRecord;
    }
}
