/*
 * Supplies two pieces of a Compose settings screen from one class, and kind picks the piece. Kind
 * 0 is an item body that emits SettingsScreensKt.InfoGroup and hands it a new instance of this
 * class with kind 1 as its content, so the captured scope, context, title, subtitle and both
 * states pass straight through. Kind 1 draws the rows inside that group: an app-name row with a
 * cached vector icon, a divider, and a version row whose chevron and click action depend on
 * isEmpty. While isEmpty holds true, it also draws a row with a small progress indicator.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import android.content.Context;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;


public final class InfoGroupContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final CoroutineScope transferViewModel;
    public final Context context;
    public final String title;
    public final String subtitle;
    /**
     * While this state holds true, the version row gets no chevron and no click action, and the
     * progress row is drawn.
     */
    public final V.a0_2 isEmpty;
    /**
     * Not read in either branch; it is only passed on to the kind 1 copy and from there to
     * UpdateCheckAction.
     */
    public final V.a0_2 hasRecords;

    public InfoGroupContent(
            CoroutineScope transferViewModel,
            Context context,
            String title,
            String subtitle,
            V.a0_2 isEmpty,
            V.a0_2 hasRecords, int kind) {
        this.kind = kind;
        this.transferViewModel = transferViewModel;
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.isEmpty = isEmpty;
        this.hasRecords = hasRecords;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object i) {
        switch (kind) {
            case 0: {
                x.c_2 item = (x.c_2) receiver;
                V.H_2 composer2 = (V.H_2) composer;
                int i2 = (Integer) i;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body runs only when composer2.P returns true for the low bit of i and for
                // whether i masked with 17 differs from 16. For i = 16 the arguments are 0 and
                // false; for i = 1 they are 1 and true. Otherwise composer2.S() is called instead
                // of the body.
                if (composer2.P(i2 & 1, (i2 & 17) != 16)) {
                    String iconDescription = B2.I4.b(R.string.info_app_group, composer2);
                    f0.e_2 value =
                            f0.j_2.d(1521122461, new InfoGroupContent(transferViewModel, this.context, this.title, this.subtitle, this.isEmpty, hasRecords, 1), composer2);
                    SettingsScreensKt.InfoGroup(iconDescription, value, composer2, 48);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                v.s_2 InfoGroup = (v.s_2) receiver;
                V.H_2 composer3 = (V.H_2) composer;
                int i4 = (Integer) i;
                Intrinsics.checkNotNullParameter(InfoGroup, "$this$InfoGroup");
                if (composer3.P(i4 & 1, (i4 & 17) != 16)) {
                    // Builds the "Filled.Apps" icon once and caches it
                    y0.f onPrimaryContainer = B2.y3_2.a;
                    // B2.y3_2.a is a static field, so the path below is built only while it is
                    // null; once the result is stored back into it, later invocations reuse that
                    // same icon object.
                    if (onPrimaryContainer == null) {
                        y0.e_2 builder = new y0.e_2("Filled.Apps", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        s0.N_2 solidColor = new s0.N_2(s0.s_2.b);
                        w1.h_2 pathBuilder = new w1.h_2();
                        pathBuilder.h(4.0F, 8.0F);
                        pathBuilder.e(4.0F);
                        pathBuilder.f(8.0F, 4.0F);
                        pathBuilder.f(4.0F, 4.0F);
                        pathBuilder.n(4.0F);
                        pathBuilder.a();
                        pathBuilder.h(10.0F, 20.0F);
                        pathBuilder.e(4.0F);
                        pathBuilder.n(-4.0F);
                        pathBuilder.e(-4.0F);
                        pathBuilder.n(4.0F);
                        pathBuilder.a();
                        pathBuilder.h(4.0F, 20.0F);
                        pathBuilder.e(4.0F);
                        pathBuilder.n(-4.0F);
                        pathBuilder.f(4.0F, 16.0F);
                        pathBuilder.n(4.0F);
                        pathBuilder.a();
                        pathBuilder.h(4.0F, 14.0F);
                        pathBuilder.e(4.0F);
                        pathBuilder.n(-4.0F);
                        pathBuilder.f(4.0F, 10.0F);
                        pathBuilder.n(4.0F);
                        pathBuilder.a();
                        pathBuilder.h(10.0F, 14.0F);
                        pathBuilder.e(4.0F);
                        pathBuilder.n(-4.0F);
                        pathBuilder.e(-4.0F);
                        pathBuilder.n(4.0F);
                        pathBuilder.a();
                        pathBuilder.h(16.0F, 4.0F);
                        pathBuilder.n(4.0F);
                        pathBuilder.e(4.0F);
                        pathBuilder.f(20.0F, 4.0F);
                        pathBuilder.e(-4.0F);
                        pathBuilder.a();
                        pathBuilder.h(10.0F, 8.0F);
                        pathBuilder.e(4.0F);
                        pathBuilder.f(14.0F, 4.0F);
                        pathBuilder.e(-4.0F);
                        pathBuilder.n(4.0F);
                        pathBuilder.a();
                        pathBuilder.h(16.0F, 14.0F);
                        pathBuilder.e(4.0F);
                        pathBuilder.n(-4.0F);
                        pathBuilder.e(-4.0F);
                        pathBuilder.n(4.0F);
                        pathBuilder.a();
                        pathBuilder.h(16.0F, 20.0F);
                        pathBuilder.e(4.0F);
                        pathBuilder.n(-4.0F);
                        pathBuilder.e(-4.0F);
                        pathBuilder.n(4.0F);
                        pathBuilder.a();
                        // The path commands collected in pathBuilder.a are added with solidColor
                        // before builder.b() produces the icon that gets cached.
                        y0.e_2.a(builder, (ArrayList) pathBuilder.a, solidColor);
                        onPrimaryContainer = builder.b();
                        B2.y3_2.a = onPrimaryContainer;
                    }
                    SettingsScreensKt.InfoRow(onPrimaryContainer, B2.I4.b(R.string.info_app_name_label, composer3), "Transferly", composer3, 384);
                    SettingsScreensKt.InfoDivider(0, composer3);
                    String versionName = B2.I4.b(R.string.info_version_label, composer3);
                    V.a0_2 composeState2 = this.isEmpty;
                    // The chevron drawable id is given only when isEmpty is false; with isEmpty
                    // true, InfoActionRow gets null here and also a null action below.
                    Integer valueOf = ((Boolean) composeState2.getValue()).booleanValue() ? null : Integer.valueOf(R.drawable.ic_chevron_right);
                    z3.h_2 fn;
                    V.Z0_2 showDebugInfo;
                    // Each branch opens with X and its own constant and closes with p(false), so
                    // keep that pairing when editing either branch.
                    if ((Boolean) composeState2.getValue()) {
                        composer3.X(-440194432);
                        composer3.p(false);
                        fn = null;
                        showDebugInfo = composeState2;
                    } else {
                        composer3.X(-440184232);
                        CoroutineScope scope = this.transferViewModel;
                        // The boolean results of h on the two objects and f on the two strings are
                        // OR-ed into changed4.
                        boolean changed = composer3.h(scope);
                        Context context = this.context;
                        boolean changed2 = changed | composer3.h(context);
                        String title = this.title;
                        boolean changed3 = changed2 | composer3.f(title);
                        String subtitle = this.subtitle;
                        boolean changed4 = changed3 | composer3.f(subtitle);
                        Object onVersionClick = composer3.M();
                        // The value read by M() is reused only when changed4 is false and that
                        // value is not V.j_2.a. Otherwise a new UpdateCheckAction is built,
                        // capturing scope, the state, context, title, subtitle and hasRecords, and
                        // is stored back with h0 so the next pass can reuse it.
                        if (!changed4 && onVersionClick != V.j_2.a) {
                            showDebugInfo = composeState2;
                        } else {
                            onVersionClick = new UpdateCheckAction(scope, composeState2, context, title, subtitle, this.hasRecords);
                            showDebugInfo = composeState2;
                            composer3.h0(onVersionClick);
                        }
                        fn = (z3.h_2) onVersionClick;
                        composer3.p(false);
                    }
                    // fn stays null whenever the state is true, so in that case InfoActionRow
                    // receives no action.
                    SettingsScreensKt.InfoActionRow(versionName, "1.0.3 (103)", valueOf, (Function0) fn, composer3, 0, 0);

                    // showDebugInfo is the same object as isEmpty in both branches, so this row
                    // appears exactly when the chevron and action were left out above.
                    if ((Boolean) showDebugInfo.getValue()) {
                        composer3.X(-440116590);
                        v.z_2 modifier = v.o0_2.a;
                        v.k0_2 rowMeasurePolicy = v.j0_2.a(v.h_2.b, l0.b_2.m, composer3, 6);
                        int compositeKeyHash = Long.hashCode(composer3.T);
                        V.o0_2 localMap = composer3.l();
                        l0.o_2 rowModifier = l0.a_2.c(composer3, modifier);
                        L0.g_2.a.getClass();
                        L0.e_2 function0 = L0.f.b;
                        // a0 is followed by k(function0) when composer3.S is true and by k0()
                        // otherwise. The E and A calls then pass rowMeasurePolicy, localMap, the
                        // key hash and rowModifier with their matching L0.f entries, the same
                        // sequence PeerListContent3 uses for its nodes.
                        composer3.a0();
                        if (composer3.S) {
                            composer3.k(function0);
                        } else {
                            composer3.k0();
                        }
                        V.p_2.E(composer3, rowMeasurePolicy, L0.f.f);
                        V.p_2.E(composer3, localMap, L0.f.e);
                        V.p_2.E(composer3, compositeKeyHash, L0.f.g);
                        V.p_2.A(composer3, L0.f.h);
                        V.p_2.E(composer3, rowModifier, L0.f.d);

                        float f3 = 20;
                        // The indicator is sized with f3 = 20 through v.o0_2.g and drawn in
                        // SettingsScreensKt.progressColor.
                        S.R0_2.a(v.o0_2.g(l0.l_2.a, f3), SettingsScreensKt.progressColor, 2, 0L, 0, 0.0F, composer3, 390, 56);
                        // Two closing calls follow the indicator, p(true) and then p(false),
                        // matching the a0 sequence and the X call made before it.
                        composer3.p(true);
                        composer3.p(false);
                    } else {
                        composer3.X(-439913819);
                        composer3.p(false);
                    }
                } else {
                    composer3.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
