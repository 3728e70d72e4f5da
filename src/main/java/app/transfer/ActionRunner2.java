/*
 * Turns a numeric kind into one dialog action on a DialogViewModel, run as a no-argument Kotlin
 * function that always returns Unit. Kinds 1 to 4 each pass a different dialog singleton to
 * setDialog, while kind 0 and every other value call dialogState.h(null) instead.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionRunner2 implements Function0<Object> {
    public final int kind;
    public final DialogViewModel viewModel;

    public ActionRunner2(DialogViewModel dialogViewModel, int i) {
        this.kind = i;
        this.viewModel = dialogViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.dialogState.h(null);
                break;
            case 1:
                this.viewModel.setDialog(FirstDialog.INSTANCE);
                break;
            case 2:
                this.viewModel.setDialog(SecondDialog.INSTANCE);
                break;
            case 3:
                this.viewModel.setDialog(ThirdDialog.INSTANCE);
                break;
            case 4:
                this.viewModel.setDialog(FourthDialog.INSTANCE);
                break;
            // Any kind outside 0 to 4, such as 7 or -1, takes the same path as kind 0.
            default:
                this.viewModel.dialogState.h(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
