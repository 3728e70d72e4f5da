package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Reacts to focus events on the field.
 */
public final class SelectionObserver implements Function1<Object, Object> {
    public final FieldState state;
    public final boolean enabled;
    public final b1.w_2 value;
    public final b1.k_2 options;
    public final b1.q_2 offsetMap;
    public final N.k0_2 selectionManager;
    public final CoroutineScope scope;
    public final z.c_2 captionBarHeight;
    public final b1.x_2 clipboardState;

    public SelectionObserver(FieldState state, boolean enabled, b1.x_2 clipboardState, b1.w_2 value, b1.k_2 options, b1.q_2 offsetMap, N.k0_2 selectionManager, CoroutineScope scope, z.c_2 captionBarHeight) {
        this.state = state;
        this.enabled = enabled;
        this.clipboardState = clipboardState;
        this.value = value;
        this.options = options;
        this.offsetMap = offsetMap;
        this.selectionManager = selectionManager;
        this.scope = scope;
        this.captionBarHeight = captionBarHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        q0.w_2 focus = (q0.w_2) obj;
        FieldState fieldState = this.state;
        // Only a change in focus acts; repeated events with the same focus do nothing.
        if (fieldState.b() != focus.a()) {
            // The new focus is stored first so that fieldState.b() below reads it.
            fieldState.f.setValue(Boolean.valueOf(focus.a()));
            b1.w_2 currentValue = this.value;
            b1.q_2 map = this.offsetMap;
            // Not focused or disabled: k runs. Focused and enabled: u runs with the clipboard
            // state.
            if (!fieldState.b() || !this.enabled) {
                ServiceDataParcel.k(fieldState);
            } else {
                ServiceDataParcel.u(this.clipboardState, fieldState, currentValue, this.options, map);
            }
            if (focus.a()) {
                LayoutProxy layout = fieldState.d();
                if (layout != null) {
                    // Started on scope only when focus is gained and a layout exists; without a
                    // layout it is skipped.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FocusTask(this.captionBarHeight, currentValue, fieldState, layout, map, null));
                }
            }
            if (!focus.a()) {
                // Losing focus passes null to the selection manager.
                this.selectionManager.g(null);
            }
        }
        return Unit.INSTANCE;
    }
}
