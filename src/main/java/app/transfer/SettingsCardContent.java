package app.transfer;

import android.content.Context;
import app.ui.StateGetter;
import common.BluetoothIconCache;
import common.DrawableResourcesAlt;
import common.IconLookup;
import graphics.ColorDefaults;
import graphics.FillBrush;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import layout.CardScope;
import lazy.ItemScope;
import paths.VectorPath;
import runtime.ComposeContext;
import runtime.ComposeState;
import runtime.Slots;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

import java.util.ArrayList;

/**
 * Kind 0 draws the settings card: two setting rows with a divider between them. Any other kind is
 * the list item that places kind 0 inside settingsCard with the same captured values.
 */
public final class SettingsCardContent implements y3.f {
    public final int kind;
    public final boolean enabled;
    public final Context context;
    public final y3.a_2 onClick;
    public final boolean active;
    public final y3.a_2 onToggle;
    public final ComposeState state;

    public SettingsCardContent(boolean enabled, Context context, y3.a_2 onClick, boolean active, y3.a_2 onToggle, ComposeState state, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.context = context;
        this.onClick = onClick;
        this.active = active;
        this.onToggle = onToggle;
        this.state = state;
    }

    @Override
    public final Object c(Object o, Object o2, Object o3) {
        switch (this.kind) {
            case 0: {
                CardScope scope = (CardScope) o;
                ComposeContext composer = (ComposeContext) o2;
                int changed = ((Integer) o3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SettingsCard");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    VectorIcon imageVector = IconLookup.get();
                    String label = DrawableResourcesAlt.getString(2131362221, composer);
                    // rememberedValue takes no key, so slots are matched by call order. The four
                    // reads in this body must keep the same order and count on every composition.
                    Object paramValue = composer.rememberedValue();
                    Object empty = Slots.EMPTY;
                    // The getter is created only on first composition and kept afterwards. It
                    // holds the state object, not its current value, so it needs no rebuild when
                    // the value changes.
                    if (paramValue == empty) {
                        paramValue = new StateGetter(15, this.state);
                        composer.updateRememberedValue(paramValue);
                    }
                    boolean enabled = this.enabled;
                    Context context = this.context;
                    // The click action is rebuilt whenever enabled, context or onClick changes, so
                    // it never keeps older captured values.
                    boolean clickChanged = composer.changedFlag(enabled) | composer.changedInstance(context);
                    y3.a_2 onClick = this.onClick;
                    clickChanged = clickChanged | composer.changed(onClick);
                    Object clickAction = composer.rememberedValue();
                    if (clickChanged || clickAction == empty) {
                        clickAction = new ConditionalAction(enabled, context, onClick, 1);
                        composer.updateRememberedValue(clickAction);
                    }
                    SettingsScreensKt.settingRow(imageVector, label, enabled, (y3.a_2) paramValue, (y3.a_2) clickAction, composer, 3072);
                    SettingsScreensKt.divider(0, composer);
                    VectorIcon imageVector2 = BluetoothIconCache.icon;
                    // The Bluetooth icon is built once on a 24 by 24 viewport. It is then kept in
                    // a static cache that every composition shares.
                    if (imageVector2 == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Bluetooth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int tint = VectorDefaults.defaultTint;
                        FillBrush brush = new FillBrush(ColorDefaults.defaultColor);
                        VectorPath pathNodes = new VectorPath();
                        pathNodes.moveTo(17.71f, 7.71f);
                        pathNodes.lineTo(12.0f, 2.0f);
                        pathNodes.horizontalLineToRelative(-1.0f);
                        pathNodes.verticalLineToRelative(7.59f);
                        pathNodes.lineTo(6.41f, 5.0f);
                        pathNodes.lineTo(5.0f, 6.41f);
                        pathNodes.lineTo(10.59f, 12.0f);
                        pathNodes.lineTo(5.0f, 17.59f);
                        pathNodes.lineTo(6.41f, 19.0f);
                        pathNodes.lineTo(11.0f, 14.41f);
                        pathNodes.lineTo(11.0f, 22.0f);
                        pathNodes.horizontalLineToRelative(1.0f);
                        pathNodes.lineToRelative(5.71f, -5.71f);
                        pathNodes.lineToRelative(-4.3f, -4.29f);
                        pathNodes.lineToRelative(4.3f, -4.29f);
                        pathNodes.close();
                        pathNodes.moveTo(13.0f, 5.83f);
                        pathNodes.lineToRelative(1.88f, 1.88f);
                        pathNodes.lineTo(13.0f, 9.59f);
                        pathNodes.lineTo(13.0f, 5.83f);
                        pathNodes.close();
                        pathNodes.moveTo(14.88f, 16.29f);
                        pathNodes.lineTo(13.0f, 18.17f);
                        pathNodes.verticalLineToRelative(-3.76f);
                        pathNodes.lineToRelative(1.88f, 1.88f);
                        pathNodes.close();
                        VectorIconBuilder.addPath(builder, (ArrayList) pathNodes.nodes, brush);
                        imageVector2 = builder.build();
                        BluetoothIconCache.icon = imageVector2;
                    }
                    String subLabel = DrawableResourcesAlt.getString(2131362217, composer);
                    Object bluetoothKeyValue = composer.rememberedValue();
                    if (bluetoothKeyValue == empty) {
                        bluetoothKeyValue = new StateGetter(16, this.state);
                        composer.updateRememberedValue(bluetoothKeyValue);
                    }
                    boolean active = this.active;
                    // Same rule as the click action: the toggle is rebuilt whenever active,
                    // context or onToggle changes.
                    boolean toggleChanged = composer.changedFlag(active) | composer.changedInstance(context);
                    y3.a_2 onToggle = this.onToggle;
                    toggleChanged = toggleChanged | composer.changed(onToggle);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleChanged || toggleAction == empty) {
                        toggleAction = new ConditionalAction(active, context, onToggle, 2);
                        composer.updateRememberedValue(toggleAction);
                    }
                    SettingsScreensKt.settingRow(imageVector2, subLabel, active, (y3.a_2) bluetoothKeyValue, (y3.a_2) toggleAction, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope scope = (ItemScope) o;
                ComposeContext composer2 = (ComposeContext) o2;
                int changed = ((Integer) o3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    SettingsScreensKt.settingsCard(null, ComposableLambdas.create(-1500698963, new SettingsCardContent(this.enabled, this.context, this.onClick, this.active, this.onToggle, this.state, 0), composer2), composer2, 48, 1);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
