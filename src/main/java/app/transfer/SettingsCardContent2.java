/*
 * Renders a notification-permission toggle row, either bare for type 0 or, for any other type,
 * inside a SettingsCard whose content is a type-0 copy built from the same inputs. The row branch
 * builds the icon vector into the static B2.h4.a the first time it finds that field null. It then
 * passes the icon, a localized title, the enabled flag and two stored callbacks to
 * SettingsScreensKt.SettingsToggleRow.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import android.content.Context;

import java.util.ArrayList;
import kotlin.Unit;

public final class SettingsCardContent2 implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke(): 0 draws the row, and every other value wraps it in a card.
     */
    public final int type;
    public final boolean enabled;
    public final Context context;
    public final Function0 onClick;
    public final V.a0_2 colors;

    /**
     * type is the last constructor argument, even though it is the first field.
     */
    public SettingsCardContent2(boolean enabled, Context context, Function0 onClick, V.a0_2 colors, int type) {
        this.type = type;
        this.enabled = enabled;
        this.context = context;
        this.onClick = onClick;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0: {
                V.H_2 composer = (V.H_2) obj2;
                int changed = (Integer) obj3;
                // Work runs only when P returns true. Its second argument is false when bits 0x11
                // of changed equal 16: changed 16 or 17 gives false, while 0 gives true. Otherwise
                // S() is called.
                if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                    y0.f imageVectorA = B2.h4.a;
                    // Build the notification icon once and cache it
                    if (imageVectorA == null) {
                        // The path commands below are added to this builder with the fill built
                        // from s0.s_2.b, and b() then produces the vector stored in B2.h4.a.
                        y0.e_2 builder = new y0.e_2("Filled.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        s0.N_2 brush = new s0.N_2(s0.s_2.b);
                        w1.h_2 path = new w1.h_2();
                        path.h(12.0f, 22.0f);
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.e(-4.0f);
                        path.c(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.a();
                        path.h(18.0f, 16.0f);
                        path.n(-5.0f);
                        path.c(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
                        path.f(13.5f, 4.0f);
                        path.c(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                        path.k(-1.5f, 0.67f, -1.5f, 1.5f);
                        path.n(0.68f);
                        path.b(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                        path.n(5.0f);
                        path.g(-2.0f, 2.0f);
                        path.n(1.0f);
                        path.e(16.0f);
                        path.n(-1.0f);
                        path.g(-2.0f, -2.0f);
                        path.a();
                        y0.e_2.a(builder, (ArrayList) path.a, brush);
                        imageVectorA = builder.b();
                        B2.h4.a = imageVectorA;
                    }
                    String strB = B2.I4.b(R.string.permission_notifications_title, composer);
                    // stateAction wraps colors in app.ui.StateGetter. It is created only when M()
                    // returns the sentinel V.j_2.a; unlike toggleAction, no change check runs on
                    // colors.
                    Object stateAction = composer.M();
                    V.c_2 empty = V.j_2.a;
                    if (stateAction == empty) {
                        stateAction = new app.ui.StateGetter(14, this.colors);
                        composer.h0(stateAction);
                    }
                    boolean z = this.enabled;
                    Context context = this.context;
                    // Single | keeps all three checks evaluated. ConditionalAction over enabled,
                    // context and onClick is rebuilt when any of them reports a change.
                    boolean changedInputs = composer.g(z) | composer.h(context) | composer.f(this.onClick);
                    Object toggleAction = composer.M();
                    if (changedInputs || toggleAction == empty) {
                        toggleAction = new ConditionalAction(z, context, this.onClick, 0);
                        composer.h0(toggleAction);
                    }
                    SettingsScreensKt.SettingsToggleRow(imageVectorA, strB, z, (Function0) stateAction, (Function0) toggleAction, composer, 3072);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                V.H_2 composer2 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                if (composer2.P(changed & 1, (changed & 0x11) != 16)) {
                    // The card content is a new type-0 instance with the same inputs, so it
                    // renders the row branch above.
                    SettingsScreensKt.SettingsCard(null, f0.j_2.d(720035179, new SettingsCardContent2(this.enabled, this.context, this.onClick, this.colors, 0), composer2), composer2, 48, 1);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
