// Stand-in for Play services TaskExecutors (not served here): MAIN_THREAD posts to the main looper; plain, with only the members app.transfer.ActionLambda uses.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutors() {
    }
}
