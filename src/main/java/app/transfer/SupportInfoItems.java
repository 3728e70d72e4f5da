/*
 * Builds the support and info screen content as one three-argument lambda, with the branch chosen
 * by index. Indexes 0 to 3 each draw an InfoGroup with a section title. The group body is a new
 * instance sharing the same Context with index 5, 6, 7 or 4. Those inner branches draw rows and
 * cards: website and contact cards use ActionRunner callbacks built from the Context, and two rows
 * use vector icons. Each icon is built on first use and stored in a static field for later passes.
 * Every branch first checks the changed flags through composer.P and calls composer.S when it
 * returns false.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import android.content.Context;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SupportInfoItems implements Function3<Object, Object, Object, Object> {
    /**
     * Values 0 to 3 draw a titled group, and 4 to 6, plus any other value, draw the rows inside a
     * group.
     */
    public final int index;
    /**
     * Used for the ActionRunner callbacks and for reading the package name, and handed unchanged
     * to every nested instance.
     */
    public final Context context;

    public SupportInfoItems(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int index = this.index;
        V.c_2 empty = V.j_2.a;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // Outer and inner indexes pair up as follows: 0 gives 5 (technical), 1 gives 6 (contact),
        // 2 gives 7 (build) and 3 gives 4 (links). Index 7 reaches the default branch.
        switch (index) {
            case 0:
                {
                    x.c_2 item = (x.c_2) scopeArg;
                    V.H_2 composer = (V.H_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // Worked case: changed = 16 gives changed & 0x11 = 16, so the branch is
                    // skipped and composer.S runs, while changed = 17 makes it run.
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // The nested instance with index 5 carries this Context, so its
                        // package-name row reads from the same Context.
                        SettingsScreensKt.InfoGroup(B2.I4.b(R.string.info_technical_section, composer), f0.j_2.d(157005126, new SupportInfoItems(context, 5), composer), composer, 48);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 1:
                {
                    x.c_2 item = (x.c_2) scopeArg;
                    V.H_2 composer = (V.H_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // The nested instance with index 6 draws the email card and the website
                        // card.
                        SettingsScreensKt.InfoGroup(B2.I4.b(R.string.info_contact_section, composer), f0.j_2.d(-1001863107, new SupportInfoItems(context, 6), composer), composer, 48);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 2:
                {
                    x.c_2 item = (x.c_2) scopeArg;
                    V.H_2 composer = (V.H_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // The nested instance with index 7 falls to the default branch, which
                        // draws the build type and package name rows.
                        SettingsScreensKt.InfoGroup(B2.I4.b(R.string.info_build_section, composer), f0.j_2.d(1170396372, new SupportInfoItems(context, 7), composer), composer, 48);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 3:
                {
                    x.c_2 item = (x.c_2) scopeArg;
                    V.H_2 composer = (V.H_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // The nested instance with index 4 draws a single website card.
                        SettingsScreensKt.InfoGroup(B2.I4.b(R.string.info_links_section, composer), f0.j_2.d(625523798, new SupportInfoItems(context, 4), composer), composer, 48);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 4:
                {
                    v.s_2 group = (v.s_2) scopeArg;
                    V.H_2 composer = (V.H_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(group, "$this$InfoGroup");
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        y0.f social = B2.c4.a();
                        String label = B2.I4.b(R.string.website_label, composer);
                        // The callback is rebuilt when composer.h(context) returns true or the
                        // slot holds the empty marker, so ActionRunner kind 1 is built from the
                        // current Context.
                        boolean contextChanged = composer.h(context);
                        Object callback = composer.M();
                        if (contextChanged || callback == empty) {
                            callback = new ActionRunner(context, 1);
                            composer.h0(callback);
                        }
                        SettingsScreensKt.InfoCardWithAction(social, label, "share.example", (Function0) callback, composer, 384);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 5:
                {
                    v.s_2 group = (v.s_2) scopeArg;
                    V.H_2 composer = (V.H_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(group, "$this$InfoGroup");
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // This static field is shared by every instance and every pass, and a null
                        // value means the icon has not been built yet.
                        y0.f codeIcon = B2.K3_2.a;
                        // Build the icon once and cache it
                        if (codeIcon == null) {
                            y0.e_2 builder = new y0.e_2("Filled.Code", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = y0.G_2.a;
                            s0.N_2 brush = new s0.N_2(s0.s_2.b);
                            w1.h_2 pathBuilder = new w1.h_2();
                            pathBuilder.h(9.4F, 16.6F);
                            pathBuilder.f(4.8F, 12.0F);
                            pathBuilder.g(4.6F, -4.6F);
                            pathBuilder.f(8.0F, 6.0F);
                            pathBuilder.g(-6.0F, 6.0F);
                            pathBuilder.g(6.0F, 6.0F);
                            pathBuilder.g(1.4F, -1.4F);
                            pathBuilder.a();
                            pathBuilder.h(14.6F, 16.6F);
                            pathBuilder.g(4.6F, -4.6F);
                            pathBuilder.g(-4.6F, -4.6F);
                            pathBuilder.f(16.0F, 6.0F);
                            pathBuilder.g(6.0F, 6.0F);
                            pathBuilder.g(-6.0F, 6.0F);
                            pathBuilder.g(-1.4F, -1.4F);
                            pathBuilder.a();
                            // Adds the collected path commands to the builder with the solid
                            // brush; b() then produces the icon that is stored below.
                            y0.e_2.a(builder, (ArrayList) pathBuilder.a, brush);
                            codeIcon = builder.b();
                            // After this store, later passes from any instance skip the path
                            // building above.
                            B2.K3_2.a = codeIcon;
                        }
                        SettingsScreensKt.InfoRow(codeIcon, B2.I4.b(R.string.info_built_with_label, composer), B2.I4.b(R.string.info_built_with_value, composer), composer, 0);
                        // A spacer separates the built-with row from the package-name row.
                        SettingsScreensKt.VerticalSpacer(0, composer);
                        y0.f source = B2.E4.a();
                        String label = B2.I4.b(R.string.info_package_name_label, composer);
                        // Read from the Context on every pass. checkNotNullExpressionValue throws
                        // if the platform returns null.
                        String packageName = context.getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                        SettingsScreensKt.InfoRow(source, label, packageName, composer, 0);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 6:
                {
                    v.s_2 group = (v.s_2) scopeArg;
                    V.H_2 composer = (V.H_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(group, "$this$InfoGroup");
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        y0.f email = B2.S3_2.a();
                        String emailLabel = B2.I4.b(R.string.support_email_label, composer);
                        // Each card makes its own composer.h(context) check and keeps its own
                        // slot, so the email card holds ActionRunner kind 2 and the website card
                        // holds kind 3.
                        boolean contextChanged = composer.h(context);
                        Object emailCallback = composer.M();
                        if (contextChanged || emailCallback == empty) {
                            emailCallback = new ActionRunner(context, 2);
                            composer.h0(emailCallback);
                        }
                        SettingsScreensKt.InfoCardWithAction(email, emailLabel, "support@share.example", (Function0) emailCallback, composer, 384);
                        SettingsScreensKt.VerticalSpacer(0, composer);
                        y0.f social = B2.c4.a();
                        String socialLabel = B2.I4.b(R.string.website_label, composer);
                        boolean contextChanged2 = composer.h(context);
                        Object socialCallback = composer.M();
                        if (contextChanged2 || socialCallback == empty) {
                            socialCallback = new ActionRunner(context, 3);
                            composer.h0(socialCallback);
                        }
                        SettingsScreensKt.InfoCardWithAction(social, socialLabel, "share.example", (Function0) socialCallback, composer, 384);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            // Reached for index 7 and for any value not matched above, so an unexpected index
            // draws the build group's rows.
            default:
                {
                    v.s_2 group = (v.s_2) scopeArg;
                    V.H_2 composer = (V.H_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(group, "$this$InfoGroup");
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // This static field is separate from the one in branch 5, so each icon is
                        // built at most once while its field stays non-null.
                        y0.f tuneIcon = B2.A4.a;
                        // Build the icon once and cache it
                        if (tuneIcon == null) {
                            y0.e_2 builder = new y0.e_2("Filled.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = y0.G_2.a;
                            s0.N_2 brush = new s0.N_2(s0.s_2.b);
                            w1.h_2 pathBuilder = new w1.h_2();
                            pathBuilder.h(3.0F, 17.0F);
                            pathBuilder.n(2.0F);
                            pathBuilder.e(6.0F);
                            pathBuilder.n(-2.0F);
                            pathBuilder.f(3.0F, 17.0F);
                            pathBuilder.a();
                            pathBuilder.h(3.0F, 5.0F);
                            pathBuilder.n(2.0F);
                            pathBuilder.e(10.0F);
                            pathBuilder.f(13.0F, 5.0F);
                            pathBuilder.f(3.0F, 5.0F);
                            pathBuilder.a();
                            pathBuilder.h(13.0F, 21.0F);
                            pathBuilder.n(-2.0F);
                            pathBuilder.e(8.0F);
                            pathBuilder.n(-2.0F);
                            pathBuilder.e(-8.0F);
                            pathBuilder.n(-2.0F);
                            pathBuilder.e(-2.0F);
                            pathBuilder.n(6.0F);
                            pathBuilder.e(2.0F);
                            pathBuilder.a();
                            pathBuilder.h(7.0F, 9.0F);
                            pathBuilder.n(2.0F);
                            pathBuilder.f(3.0F, 11.0F);
                            pathBuilder.n(2.0F);
                            pathBuilder.e(4.0F);
                            pathBuilder.n(2.0F);
                            pathBuilder.e(2.0F);
                            pathBuilder.f(9.0F, 9.0F);
                            pathBuilder.f(7.0F, 9.0F);
                            pathBuilder.a();
                            pathBuilder.h(21.0F, 13.0F);
                            pathBuilder.n(-2.0F);
                            pathBuilder.f(11.0F, 11.0F);
                            pathBuilder.n(2.0F);
                            pathBuilder.e(10.0F);
                            pathBuilder.a();
                            pathBuilder.h(15.0F, 9.0F);
                            pathBuilder.e(2.0F);
                            pathBuilder.f(17.0F, 7.0F);
                            pathBuilder.e(4.0F);
                            pathBuilder.f(21.0F, 5.0F);
                            pathBuilder.e(-4.0F);
                            pathBuilder.f(17.0F, 3.0F);
                            pathBuilder.e(-2.0F);
                            pathBuilder.n(6.0F);
                            pathBuilder.a();
                            y0.e_2.a(builder, (ArrayList) pathBuilder.a, brush);
                            // Once stored, later passes reuse this object instead of rerunning the
                            // path commands.
                            tuneIcon = builder.b();
                            B2.A4.a = tuneIcon;
                        }
                        // The build type is the fixed literal release and is not read from the
                        // Context.
                        SettingsScreensKt.InfoRow(tuneIcon, B2.I4.b(R.string.info_build_type_label, composer), "release", composer, 384);
                        SettingsScreensKt.VerticalSpacer(0, composer);
                        y0.f source = B2.E4.a();
                        String label = B2.I4.b(R.string.info_package_name_label, composer);
                        String packageName = context.getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                        // This is the same package-name row as branch 5, built from the same
                        // Context call.
                        SettingsScreensKt.InfoRow(source, label, packageName, composer, 0);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
        }
    }
}
