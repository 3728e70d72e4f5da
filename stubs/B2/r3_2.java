// Stand-in for Play services Tasks.await (R8 name B2.r3, await renamed a): blocks until the task
// is done and returns its result, or throws ExecutionException around its failure. Like the real
// one it refuses the main thread.
package B2;

import android.os.Looper;
import java.util.concurrent.ExecutionException;

public final class r3_2 {
    private r3_2() {
    }

    public static Object a(N2.r_2 task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        try {
            task.await();
        } catch (InterruptedException e) {
            throw r3_2.<RuntimeException>sneaky(e);
        }
        Exception error = task.getException();
        if (error != null) {
            throw r3_2.<RuntimeException>sneaky(new ExecutionException(error));
        }
        return task.getResult();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
