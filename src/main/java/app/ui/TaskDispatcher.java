package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * One handler type covers several pointer-input behaviours. kind selects the branch, and target
 * must be the type that branch casts to or a ClassCastException is thrown. Every kind above 4
 * takes the default branch.
 */
public final class TaskDispatcher implements PointerInputEventHandler {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(F0.C_2 scope, Continuation continuation) {
        // The kind selects which gesture handler runs for the target
        switch (this.kind) {
            case 0: {
                N.k0_2 manager = (N.k0_2) this.target;
                H2.b_2 observer = manager.z;
                N.i0_2 handler = manager.y;
                F0.P pointerScope = (F0.P) scope;
                M0.S0_2 config = L0.k_2.x(pointerScope).C;
                C0.a_2 tracker = new C0.a_2();
                // The tracker gets its config before it is handed to N.F_2, so the handler never
                // sees it unset.
                tracker.e = config;
                Object result = r.i_2.f(scope, new N.F_2(tracker, observer, handler, null), continuation);
                // Any completed result is replaced by Unit.INSTANCE here; the check on the next line
                // then gives the same outcome, matching the other branches.
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = r.i_2.f(scope, new G.b_2(new CoroutineBody(1, (I.h_2) this.target, I.h_2.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 0, 1), null), continuation);
                // COROUTINE_SUSPENDED is passed through so the caller resumes later; any completed
                // result becomes Unit.INSTANCE.
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = r.i_2.f(scope, new K.c_2((K.d_2) this.target, null), continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 3: {
                Object result = ((F0.P) scope).I0(new N.K_2((StateLambda) this.target, null), continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 4: {
                PointerState pointerState = (PointerState) this.target;
                Object result = CoroutineScopeKt.coroutineScope(new PointerTask(scope, pointerState, null), continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            default: {
                p.u_2 gestureTarget = (p.u_2) this.target;
                Object result = r.i_2.f(scope, new p.t_2(gestureTarget, null), continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
        }
    }
}
