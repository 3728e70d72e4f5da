/*
 * Opens a RelayDialog for the remote files in a RelayState holder: only the selected ones with
 * mode 0, all of them otherwise.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class StateCollector implements Function0<Object> {
    public final V.a0_2 stateHolder;
    public final int mode;
    public final DialogViewModel viewModel;

    public StateCollector(V.a0_2 stateHolder, DialogViewModel viewModel, int mode) {
        this.mode = mode;
        // The switch has only a default branch, so every mode stores the same two fields.
        switch (mode) {
            default:
                TransferManager transferManager = TransferManager.INSTANCE;
                this.stateHolder = stateHolder;
                this.viewModel = viewModel;
                return;
        }
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        DialogViewModel dialogViewModel = this.viewModel;
        V.Z0_2 mutableState = this.stateHolder;
        switch (mode) {
            case 0:
                TransferManager transferManager = TransferManager.INSTANCE;
                // Only the remote files whose ids are selected
                Iterable<RelayFile> iterable = ((RelayState) mutableState.getValue()).remoteFiles;
                ArrayList arrayList = new ArrayList();
                // The state is read again for each file, so selection is checked against its
                // current value. For files with ids a, b and c and selection {b}, the list is [b];
                // an empty selection still opens the dialog, with an empty list.
                for (Object obj : iterable) {
                    RelayFile relayFile = (RelayFile) obj;
                    if (((RelayState) mutableState.getValue()).selectedIds.contains(relayFile.fileId)) {
                        arrayList.add(obj);
                    }
                }
                dialogViewModel.setDialog(new RelayDialog(0, arrayList));
                return unit;
            default:
                // Every non-zero mode passes the state's remoteFiles list to RelayDialog without
                // filtering.
                List<RelayFile> list = ((RelayState) mutableState.getValue()).remoteFiles;
                dialogViewModel.setDialog(new RelayDialog(0, list));
                return unit;
        }
    }
}
