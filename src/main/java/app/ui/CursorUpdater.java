package app.ui;

import kotlin.jvm.functions.Function1;
import B2.k3_2;
import B2.n3_2;
import M0.W0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Runs when the field's layout coordinates change.
 */
public final class CursorUpdater implements Function1<Object, Object> {
    public final FieldState state;
    public final boolean enabled;
    public final W0_2 windowState;
    public final N.k0_2 selectionManager;
    public final b1.w_2 value;
    public final b1.q_2 offsetMap;

    public CursorUpdater(FieldState state, boolean enabled, W0_2 windowState, N.k0_2 selectionManager, b1.w_2 value, b1.q_2 offsetMap) {
        this.state = state;
        this.enabled = enabled;
        this.windowState = windowState;
        this.selectionManager = selectionManager;
        this.value = value;
        this.offsetMap = offsetMap;
    }

    @Override
    public final Object invoke(Object obj) {
        b1.B_2 session;
        FieldState fieldState = this.state;
        V.k0_2 handleState = fieldState.o;
        J0.u_2 coordinates = (J0.u_2) obj;
        // Coordinates are stored before any other step, so the later read of latest.b sees them
        // when d() returns the same layout.
        fieldState.h = coordinates;
        LayoutProxy layout = fieldState.d();
        if (layout != null) {
            layout.b = coordinates;
        }
        // A disabled field only stores the coordinates.
        if (this.enabled) {
            TransferUiState current = fieldState.a();
            TransferUiState selection = TransferUiState.Selection;
            N.k0_2 manager = this.selectionManager;
            b1.w_2 currentValue = this.value;
            if (current == selection) {
                // r runs only when both flags are true; otherwise o runs.
                if (((Boolean) fieldState.l.getValue()).booleanValue() && ((Boolean) ((M0.A0_2) this.windowState).a.getValue()).booleanValue()) {
                    manager.r();
                } else {
                    manager.o();
                }
                // Both selection ends are recomputed, true for one end and false for the other.
                fieldState.m.setValue(Boolean.valueOf(n3_2.a(manager, true)));
                fieldState.n.setValue(Boolean.valueOf(n3_2.a(manager, false)));
                handleState.setValue(W0.N_2.c(currentValue.b));
            } else if (fieldState.a() == TransferUiState.Cursor) {
                handleState.setValue(n3_2.a(manager, true));
            }
            // Runs in every state when enabled, not only Selection or Cursor.
            ServiceDataParcel.s(fieldState, currentValue, this.offsetMap);
            LayoutProxy latest = fieldState.d();
            // The session update needs a layout, an open session and focus; if any is missing it
            // is skipped.
            if (latest != null && (session = fieldState.e) != null && fieldState.b()) {
                J0.u_2 inner = latest.b;
                // inner must pass N() and outer must be non-null before bounds are computed.
                if (inner != null && inner.N()) {
                    J0.u_2 outer = latest.c;
                    if (outer != null) {
                        r0.c_2 bounds = k3_2.c(inner);
                        r0.c_2 relativeBounds = inner.y(outer, false);
                        // Only the session that is still active gets the update
                        if (Intrinsics.areEqual(session.a.b.get(), session)) {
                            session.b.b(currentValue, this.offsetMap, latest.a, new CoordinatesProvider(0, inner), bounds, relativeBounds);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
