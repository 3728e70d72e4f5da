package app.transfer;

/**
 * What DirectWifiTask 1 posts after importing a Uri (the first commit names it SessionHolder, whose
 * name a built class holds): the busy state is cleared; a failed import is shown on the dialog
 * (ErrorNotifier 1), an imported file goes into the result state.
 */
public final class UriImportResult implements Runnable {
    public final Object result;
    public final DialogViewModel viewModel;
    public final TransferRecord record;
    public final V.a0_2 busy;
    public final V.a0_2 imported;

    public UriImportResult(Object result, DialogViewModel viewModel, TransferRecord record, V.a0_2 busy, V.a0_2 imported) {
        this.result = result;
        this.viewModel = viewModel;
        this.record = record;
        this.busy = busy;
        this.imported = imported;
    }

    @Override
    public final void run() {
        busy.setValue(Boolean.FALSE);
        Throwable error = l3.i_2.a(result);
        if (error != null) {
            new ErrorNotifier(error, viewModel, 1).run();
        } else {
            imported.setValue(result);
        }
    }
}
