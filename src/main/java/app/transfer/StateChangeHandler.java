/*
 * Adapts a target held in the inherited field e to a two-argument function, with the behavior
 * chosen by variant. Variants 0 and 1 both compare two version strings through
 * ReleaseFeed.compareVersions$app_release. Any other variant reacts to a change between two q0.w_2
 * values by updating a p.d0_2 controller. It calls the controller's callback, starts or stops the
 * stored handle, and passes interaction objects to the controller's source.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StateChangeHandler extends z3.h_2 implements Function2<Object, Object, Object> {
    public final int variant;

    /**
     * The first seven arguments go to z3.h_2 unchanged; only the last one picks the branch in
     * invoke.
     */
    public StateChangeHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.variant = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                // Both strings must be non-null, otherwise checkNotNullParameter throws before any
                // comparison. e is cast and null-checked through getClass, but the comparison
                // itself is a static call.
                Intrinsics.checkNotNullParameter(str, "p0");
                Intrinsics.checkNotNullParameter(str2, "p1");
                ReleaseFeed releaseFeed = (ReleaseFeed) this.e;
                releaseFeed.getClass();
                return ReleaseFeed.compareVersions$app_release(str, str2);
            case 1:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                Intrinsics.checkNotNullParameter(str3, "p0");
                Intrinsics.checkNotNullParameter(str4, "p1");
                ReleaseFeed releaseFeed2 = (ReleaseFeed) this.e;
                releaseFeed2.getClass();
                return ReleaseFeed.compareVersions$app_release(str3, str4);
            default:
                q0.w_2 toggle = (q0.w_2) obj;
                q0.w_2 toggle2 = (q0.w_2) obj2;
                p.d0_2 controller = (p.d0_2) this.e;
                // Nothing happens unless controller.q is true and the second argument's a()
                // differs from the first's. For example, false then true counts as a change, and u
                // receives the value true from the second argument.
                if (controller.q) {
                    boolean z = toggle2.a();
                    if (z != toggle.a()) {
                        Function1 function1 = controller.u;
                        if (function1 != null) {
                            function1.invoke(Boolean.valueOf(z));
                        }
                        p.b_2 action = p.e0_2.r;
                        // Turning on launches work on controller.w0() and stores the handle
                        // collected in handleRef in controller.w. Turning off calls b() on any stored
                        // handle and clears controller.w.
                        if (z) {
                            BuildersKt.launch(controller.w0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new p.c0_2(controller, null));
                            H3.f handleRef = new H3.f();
                            L0.k_2.t(controller, new p.A_2(1, handleRef, controller));
                            y.A_2 handle = (y.A_2) handleRef.e;
                            if (handle != null) {
                                handle.a();
                            } else {
                                handle = null;
                            }
                            controller.w = handle;
                            L0.j0_2 host = controller.x;
                            if (host != null && host.T0().q && controller.q) {
                                // j runs with action only when host x exists, its T0().q is true,
                                // and controller.q still holds.
                                L0.k_2.j(controller, action);
                            }
                        } else {
                            y.A_2 handle2 = controller.w;
                            if (handle2 != null) {
                                handle2.b();
                            }
                            controller.w = null;
                            if (controller.q) {
                                L0.k_2.j(controller, action);
                            }
                        }
                        // o runs for both directions, after w has been stored or cleared.
                        L0.k_2.o(controller);
                        t.k_2 source = controller.t;
                        if (source != null) {
                            // At most one interaction is kept in v. On a switch to true, any
                            // previous one is passed wrapped in t.e_2, and then a fresh t.d_2 is
                            // passed and stored. On a switch to false, the stored one is passed
                            // wrapped and v is cleared. Nothing is passed when t is null.
                            if (z) {
                                t.d_2 interaction = controller.v;
                                if (interaction != null) {
                                    controller.L0(source, new t.e_2(interaction));
                                    controller.v = null;
                                }
                                t.d_2 interaction2 = new t.d_2();
                                controller.L0(source, interaction2);
                                controller.v = interaction2;
                            } else {
                                t.d_2 interaction3 = controller.v;
                                if (interaction3 != null) {
                                    controller.L0(source, new t.e_2(interaction3));
                                    controller.v = null;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
