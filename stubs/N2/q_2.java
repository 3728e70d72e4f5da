// Stand-in for the main-thread Executor of Play services Tasks (R8 name N2.q): runs each command
// on the main looper, as TaskExecutors.MAIN_THREAD does.
package N2;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class q_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
