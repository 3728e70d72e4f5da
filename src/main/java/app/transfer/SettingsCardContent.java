/*
 * Builds the settings card as Compose lambda bodies selected by kind. It holds two toggle rows,
 * labelled with the permission_nearby_wifi_title and permission_bluetooth_title strings. Any kind
 * other than 0 wraps a new kind-0 instance with the same values in SettingsScreensKt.SettingsCard.
 * Kind 0 emits the two SettingsToggleRow calls with an InfoDivider between them. Each row's
 * lambdas come from composer.M(); they are rebuilt and passed to composer.h0() only when M()
 * returns V.j_2.a or an input check reports true.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import android.content.Context;
import app.ui.StateGetter;
import common.BluetoothIconCache;
import common.IconLookup;

import java.util.ArrayList;
import kotlin.Unit;

public final class SettingsCardContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final boolean enabled;
    public final Context context;
    public final Function0 onClick;
    public final boolean active;
    public final Function0 onToggle;
    public final V.a0_2 state;

    public SettingsCardContent(boolean enabled, Context context, Function0 onClick, boolean active, Function0 onToggle, V.a0_2 state, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.context = context;
        this.onClick = onClick;
        this.active = active;
        this.onToggle = onToggle;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (this.kind) {
            case 0: {
                                V.H_2 composer = (V.H_2) o2;
                int changed = ((Integer) o3).intValue();
                                // The body runs only when composer.P accepts the low changed bit
                                // and the test that bits 0 and 4 are not exactly 16; otherwise
                                // composer.S() is called instead.
                                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    y0.f imageVector = IconLookup.get();
                    String label = B2.I4.b(R.string.permission_nearby_wifi_title, composer);
                    Object paramValue = composer.M();
                    Object empty = V.j_2.a;
                    // The StateGetter with code 15 over state is built only when M() returns the
                    // V.j_2.a marker, so it does not depend on enabled or the callbacks.
                    if (paramValue == empty) {
                        paramValue = new StateGetter(15, this.state);
                        composer.h0(paramValue);
                    }
                    boolean enabled = this.enabled;
                    Context context = this.context;
                    // The bitwise ORs evaluate all three checks on enabled, context and onClick
                    // rather than stopping at the first true, which keeps the call sequence the
                    // same on every pass.
                    boolean clickChanged = composer.g(enabled) | composer.h(context);
                    Function0 onClick = this.onClick;
                    clickChanged = clickChanged | composer.f(onClick);
                    Object clickAction = composer.M();
                    // A new ConditionalAction with code 1 wraps enabled, context and onClick
                    // whenever any check is true or M() returns the marker.
                    if (clickChanged || clickAction == empty) {
                        clickAction = new ConditionalAction(enabled, context, onClick, 1);
                        composer.h0(clickAction);
                    }
                    // The first row's icon comes from IconLookup.get(), while the Bluetooth row's
                    // icon is built below.
                    SettingsScreensKt.SettingsToggleRow(imageVector, label, enabled, (Function0) paramValue, (Function0) clickAction, composer, 3072);
                    SettingsScreensKt.InfoDivider(0, composer);
                    y0.f imageVector2 = BluetoothIconCache.icon;
                    // The Bluetooth icon is built once through y0.e_2 under the name
                    // "Filled.Bluetooth" and stored in the static BluetoothIconCache.icon. Later
                    // passes find it non-null and skip the path construction.
                    if (imageVector2 == null) {
                        y0.e_2 builder = new y0.e_2("Filled.Bluetooth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        s0.N_2 brush = new s0.N_2(s0.s_2.b);
                        w1.h_2 pathNodes = new w1.h_2();
                        pathNodes.h(17.71f, 7.71f);
                        pathNodes.f(12.0f, 2.0f);
                        pathNodes.e(-1.0f);
                        pathNodes.n(7.59f);
                        pathNodes.f(6.41f, 5.0f);
                        pathNodes.f(5.0f, 6.41f);
                        pathNodes.f(10.59f, 12.0f);
                        pathNodes.f(5.0f, 17.59f);
                        pathNodes.f(6.41f, 19.0f);
                        pathNodes.f(11.0f, 14.41f);
                        pathNodes.f(11.0f, 22.0f);
                        pathNodes.e(1.0f);
                        pathNodes.g(5.71f, -5.71f);
                        pathNodes.g(-4.3f, -4.29f);
                        pathNodes.g(4.3f, -4.29f);
                        pathNodes.a();
                        pathNodes.h(13.0f, 5.83f);
                        pathNodes.g(1.88f, 1.88f);
                        pathNodes.f(13.0f, 9.59f);
                        pathNodes.f(13.0f, 5.83f);
                        pathNodes.a();
                        pathNodes.h(14.88f, 16.29f);
                        pathNodes.f(13.0f, 18.17f);
                        pathNodes.n(-3.76f);
                        pathNodes.g(1.88f, 1.88f);
                        pathNodes.a();
                        y0.e_2.a(builder, (ArrayList) pathNodes.a, brush);
                        imageVector2 = builder.b();
                        BluetoothIconCache.icon = imageVector2;
                    }
                    String subLabel = B2.I4.b(R.string.permission_bluetooth_title, composer);
                    Object bluetoothKeyValue = composer.M();
                    if (bluetoothKeyValue == empty) {
                        bluetoothKeyValue = new StateGetter(16, this.state);
                        composer.h0(bluetoothKeyValue);
                    }
                    // The Bluetooth row repeats the same pattern with active and onToggle, using
                    // code 16 for its StateGetter and code 2 for its ConditionalAction. context is
                    // checked again because this action captures it too.
                    boolean active = this.active;
                    boolean toggleChanged = composer.g(active) | composer.h(context);
                    Function0 onToggle = this.onToggle;
                    toggleChanged = toggleChanged | composer.f(onToggle);
                    Object toggleAction = composer.M();
                    if (toggleChanged || toggleAction == empty) {
                        toggleAction = new ConditionalAction(active, context, onToggle, 2);
                        composer.h0(toggleAction);
                    }
                    SettingsScreensKt.SettingsToggleRow(imageVector2, subLabel, active, (Function0) bluetoothKeyValue, (Function0) toggleAction, composer, 3072);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                                V.H_2 composer2 = (V.H_2) o2;
                int changed = ((Integer) o3).intValue();
                                if (composer2.P(changed & 1, (changed & 17) != 16)) {
                    // The wrapper passes its own fields unchanged, so the inner kind-0 body sees
                    // the same flags and callbacks as this instance.
                    SettingsScreensKt.SettingsCard(null, f0.j_2.d(-1500698963, new SettingsCardContent(this.enabled, this.context, this.onClick, this.active, this.onToggle, this.state, 0), composer2), composer2, 48, 1);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
