// Stand-in for Play services' Task (R8 name N2.r): a result or an exception set once, waited on by
// Tasks.await (B2.r3_2.a), with addOnFailureListener(Executor, OnFailureListener) renamed a.
package N2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class r_2 {
    private final CountDownLatch done = new CountDownLatch(1);
    private final List<Object[]> failureListeners = new ArrayList<>();
    private Object result;
    private Exception exception;

    public static r_2 forResult(Object result) {
        r_2 task = new r_2();
        task.setResult(result);
        return task;
    }

    public static r_2 forException(Exception exception) {
        r_2 task = new r_2();
        task.setException(exception);
        return task;
    }

    public synchronized void setResult(Object value) {
        if (done.getCount() == 0) {
            return;
        }
        result = value;
        done.countDown();
    }

    public void setException(Exception error) {
        List<Object[]> listeners;
        synchronized (this) {
            if (done.getCount() == 0) {
                return;
            }
            exception = error;
            done.countDown();
            listeners = new ArrayList<>(failureListeners);
        }
        for (Object[] entry : listeners) {
            notifyFailure((Executor) entry[0], (e_2) entry[1], error);
        }
    }

    /** addOnFailureListener: runs the listener on the executor once the task fails. */
    public r_2 a(Executor executor, e_2 listener) {
        Exception error;
        synchronized (this) {
            if (done.getCount() != 0) {
                failureListeners.add(new Object[] {executor, listener});
                return this;
            }
            error = exception;
        }
        if (error != null) {
            notifyFailure(executor, listener, error);
        }
        return this;
    }

    private static void notifyFailure(Executor executor, e_2 listener, Exception error) {
        executor.execute(() -> listener.j(error));
    }

    public void await() throws InterruptedException {
        done.await();
    }

    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return done.await(timeout, unit);
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        return result;
    }

    // b = addOnSuccessListener(Executor, OnSuccessListener): runs the listener's onSuccess (g)
    // on the executor once the task has a result; a task still running is waited for off the caller.
    public r_2 b(Executor executor, f listener) {
        if (done.getCount() == 0) {
            if (getException() == null) {
                executor.execute(() -> listener.g(getResult()));
            }
            return this;
        }
        new Thread(() -> {
            try {
                await();
            } catch (InterruptedException e) {
                return;
            }
            if (getException() == null) {
                executor.execute(() -> listener.g(getResult()));
            }
        }).start();
        return this;
    }
}
