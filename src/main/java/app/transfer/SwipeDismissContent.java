/*
 * Content lambda for a SwipeToDismissBox that draws the card for one TransferRecord. It keeps two
 * action objects in composer slots and rebuilds each only when one of its captured inputs changed
 * or the slot holds the V.j_2.a marker. It then builds a modifier from both actions, colors from
 * the card background, and a size value from isEnabled. Finally it calls S.l_2.c with a
 * CardContent2 content lambda carrying the display fields.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SwipeDismissContent implements Function3<Object, Object, Object, Object> {
    public final Function1 onDismiss;
    public final TransferRecord item;
    public final boolean isDismissable;
    public final S.o1_2 dismissState;
    public final V.i0_2 styleState;
    public final Function1 onConfirm;
    public final boolean isEnabled;
    public final long animationDuration;
    public final B.d_2 backgroundStyle;
    public final boolean showIcon;
    public final boolean showLabel;
    public final String title;
    public final String subtitle;
    public final boolean isLoading;
    public final Function1 onAction;

    public SwipeDismissContent(Function1 onDismiss, TransferRecord item, boolean isDismissable, S.o1_2 dismissState, V.i0_2 styleState, Function1 onConfirm, boolean isEnabled, long animationDuration, B.d_2 backgroundStyle, boolean showIcon, boolean showLabel, String title, String subtitle, boolean isLoading, Function1 onAction) {
        this.onDismiss = onDismiss;
        this.item = item;
        this.isDismissable = isDismissable;
        this.dismissState = dismissState;
        this.styleState = styleState;
        this.onConfirm = onConfirm;
        this.isEnabled = isEnabled;
        this.animationDuration = animationDuration;
        this.backgroundStyle = backgroundStyle;
        this.showIcon = showIcon;
        this.showLabel = showLabel;
        this.title = title;
        this.subtitle = subtitle;
        this.isLoading = isLoading;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v.l0_2 SwipeToDismissBox = (v.l0_2) obj;
        V.H_2 composer = (V.H_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(SwipeToDismissBox, "$this$SwipeToDismissBox");
        // The arguments are the lowest bit of the flags and whether the bits under mask 17 differ
        // from exactly 16; when P returns false, only composer.S() runs.
        if (composer.P(intValue & 1, (intValue & 17) != 16)) {
            v.z_2 shape = v.o0_2.a;
            Function1 onDismiss = this.onDismiss;
            TransferRecord item = this.item;
            // The single | makes every f call run each time, whatever the earlier calls return.
            boolean dismissChanged = composer.f(onDismiss) | composer.f(item);
            Object dismissAction = composer.M();
            V.c_2 empty = V.j_2.a;
            // A new ActionWrapper is built and passed to h0 only when an input check returned true
            // or M() returned the marker; otherwise the object from M() is reused.
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new ActionWrapper(onDismiss, item, 0);
                composer.h0(dismissAction);
            }
            boolean isDismissable = this.isDismissable;
            S.o1_2 dismissState = this.dismissState;
            V.i0_2 styleState = this.styleState;
            Function1 onConfirm = this.onConfirm;
            // isDismissable goes through g and dismissState through h; item is checked again
            // because this action captures it too.
            boolean actionChanged = composer.g(isDismissable) | composer.h(dismissState) | composer.f(styleState) | composer.f(onConfirm) | composer.f(item);
            Object confirmAction = composer.M();
            if (actionChanged || confirmAction == empty) {
                ActionRunner3 wrapper = new ActionRunner3(isDismissable, dismissState, onConfirm, item, styleState);
                composer.h0(wrapper);
                confirmAction = wrapper;
            }
            // Both cached objects are cast to Function0 and combined with the shape v.o0_2.a.
            l0.o_2 modifier = p.z_2.j(shape, (Function0) dismissAction, (Function0) confirmAction);
            S.v_2 colors = S.l_2.j(s0.s_2.b(1.0F, TransferScreensKt.cardBackground()), composer, 0);
            boolean z = this.isEnabled;
            // An enabled card uses 1.5f and any other card 1.0f; this value goes together with
            // animationDuration to p.z_2.a.
            float f = z ? 1.5f : 1.0f;
            // Every display field, including isDismissable and onAction, goes into CardContent2,
            // which is wrapped by f0.j_2.d together with the composer.
            S.l_2.c(modifier, this.backgroundStyle, colors, null, p.z_2.a(f, this.animationDuration), f0.j_2.d(1209483212, new CardContent2(this.isEnabled, this.showIcon, this.showLabel, this.item, this.title, this.subtitle, this.isLoading, this.isDismissable, this.onAction), composer), composer, 196608);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
