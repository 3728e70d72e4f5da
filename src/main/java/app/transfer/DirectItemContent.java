/*
 * Renders one settings row inside a lazy list item, chosen by kind. Each row resolves a title from
 * a string resource and a summary from SettingsScreensKt, then gets its click handler from
 * composer.M. When M returns V.j_2.a, a new StateGetter wrapping the shared state is built and
 * handed to composer.h0. SettingRow then draws the icon, title, summary and handler. Kind 0 uses
 * StateGetter 10, kind 1 uses 13, and any other kind uses 12.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import android.content.Context;

import app.ui.StateGetter;
import at.solmerel.transferly.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/** Renders one of three settings rows, chosen by {@code kind}. */
public final class DirectItemContent implements Function3<Object, Object, Object, Object> {

    /**
     * 0 and 1 pick the first two rows, and any other value picks the private apps row.
     */
    public final int kind;
    public final Context context;
    public final V.a0_2 state;

    public DirectItemContent(Context context, V.a0_2 state, int kind) {
        this.kind = kind;

        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((x.c_2) obj, "$this$item");
                V.H_2 composer = (V.H_2) obj2;
                int flags = (Integer) obj3;
                // The mask here is 17, not 3. Flags 17 passes (1, true) and flags 16 passes (0,
                // false).
                if (composer.P(flags & 1, (flags & 17) != 16)) {
                    String title = B2.I4.b(R.string.direct_refresh_description, composer);
                    String summary = SettingsScreensKt.nearbySummary(context, composer);
                    // A new StateGetter is built and stored only when composer.M() returns
                    // V.j_2.a. Any other value is reused as the click handler.
                    Object onClick = composer.M();
                    if (onClick == V.j_2.a) {
                        onClick = new StateGetter(10, state);
                        composer.h0(onClick);
                    }
                    // The trailing 3072 is the same in all three rows.
                    SettingsScreensKt.SettingRow(R.drawable.ic_language, title, summary, (Function0) onClick, composer, 3072);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((x.c_2) obj, "$this$item");
                V.H_2 composer = (V.H_2) obj2;
                int flags = (Integer) obj3;
                if (composer.P(flags & 1, (flags & 17) != 16)) {
                    String title = B2.I4.b(R.string.preference_receiver_visibility_include_summary, composer);
                    String summary = SettingsScreensKt.visibilitySummary(context, composer);
                    Object onClick = composer.M();
                    if (onClick == V.j_2.a) {
                        // Same caching as case 0, but the handler is built with 13.
                        onClick = new StateGetter(13, state);
                        composer.h0(onClick);
                    }
                    SettingsScreensKt.SettingRow(R.drawable.ic_theme, title, summary, (Function0) onClick, composer, 3072);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            // Covers any kind other than 0 or 1, negatives included.
            default: {
                Intrinsics.checkNotNullParameter((x.c_2) obj, "$this$item");
                V.H_2 composer = (V.H_2) obj2;
                int flags = (Integer) obj3;
                if (composer.P(flags & 1, (flags & 17) != 16)) {
                    String title = B2.I4.b(R.string.preference_hide_private_apps_summary, composer);
                    String summary = SettingsScreensKt.privateAppsSummary(context, composer);
                    Object onClick = composer.M();
                    if (onClick == V.j_2.a) {
                        // The third row's handler is built with 12.
                        onClick = new StateGetter(12, state);
                        composer.h0(onClick);
                    }
                    SettingsScreensKt.SettingRow(R.drawable.ic_palette, title, summary, (Function0) onClick, composer, 3072);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
