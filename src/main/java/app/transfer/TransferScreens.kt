package app.transfer

import androidx.compose.runtime.MutableState
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

// The file-level functions of the program's screens (TransferScreensKt) that the built code calls.

fun isVisible(state: MutableState<Boolean>): Boolean = state.value

/** Runs task on executor; false when the executor rejects it (e.g. after shutdown). */
fun submitTask(executor: Executor, task: () -> Any?): Boolean =
    try {
        executor.execute { task() }
        true
    } catch (rejected: RejectedExecutionException) {
        false
    }
