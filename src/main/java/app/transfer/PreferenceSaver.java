/*
 * One Function1 callback whose behaviour is fixed by kind at construction, each case ending by
 * writing into the shared state holder. Kinds 0 and 1 take a permission-result map, null-check it
 * and store a fresh permission check from the context. Kind 2 saves the transfer-confirmation
 * switch and mirrors it into state; kinds 3 and 4 save theme or accent and recreate the hosting
 * activity; any other kind saves a language choice and applies it.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.LocaleList;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PreferenceSaver implements Function1<Object, Object> {

    /**
     * Values 0 to 4 have their own cases; every other value runs the language case.
     */
    public final int kind;
    public final Context context;
    public final V.a0_2 state;

    public PreferenceSaver(Context context, V.a0_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                // The map itself is only null-checked; the stored value comes from re-checking the
                // context, not from the map's entries.
                Intrinsics.checkNotNullParameter((Map) p1, "it");
                this.state.setValue(TransferUtils.hasBluetoothPermissions(this.context));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Map) p1, "it");
                this.state.setValue(TransferUtils.hasPermissions(this.context));
                return Unit.INSTANCE;
            case 2: {
                boolean isChecked = (Boolean) p1;
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // Mode 0 is MODE_PRIVATE; this switch lives in "nearby_settings", while theme,
                // accent and language go to "transferly_ui".
                SharedPreferences sharedPreferences = context.getSharedPreferences("nearby_settings", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // apply() writes in the background, and the state is updated at once without
                // waiting for it.
                sharedPreferences.edit().putBoolean("transfer_confirmations", isChecked).apply();
                this.state.setValue(Boolean.valueOf(isChecked));
                return Unit.INSTANCE;
            }
            case 3: {
                String theme = (String) p1;
                Intrinsics.checkNotNullParameter(theme, "it");
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences sharedPreferences = context.getSharedPreferences("transferly_ui", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                sharedPreferences.edit().putString("theme", theme).apply();
                // State is set to null after saving; the new theme only shows through recreate,
                // which runs when the context is an Activity, otherwise the choice is just stored.
                this.state.setValue(null);
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.recreate();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String accent = (String) p1;
                Intrinsics.checkNotNullParameter(accent, "it");
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences sharedPreferences = context.getSharedPreferences("transferly_ui", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                sharedPreferences.edit().putString("accent", accent).apply();
                // Same pattern as the theme case, with the "accent" key.
                this.state.setValue(null);
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.recreate();
                }
                return Unit.INSTANCE;
            }
            default: {
                String language = (String) p1;
                Intrinsics.checkNotNullParameter(language, "it");
                String languageTag;
                // Only "en" and "de" are kept as they are; any other input, e.g. "fr", is stored
                // as "system".
                if (language.equals("en")) {
                    languageTag = "en";
                } else if (language.equals("de")) {
                    languageTag = "de";
                } else {
                    languageTag = "system";
                }
                Context context = this.context;
                SharedPreferences sharedPreferences = context.getSharedPreferences("transferly_ui", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // The language write also marks language_system_migrated as true in the same edit.
                sharedPreferences.edit().putString("language", languageTag).putBoolean("language_system_migrated", true).apply();
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 33 the LocaleManager sets per-app locales; "system" maps to the empty
                // list, which leaves the app on the device language.
                if (sdkInt >= 33) {
                    LocaleManager localeManager = context.getSystemService(LocaleManager.class);
                    if (localeManager != null) {
                        localeManager.setApplicationLocales(languageTag.equals("en") ? LocaleList.forLanguageTags("en")
                                : languageTag.equals("de") ? LocaleList.forLanguageTags("de")
                                : LocaleList.getEmptyLocaleList());
                    }
                }
                // Null goes into state for every language choice, whatever the API level.
                this.state.setValue(null);
                // Before API 33 the new language only takes effect after recreating the activity
                if (sdkInt < 33) {
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        activity.recreate();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
