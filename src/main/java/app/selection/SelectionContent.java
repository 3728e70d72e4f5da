package app.selection;

import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;

import java.util.Set;
import kotlin.Unit;

/**
 * The relay file picker's main button label (ChatListItemContent 1): "Receive files", or that the
 * download is running while busy. The selection decides only whether the button is live.
 */
public final class SelectionContent implements Function3<Object, Object, Object, Object> {
    public final Set selected;
    public final boolean busy;

    public SelectionContent(Set selected, boolean busy) {
        this.selected = selected;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changed) {
        V.H_2 composer = (V.H_2) composerArg;
        S.z1_2.b(B2.I4.b(this.busy ? R.string.relay_downloading : R.string.button_receive_files, composer), null, 0L, 0L,
                a1.k_2.i, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572864, 3072, 253886);
        return Unit.INSTANCE;
    }
}
