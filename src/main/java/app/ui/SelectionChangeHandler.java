package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Handles a tap at a position, first settling focus and then moving the cursor or the selection.
 */
public final class SelectionChangeHandler implements Function1<Object, Object> {
    public final FieldState state;
    public final q0.s_2 focusRequester;
    public final boolean enabled;
    public final N.k0_2 selectionManager;
    public final b1.q_2 offsetMap;

    public SelectionChangeHandler(FieldState state, q0.s_2 focusRequester, boolean enabled, N.k0_2 selectionManager, b1.q_2 offsetMap) {
        this.state = state;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.selectionManager = selectionManager;
        this.offsetMap = offsetMap;
    }

    @Override
    public final Object invoke(Object obj) {
        r0.b_2 position = (r0.b_2) obj;
        FieldState fieldState = this.state;
        // Focused: the controller's b runs if one is set. Not focused: focus is requested instead.
        if (fieldState.b()) {
            M0.N0 controller = fieldState.c;
            if (controller != null) {
                ((M0.p0_2) controller).b();
            }
        } else {
            q0.s_2.a(this.focusRequester);
        }
        // fieldState.b() is read again here, so a focus change made above is seen; taps on a
        // disabled field stop here.
        if (fieldState.b() && this.enabled) {
            if (fieldState.a() != TransferUiState.Selection) {
                LayoutProxy layout = fieldState.d();
                if (layout != null) {
                    long j = position.a;
                    a2.e_2 holder = fieldState.d;
                    StateLambda stateLambda = fieldState.v;
                    // Collapse the selection to the tapped offset
                    int offset = this.offsetMap.a(layout.b(j, true));
                    // The same offset is used for both ends, e.g. offset 7 gives range (7, 7).
                    stateLambda.g(b1.w_2.a((b1.w_2) holder.e, null, W0.F_2.b(offset, offset), 5));
                    // Empty text leaves the transfer state as it was; Cursor is set only when
                    // there is text.
                    if (fieldState.a.a.e.length() > 0) {
                        fieldState.k.setValue(TransferUiState.Cursor);
                    }
                }
            } else {
                // In Selection state the raw tap position goes to the selection manager unchanged.
                this.selectionManager.g(position);
            }
        }
        return Unit.INSTANCE;
    }
}
