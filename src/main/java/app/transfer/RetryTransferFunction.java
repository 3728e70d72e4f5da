/*
 * Turns a retry of one TransferRecord into a one-argument function. The constructor captures an
 * executor, a view model, a Handler, a context and two state objects. invoke forwards them in that
 * order to TransferScreensKt.retryTransfer, with the record appended as the last argument.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RetryTransferFunction extends z3.h_2 implements Function1<Object, Object> {
    public final Context $context;
    public final ExecutorService $executor;
    public final Handler $mainHandler;
    public final DialogViewModel $viewModel;
    public final V.Z0_2 $s$delegate;
    public final V.a0_2 $status$delegate;

    /**
     * The two state parameters keep distinct types, V.a0_2 for status and V.Z0_2 for s, and they
     * reach retryTransfer in that same order. Swapping them at a call site would not type-check.
     */
    public RetryTransferFunction(ExecutorService $executor, DialogViewModel $viewModel, Handler $mainHandler, Context $context, V.a0_2 $status$delegate, V.Z0_2 $s$delegate) {
        // The descriptor lists a TransferRepository parameter and declares arity 1. Only the
        // record is supplied when invoke() runs.
        super(1, z3.i_2.class, "retryTransfer", "TransferlyApp$retryTransfer(Ljava/util/concurrent/ExecutorService;Lexample/appdev/transferly/TransferViewModel;Landroid/os/Handler;Landroid/content/Context;Lexample/appdev/transferly/TransferRepository;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lexample/appdev/transferly/TransferRecord;)V", 0);
        TransferManager transferManager = TransferManager.INSTANCE;
        this.$executor = $executor;
        this.$viewModel = $viewModel;
        this.$mainHandler = $mainHandler;
        this.$context = $context;
        this.$status$delegate = $status$delegate;
        this.$s$delegate = $s$delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        V.a0_2 status$delegate;
        // An argument that is not a TransferRecord throws ClassCastException at this cast. Null
        // passes the cast and is then rejected by the check below.
        TransferRecord p0 = (TransferRecord) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        TransferManager transferManager = TransferManager.INSTANCE;
        status$delegate = this.$status$delegate;
        V.Z0_2 s$delegate = this.$s$delegate;
        TransferScreensKt.retryTransfer(this.$executor, this.$viewModel, this.$mainHandler, this.$context, status$delegate, s$delegate, p0);
        // Returns Unit.INSTANCE whatever retryTransfer does, so callers get no result from the
        // retry.
        return Unit.INSTANCE;
    }
}
