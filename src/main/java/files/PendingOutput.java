package files;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A received file being written to storage: the stream to write to and the uri of the entry.
 * commit() closes the stream and publishes the entry; discard() closes it and drops the entry.
 */
public final class PendingOutput {
    public final OutputStream stream;
    public final String uri;
    private final y3.a_2 publish;
    private final y3.a_2 drop;

    public PendingOutput(OutputStream stream, String uri, y3.a_2 publish, y3.a_2 drop) {
        this.stream = stream;
        this.uri = uri;
        this.publish = publish;
        this.drop = drop;
    }

    public final void commit() throws IOException {
        this.stream.close();
        this.publish.a();
    }

    public final void discard() {
        // A failed close does not keep the partial entry.
        try {
            this.stream.close();
        } catch (IOException ignored) {
        }
        this.drop.a();
    }
}
