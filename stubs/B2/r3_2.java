// Stand-in for Play services Tasks.await (R8 name B2.r3, await renamed a): blocks until the task
// is done and returns its result, or throws ExecutionException around its failure; given a
// timeout, it throws TimeoutException once that passes. Like the real one it refuses the main
// thread.
package B2;

import android.os.Looper;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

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

    /** await(task, timeout, unit): as a(task), but throws TimeoutException once the time has passed. */
    public static Object a(N2.r_2 task, long timeout, TimeUnit unit) {
        try {
            if (!task.await(timeout, unit)) {
                throw r3_2.<RuntimeException>sneaky(new TimeoutException("Timed out waiting for Task"));
            }
        } catch (InterruptedException e) {
            throw r3_2.<RuntimeException>sneaky(e);
        }
        return a(task);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
