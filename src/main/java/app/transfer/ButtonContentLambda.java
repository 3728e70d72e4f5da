/*
 * Supplies the content passed into buttons and list items: each instance holds one index, and
 * invoke picks the matching case. Every case follows the same steps. It casts three untyped
 * arguments to a receiver scope, a V.H_2 composer and an int of change flags, then rejects a null
 * receiver. If composer.P agrees, it hands an optional icon and a string-resource label to S.a0_2
 * and S.z1_2; otherwise it calls composer.S. Four vector icons are built on first use and kept in
 * static fields of B2 classes, so all instances share them. Every path returns Unit.INSTANCE.
 */
package app.transfer;

import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Composable content of buttons and list items; the index selects which one is drawn.
public final class ButtonContentLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set once in the constructor and read on every invoke. The values 1 to 28 each have their own
     * case, and 0 breaks out to the code after the switch.
     */
    public final int index;

    /**
     * Accepts any int without checking it, so an unexpected value never fails here. It only
     * changes which content invoke produces.
     */
    public ButtonContentLambda(int index) {
        this.index = index;
    }

    /**
     * Reached only through case 24 of invoke. It follows the same cast, null-check and P gate as
     * the inline cases, and adds a one-time icon build before emitting the icon and its label.
     */
    private final Object pinButtonContent(Object obj, Object obj2, Object obj3) {
        v.l0_2 scope = (v.l0_2) obj;
        V.H_2 composer23 = (V.H_2) obj2;
        // Unboxing the flag argument throws NullPointerException when obj3 is null, and the cast
        // throws ClassCastException when obj3 is not an Integer. Every case in this file has the
        // same requirement.
        int changed = (Integer) obj3;
        // The scope is only null-checked and is not otherwise used. The string is the receiver
        // label that appears in the exception message.
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        // Worked values for the second argument: changed 16 gives 16 & 17 = 16, so false; changed
        // 17 gives 17, so true; changed 0 gives 0, so true. The first argument is just the low bit
        // of changed.
        if (composer23.P(changed & 1, (changed & 17) != 16)) {
            // A null here means no call has built the icon yet. After the first build every call
            // takes the cached value and skips the path block.
            y0.f pin = B2.l4.a;
            // Build the icon once and cache it.
            if (pin == null) {
                // The name string and the four 24.0f values are passed to the builder as they
                // stand.
                y0.e_2 builder = new y0.e_2("Filled.Pin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = y0.G_2.a;
                // This fill is the only paint handed to the builder together with the path data.
                s0.N_2 fill = new s0.N_2(s0.s_2.b);
                // The float arguments of the calls on this path object and their order define the
                // icon's shape. Reordering or dropping a call changes the result.
                w1.h_2 path = new w1.h_2();
                path.h(20.0f, 4.0f);
                path.d(4.0f);
                path.b(2.9f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f);
                path.n(12.0f);
                path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.e(16.0f);
                path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.m(6.0f);
                path.b(22.0f, 4.9f, 21.1f, 4.0f, 20.0f, 4.0f);
                path.a();
                path.h(7.64f, 15.0f);
                path.d(6.49f);
                path.n(-4.5f);
                path.g(-0.9f, 0.66f);
                path.g(-0.58f, -0.89f);
                path.f(6.77f, 9.0f);
                path.e(0.87f);
                path.m(15.0f);
                path.a();
                path.h(13.5f, 15.0f);
                path.d(9.61f);
                path.n(-1.02f);
                path.c(1.07f, -1.07f, 1.77f, -1.77f, 2.13f, -2.15f);
                path.c(0.4f, -0.42f, 0.54f, -0.69f, 0.54f, -1.06f);
                path.c(0.0f, -0.4f, -0.31f, -0.72f, -0.81f, -0.72f);
                path.c(-0.52f, 0.0f, -0.8f, 0.39f, -0.9f, 0.72f);
                path.g(-1.01f, -0.42f);
                path.c(0.01f, -0.02f, 0.18f, -0.76f, 1.0f, -1.15f);
                path.c(0.69f, -0.33f, 1.48f, -0.2f, 1.95f, 0.03f);
                path.c(0.86f, 0.44f, 0.91f, 1.24f, 0.91f, 1.48f);
                path.c(0.0f, 0.64f, -0.31f, 1.26f, -0.92f, 1.86f);
                path.c(-0.25f, 0.25f, -0.72f, 0.71f, -1.4f, 1.39f);
                path.g(0.03f, 0.05f);
                path.e(2.37f);
                path.m(15.0f);
                path.a();
                path.h(18.75f, 14.15f);
                path.b(18.67f, 14.28f, 18.19f, 15.0f, 16.99f, 15.0f);
                path.c(-0.04f, 0.0f, -1.6f, 0.08f, -2.05f, -1.51f);
                path.g(1.03f, -0.41f);
                path.c(0.03f, 0.1f, 0.19f, 0.86f, 1.02f, 0.86f);
                path.c(0.41f, 0.0f, 0.89f, -0.28f, 0.89f, -0.77f);
                path.c(0.0f, -0.55f, -0.48f, -0.79f, -1.04f, -0.79f);
                path.e(-0.5f);
                path.n(-1.0f);
                path.e(0.46f);
                path.c(0.33f, 0.0f, 0.88f, -0.14f, 0.88f, -0.72f);
                path.c(0.0f, -0.39f, -0.31f, -0.65f, -0.75f, -0.65f);
                path.c(-0.5f, 0.0f, -0.74f, 0.32f, -0.85f, 0.64f);
                path.g(-0.99f, -0.41f);
                path.b(15.2f, 9.9f, 15.68f, 9.0f, 16.94f, 9.0f);
                path.c(1.09f, 0.0f, 1.54f, 0.64f, 1.62f, 0.75f);
                path.c(0.33f, 0.5f, 0.28f, 1.16f, 0.02f, 1.57f);
                path.c(-0.15f, 0.22f, -0.32f, 0.38f, -0.52f, 0.48f);
                path.n(0.07f);
                path.c(0.28f, 0.11f, 0.51f, 0.28f, 0.68f, 0.52f);
                path.b(19.11f, 12.91f, 19.07f, 13.66f, 18.75f, 14.15f);
                path.a();
                // path.a is cast to ArrayList, so the cast throws ClassCastException if that field
                // holds any other list type.
                y0.e_2.a(builder, (ArrayList) path.a, fill);
                // builder.b() is called only after the path data has been added, so the cached
                // icon contains the full shape.
                pin = builder.b();
                // The icon is stored in the static field before it is used. Because the field is
                // static, later invocations on any instance reuse this object.
                B2.l4.a = pin;
            }
            // The arguments here are null and 0L, with flags 48 and 12. The cases that also pass a
            // v.o0_2.g modifier use 432 and 8 instead.
            S.a0_2.b(pin, null, null, 0L, composer23, 48, 12);
            // Labels that come with an icon get their string through B2.g_2.g with a leading int:
            // 7 here, while some cases pass 5 or 4. Text-only labels use B2.I4.b instead. The mask
            // 262142 goes with passing nothing but the string.
            S.z1_2.b(B2.g_2.g(7, composer23, R.string.button_enter_id_and_code, composer23), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
        } else {
            // The else branch emits nothing and just calls S on the composer, which is the same in
            // every case.
            composer23.S();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached only through case 27 of invoke. It has the same structure as pinButtonContent but
     * uses its own static cache, B2.a4.a, and its own path data.
     */
    private final Object historyButtonContent(Object obj, Object obj2, Object obj3) {
        v.l0_2 scope = (v.l0_2) obj;
        V.H_2 composer26 = (V.H_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        if (composer26.P(changed & 1, (changed & 17) != 16)) {
            y0.f history = B2.a4.a;
            // Build the icon once and cache it.
            if (history == null) {
                y0.e_2 builder = new y0.e_2("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = y0.G_2.a;
                s0.N_2 fill = new s0.N_2(s0.s_2.b);
                w1.h_2 path = new w1.h_2();
                path.h(13.0f, 3.0f);
                path.c(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                path.f(1.0f, 12.0f);
                path.g(3.89f, 3.89f);
                path.g(0.07f, 0.14f);
                path.f(9.0f, 12.0f);
                path.f(6.0f, 12.0f);
                path.c(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                path.k(7.0f, 3.13f, 7.0f, 7.0f);
                path.k(-3.13f, 7.0f, -7.0f, 7.0f);
                path.c(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                path.g(-1.42f, 1.42f);
                path.b(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                path.c(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                path.k(-4.03f, -9.0f, -9.0f, -9.0f);
                path.a();
                path.h(12.0f, 8.0f);
                path.n(5.0f);
                path.g(4.28f, 2.54f);
                path.g(0.72f, -1.21f);
                path.g(-3.5f, -2.08f);
                path.f(13.5f, 8.0f);
                path.f(12.0f, 8.0f);
                path.a();
                y0.e_2.a(builder, (ArrayList) path.a, fill);
                history = builder.b();
                B2.a4.a = history;
            }
            // Unlike the pin icon, this icon is given v.o0_2.g(l0.l_2.a, 18), and its flags change
            // to 432 and 8 to match.
            S.a0_2.b(history, null, v.o0_2.g(l0.l_2.a, 18), 0L, composer26, 432, 8);
            S.z1_2.b(B2.g_2.g(7, composer26, R.string.button_remove_from_history, composer26), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
        } else {
            composer26.S();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on index. Cases 24 and 27 delegate to the private methods. Case 0 leaves the
     * switch and runs the code after it, and every other value returns from inside its own case.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch skips drawing when the composer reports nothing changed.
        switch (this.index) {
            // This is the only break in the switch, so index 0 is the only way to reach the code
            // after the switch.
            case 0:
                break;
            case 1: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    // Text-only labels take their string from B2.I4.b(resource, composer), with no
                    // other arguments set and the mask 262142.
                    S.z1_2.b(B2.I4.b(R.string.button_enable, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Cases 2 to 5 take an x.c_2 receiver instead of a button scope, and check it
                // under the label "$this$item".
                x.c_2 item = (x.c_2) obj;
                V.H_2 composer2 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Cases 2 and 3 form a pair: a section header, then text in
                // TransferScreensKt.secondaryTextColor() with B2.w5.b(12). Cases 4 and 5 follow the
                // same pattern with their own strings.
                if (composer2.P(changed & 1, (changed & 17) != 16)) {
                    TransferScreensKt.renderSectionHeader(B2.I4.b(R.string.trusted_devices_heading, composer2), composer2, 0);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                x.c_2 item = (x.c_2) obj;
                V.H_2 composer3 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer3.P(changed & 1, (changed & 17) != 16)) {
                    // In this file, the third and fourth arguments are set here, and the mask is
                    // 262122, which is 262142 minus 4 and 16. The extra 24576 appears wherever the
                    // fourth argument is B2.w5.b(...).
                    S.z1_2.b(B2.I4.b(R.string.trusted_devices_hint, composer3), null, TransferScreensKt.secondaryTextColor(), B2.w5.b(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                } else {
                    composer3.S();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                x.c_2 item = (x.c_2) obj;
                V.H_2 composer4 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer4.P(changed & 1, (changed & 17) != 16)) {
                    TransferScreensKt.renderSectionHeader(B2.I4.b(R.string.recent_devices_heading, composer4), composer4, 0);
                } else {
                    composer4.S();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                x.c_2 item = (x.c_2) obj;
                V.H_2 composer5 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer5.P(changed & 1, (changed & 17) != 16)) {
                    S.z1_2.b(B2.I4.b(R.string.recent_devices_hint, composer5), null, TransferScreensKt.secondaryTextColor(), B2.w5.b(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 24576, 0, 262122);
                } else {
                    composer5.S();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    // Cases 6, 10 and 14 produce identical content. Case 17 uses the same string
                    // but without B2.w5.b(10), so it takes the plain mask 262142 and a flag of 0.
                    S.z1_2.b(B2.I4.b(R.string.button_change, composer), null, 0L, B2.w5.b(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer6 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer6.P(changed & 1, (changed & 17) != 16)) {
                    // The icon comes from B2.s3_2.a() on each call. No cache check is done here,
                    // unlike the icons built in this file.
                    S.a0_2.b(B2.s3_2.a(), null, v.o0_2.g(l0.l_2.a, 18), 0L, composer6, 432, 8);
                    S.z1_2.b(B2.g_2.g(5, composer6, R.string.label_files, composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.S();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer7 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer7.P(changed & 1, (changed & 17) != 16)) {
                    // This icon has its own static cache, B2.N3_2.a, separate from the pin,
                    // history and refresh caches.
                    y0.f deleteOutline = B2.N3_2.a;
                    // Build the icon once and cache it.
                    if (deleteOutline == null) {
                        // The same build-once sequence as the pin icon, with this name and its own
                        // path data below.
                        y0.e_2 builder = new y0.e_2("Filled.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = y0.G_2.a;
                        s0.N_2 fill = new s0.N_2(s0.s_2.b);
                        w1.h_2 path = new w1.h_2();
                        path.h(6.0f, 19.0f);
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.e(8.0f);
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.f(18.0f, 7.0f);
                        path.f(6.0f, 7.0f);
                        path.n(12.0f);
                        path.a();
                        path.h(8.0f, 9.0f);
                        path.e(8.0f);
                        path.n(10.0f);
                        path.f(8.0f, 19.0f);
                        path.f(8.0f, 9.0f);
                        path.a();
                        path.h(15.5f, 4.0f);
                        path.g(-1.0f, -1.0f);
                        path.e(-5.0f);
                        path.g(-1.0f, 1.0f);
                        path.f(5.0f, 4.0f);
                        path.n(2.0f);
                        path.e(14.0f);
                        path.f(19.0f, 4.0f);
                        path.a();
                        // The same ArrayList cast applies to path.a here.
                        y0.e_2.a(builder, (ArrayList) path.a, fill);
                        deleteOutline = builder.b();
                        // Stored before it is used, so later calls skip the build.
                        B2.N3_2.a = deleteOutline;
                    }
                    // The same modifier and flags 432 and 8 as the history icon.
                    S.a0_2.b(deleteOutline, null, v.o0_2.g(l0.l_2.a, 18), 0L, composer7, 432, 8);
                    S.z1_2.b(B2.g_2.g(7, composer7, R.string.button_delete_downloaded_file, composer7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.S();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer8 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer8.P(changed & 1, (changed & 17) != 16)) {
                    // Case 13 uses the same icon and label as this case but passes 17 instead of
                    // 18 to v.o0_2.g. Cases 7 and 12 differ in the same way.
                    S.a0_2.b(B2.t3_2.a(), null, v.o0_2.g(l0.l_2.a, 18), 0L, composer8, 432, 8);
                    S.z1_2.b(B2.g_2.g(5, composer8, R.string.label_text, composer8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.S();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer9 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer9.P(changed & 1, (changed & 17) != 16)) {
                    S.z1_2.b(B2.I4.b(R.string.button_change, composer9), null, 0L, B2.w5.b(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 24576, 0, 262126);
                } else {
                    composer9.S();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer10 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer10.P(changed & 1, (changed & 17) != 16)) {
                    S.z1_2.b(B2.I4.b(R.string.button_save, composer10), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.S();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer11 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer11.P(changed & 1, (changed & 17) != 16)) {
                    // The only difference from case 7 is the value 17 in place of 18 passed to
                    // v.o0_2.g.
                    S.a0_2.b(B2.s3_2.a(), null, v.o0_2.g(l0.l_2.a, 17), 0L, composer11, 432, 8);
                    S.z1_2.b(B2.g_2.g(5, composer11, R.string.label_files, composer11), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.S();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer12 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer12.P(changed & 1, (changed & 17) != 16)) {
                    S.a0_2.b(B2.t3_2.a(), null, v.o0_2.g(l0.l_2.a, 17), 0L, composer12, 432, 8);
                    S.z1_2.b(B2.g_2.g(5, composer12, R.string.label_text, composer12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.S();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer13 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer13.P(changed & 1, (changed & 17) != 16)) {
                    S.z1_2.b(B2.I4.b(R.string.button_change, composer13), null, 0L, B2.w5.b(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 24576, 0, 262126);
                } else {
                    composer13.S();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer14 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer14.P(changed & 1, (changed & 17) != 16)) {
                    S.z1_2.b(B2.I4.b(R.string.button_later, composer14), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.S();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer15 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer15.P(changed & 1, (changed & 17) != 16)) {
                    // Cases 16, 21 and 26 all pass R.string.button_cancel with the same arguments.
                    // Case 26 only writes its P test the other way round.
                    S.z1_2.b(B2.I4.b(R.string.button_cancel, composer15), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.S();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer16 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer16.P(changed & 1, (changed & 17) != 16)) {
                    S.z1_2.b(B2.I4.b(R.string.button_change, composer16), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.S();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer17 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer17.P(changed & 1, (changed & 17) != 16)) {
                    // This is the refresh icon's static cache, checked and filled in the same
                    // order as the other three icons.
                    y0.f refresh = B2.p4.a;
                    // Build the icon once and cache it.
                    if (refresh == null) {
                        y0.e_2 builder = new y0.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = y0.G_2.a;
                        s0.N_2 fill = new s0.N_2(s0.s_2.b);
                        w1.h_2 path = new w1.h_2();
                        path.h(17.65f, 6.35f);
                        path.b(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                        path.c(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        path.k(3.57f, 8.0f, 7.99f, 8.0f);
                        path.c(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        path.e(-2.08f);
                        path.c(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        path.c(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        path.k(2.69f, -6.0f, 6.0f, -6.0f);
                        path.c(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        path.f(13.0f, 11.0f);
                        path.e(7.0f);
                        path.m(4.0f);
                        path.g(-2.35f, 2.35f);
                        path.a();
                        // Another ArrayList cast on path.a before the path data is added to the
                        // builder.
                        y0.e_2.a(builder, (ArrayList) path.a, fill);
                        refresh = builder.b();
                        B2.p4.a = refresh;
                    }
                    S.a0_2.b(refresh, null, v.o0_2.g(l0.l_2.a, 18), 0L, composer17, 432, 8);
                    S.z1_2.b(B2.g_2.g(7, composer17, R.string.button_retry_transfer, composer17), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.S();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer18 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer18.P(changed & 1, (changed & 17) != 16)) {
                    // This case is given 16 for v.o0_2.g, compared with 18 for the other
                    // OutlinedButton icons in this file.
                    S.a0_2.b(B2.o4.a(), null, v.o0_2.g(l0.l_2.a, 16), 0L, composer18, 432, 8);
                    S.z1_2.b(B2.g_2.g(5, composer18, R.string.label_qr, composer18), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.S();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer19 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer19.P(changed & 1, (changed & 17) != 16)) {
                    // The icon from B2.n4.a() is passed without a modifier, so the flags are 48
                    // and 12, as for the pin icon.
                    S.a0_2.b(B2.n4.a(), null, null, 0L, composer19, 48, 12);
                    // a1.k_2.i fills the fifth argument. That goes with 1572864 in the flag slot
                    // and a mask of 262078, which is 262142 minus 64.
                    S.z1_2.b(B2.g_2.g(7, composer19, R.string.button_qr_internet_fallback, composer19), null, 0L, 0L, a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer19, 1572864, 0, 262078);
                } else {
                    composer19.S();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer20 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer20.P(changed & 1, (changed & 17) != 16)) {
                    S.z1_2.b(B2.I4.b(R.string.button_cancel, composer20), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.S();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer21 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer21.P(changed & 1, (changed & 17) != 16)) {
                    S.z1_2.b(B2.I4.b(R.string.button_close, composer21), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.S();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer22 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer22.P(changed & 1, (changed & 17) != 16)) {
                    // The same icon supplier and argument layout as case 19 give a Button version,
                    // with a different label and the a1.k_2.i, 1572864 and 262078 trio from case
                    // 20.
                    S.a0_2.b(B2.o4.a(), null, null, 0L, composer22, 48, 12);
                    S.z1_2.b(B2.g_2.g(7, composer22, R.string.button_scan_transfer_qr, composer22), null, 0L, 0L, a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer22, 1572864, 0, 262078);
                } else {
                    composer22.S();
                }
                return Unit.INSTANCE;
            }
            case 24:
                return pinButtonContent(obj, obj2, obj3);
            case 25: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer24 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer24.P(changed & 1, (changed & 17) != 16)) {
                    // Like case 20 this passes B2.n4.a() without a modifier, but the label keeps
                    // the plain mask 262142 because no fifth argument is given.
                    S.a0_2.b(B2.n4.a(), null, null, 0L, composer24, 48, 12);
                    S.z1_2.b(B2.g_2.g(7, composer24, R.string.button_start_internet_receive, composer24), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.S();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer25 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // The test is negated and the branches are swapped, so the outcome matches the
                // other cases: S when P is false, the label when P is true.
                if (!composer25.P(changed & 1, (changed & 17) != 16)) {
                    composer25.S();
                } else {
                    S.z1_2.b(B2.I4.b(R.string.button_cancel, composer25), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 27:
                return historyButtonContent(obj, obj2, obj3);
            case 28: {
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer27 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer27.P(changed & 1, (changed & 17) != 16)) {
                    // The third and fifth arguments are both set:
                    // TransferScreensKt.buttonTextColor() and a1.k_2.i. The mask is therefore
                    // 262142 minus 4 and 64, which is 262074, with 1572864 for the fifth argument.
                    S.z1_2.b(B2.I4.b(R.string.button_ok, composer27), null, TransferScreensKt.buttonTextColor(), 0L, a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer27, 1572864, 0, 262074);
                } else {
                    composer27.S();
                }
                return Unit.INSTANCE;
            }
            // Any index outside 0 to 28 lands here, negative values included, and draws the Button
            // text R.string.button_clear instead of failing.
            default: {
                // The receiver is checked under "$this$Button" even though the index is
                // unrecognized, so callers must still pass a Button scope here.
                v.l0_2 scope = (v.l0_2) obj;
                V.H_2 composer28 = (V.H_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer28.P(changed & 1, (changed & 17) != 16)) {
                    S.z1_2.b(B2.I4.b(R.string.button_clear, composer28), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.S();
                }
                return Unit.INSTANCE;
            }
        }
        // Only index 0 runs this code. It uses S.a0_2.a rather than S.a0_2.b, with an image loaded
        // through B2.H4.a from a drawable resource, which gives flags 440 and 8.
        v.l0_2 scope = (v.l0_2) obj;
        V.H_2 composer29 = (V.H_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if (composer29.P(changed & 1, (changed & 17) != 16)) {
            // The modifier value 14 is the smallest passed to v.o0_2.g in this file.
            S.a0_2.a(B2.H4.a(R.drawable.ic_refresh_scan, composer29, 0), null, v.o0_2.g(l0.l_2.a, 14), 0L, composer29, 440, 8);
            // The fourth and fifth arguments are both set. That gives 24576 + 1572864 = 1597440 in
            // the flag slot and a mask of 262142 - 16 - 64 = 262062. B2.g_2.g takes 4 here,
            // whereas the other icon labels use 5 or 7.
            S.z1_2.b(B2.g_2.g(4, composer29, R.string.button_retry, composer29), null, 0L, B2.w5.b(10), a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer29, 1597440, 0, 262062);
        } else {
            composer29.S();
        }
        // Like every other path through invoke, this returns Unit.INSTANCE whether or not P let
        // the content through.
        return Unit.INSTANCE;
    }
}
