/*
 * One-shot task on a single file, chosen by kind. Kind 1 opens the file for reading and returns
 * the stream, and every other kind deletes the file and returns Unit.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import java.io.File;
import java.io.FileInputStream;
import kotlin.Unit;

public final class TempFileTask implements Function0<Object> {
    public final int kind;
    public final File file;

    public TempFileTask(File tempFile, int kind) {
        this.kind = kind;
        this.file = tempFile;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    // The delete result is ignored, so a missing file or a failed delete still
                    // returns Unit.
                    file.delete();
                    return Unit.INSTANCE;
                case 1:
                    // The caller owns the open stream that is returned and must close it.
                    return new FileInputStream(file);
                default:
                    file.delete();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as FileNotFoundException propagate unwrapped, even though
            // invoke() declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
