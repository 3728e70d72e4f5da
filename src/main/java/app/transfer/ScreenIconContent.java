/*
 * Packs many small two-argument callbacks into one class, choosing the body by the variant fixed
 * at construction. Most variants take a composer and an Integer of flag bits and test those bits
 * through composer.P. They then either emit one piece of UI (a resource string text, a fixed
 * literal text, a cached vector icon or a settings section) or call composer.S. Variants 18 to 25
 * call a SettingsScreensKt function without that test. The remaining variants return a computed
 * value instead: a queued fingerprint update, a formatted file line, a version comparison, a field
 * or a small list.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

/**
 * invoke() is chosen by variant. Values 0 to 28 have their own case, and every other value, negatives
 * included, takes the last branch. Variants 16, 17 and 26 and above expect other argument types
 * than a composer and an Integer; passing the wrong pair fails with ClassCastException.
 */
public final class ScreenIconContent implements Function2<Object, Object, Object> {
    /**
     * Read only by invoke, and never changed after construction.
     */
    public final int variant;

    public ScreenIconContent(int variant) {
        this.variant = variant;
    }

    // The first argument is ignored; the second selects the variant.
    public ScreenIconContent(int variant, int swap) {
        this.variant = swap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                // The two values passed are bit 0 of intValue and whether its low two bits differ
                // from 0b10. For example, intValue 2 gives (0, false), 3 gives (1, true) and 0
                // gives (0, true). When P returns false, the else branch calls composer.S and
                // nothing is emitted; variants 0 to 15 share this test.
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // The text comes from B2.I4.b with a string resource id, the second argument
                    // is null, and 262142 is 0x3FFFE, with bits 1 to 17 set.
                    S.z1_2.b(B2.I4.b(R.string.button_receive_files, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 1: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    l0.f centerVertically = l0.b_2.n;
                    // rowPolicy is built from v.h_2.a and l0.b_2.n with 48, and is later handed to
                    // V.p_2.E for the L0.f.f slot.
                    v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, centerVertically, composer, 48);
                    // Long.hashCode folds composer.T into an int as (int)(T ^ (T >>> 32)); for
                    // example, T = 0x100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.T);
                    V.o0_2 locals = composer.l();
                    l0.o_2 materialized = l0.a_2.c(composer, l0.l_2.a);
                    L0.g_2.a.getClass();
                    L0.e_2 nodeFactory = L0.f.b;
                    composer.a0();
                    // composer.S chooses between composer.k with nodeFactory and composer.k0();
                    // the five V.p_2 calls that follow run in either case.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, rowPolicy, L0.f.f);
                    V.p_2.E(composer, locals, L0.f.e);
                    V.p_2.E(composer, Integer.valueOf(keyHash), L0.f.g);
                    V.p_2.A(composer, L0.f.h);
                    V.p_2.E(composer, materialized, L0.f.d);
                    String description = B2.I4.b(R.string.join_internet_transfer_title, composer);
                    // The weight is the constant 1.0f, which is positive, so the message call is
                    // never reached.
                    if (!(1.0f > 0.0f)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    v.Y_2 weight = new v.Y_2(1.0f, true);
                    // The mask is 262140 here rather than 262142, so bit 1 (value 2) is clear;
                    // this is the one text call in variants 0 to 15 whose second argument, weight,
                    // is not null.
                    S.z1_2.b(description, weight, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    // Closes this branch after the text call. The else branch calls neither a0 nor
                    // p.
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 2: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    S.z1_2.b(B2.I4.b(R.string.label_transfer_id, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 3: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // Variants 3 and 6 pass a fixed literal rather than a resource lookup, and
                    // pass 6 instead of 0 as the first int after composer.
                    S.z1_2.b("2VS3BN", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 4: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    S.z1_2.b(B2.I4.b(R.string.label_device_name, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 5: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    S.z1_2.b(B2.I4.b(R.string.label_access_code, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 6: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    S.z1_2.b("482917", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 7: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    S.z1_2.b(B2.I4.b(R.string.label_nearby_name, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 8: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // Variant 8 passes 0 where variant 22 passes V.p_2.G(1), and variant 9 passes
                    // 6 where 19 passes V.p_2.G(7). Variants 8 and 9 also run the composer.P test
                    // first.
                    SettingsScreensKt.SettingsContent(0, composer);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 9: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    SettingsScreensKt.AppThemeWrapper(6, composer);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 10: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // Emits the same resource text as variant 7.
                    S.z1_2.b(B2.I4.b(R.string.label_nearby_name, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 11: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // The second argument is the button_close string and the colour value is
                    // SettingsScreensKt.dividerColor. Variant 13 makes the same call with
                    // cd_more_info and accentColor.
                    S.a0_2.b(B2.H3_2.a(), B2.I4.b(R.string.button_close, composer), null, SettingsScreensKt.dividerColor, composer, 0, 4);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 12: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    y0.f icon = B2.z3_2.a;
                    // The vector is built only while the static field B2.z3_2.a is null and is
                    // then stored there, so later calls from any instance reuse the first one
                    // built.
                    if (icon == null) {
                        y0.e_2 builder = new y0.e_2("Filled.ArrowBackIosNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = y0.G_2.a;
                        s0.N_2 fill = new s0.N_2(s0.s_2.b);
                        // The capacity of 32 only sizes the list; seven path entries are added.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new y0.n_2(17.77f, 3.77f));
                        arrayList.add(new y0.u_2(-1.77f, -1.77f));
                        arrayList.add(new y0.u_2(-10.0f, 10.0f));
                        arrayList.add(new y0.u_2(10.0f, 10.0f));
                        arrayList.add(new y0.u_2(1.77f, -1.77f));
                        arrayList.add(new y0.u_2(-8.23f, -8.23f));
                        arrayList.add(y0.j_2.c);
                        y0.e_2.a(builder, arrayList, fill);
                        icon = builder.b();
                        B2.z3_2.a = icon;
                    }
                    // Passes 3072 where variants 11 and 13 pass 0, together with s0.s_2.c as the
                    // colour value.
                    S.a0_2.b(icon, B2.I4.b(R.string.cd_back, composer), null, s0.s_2.c, composer, 3072, 4);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 13: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    S.a0_2.b(B2.E4.a(), B2.I4.b(R.string.cd_more_info, composer), null, SettingsScreensKt.accentColor, composer, 0, 4);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 14: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    S.z1_2.b(B2.I4.b(R.string.label_search_help, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 15: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // Uses the same build-once caching as variant 12, kept in B2.s4.a. The path
                    // entries are taken from w1.h_2's list field a, cast to ArrayList.
                    y0.f icon = B2.s4.a;
                    if (icon == null) {
                        y0.e_2 builder = new y0.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = y0.G_2.a;
                        s0.N_2 fill = new s0.N_2(s0.s_2.b);
                        w1.h_2 pathBuilder = new w1.h_2();
                        pathBuilder.h(15.5f, 14.0f);
                        pathBuilder.e(-0.79f);
                        pathBuilder.g(-0.28f, -0.27f);
                        pathBuilder.b(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        pathBuilder.b(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        pathBuilder.j(3.0f, 5.91f, 3.0f, 9.5f);
                        pathBuilder.j(5.91f, 16.0f, 9.5f, 16.0f);
                        pathBuilder.c(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder.g(0.27f, 0.28f);
                        pathBuilder.n(0.79f);
                        pathBuilder.g(5.0f, 4.99f);
                        pathBuilder.f(20.49f, 19.0f);
                        pathBuilder.g(-4.99f, -5.0f);
                        pathBuilder.a();
                        pathBuilder.h(9.5f, 14.0f);
                        pathBuilder.b(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        pathBuilder.j(7.01f, 5.0f, 9.5f, 5.0f);
                        pathBuilder.j(14.0f, 7.01f, 14.0f, 9.5f);
                        pathBuilder.j(11.99f, 14.0f, 9.5f, 14.0f);
                        pathBuilder.a();
                        y0.e_2.a(builder, (ArrayList) pathBuilder.a, fill);
                        icon = builder.b();
                        B2.s4.a = icon;
                    }
                    // Unlike variants 11 to 13, the description argument is null and no colour
                    // value is given; the trailing ints are 48 and 12.
                    S.a0_2.b(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 16: {
                // obj must be a RecentPeer and obj2 a Boolean; a null Boolean throws on unboxing.
                // The update is queued on TransferManager.ioExecutor, and invoke() returns before it
                // runs.
                RecentPeer recentPeer = (RecentPeer) obj;
                boolean checked = (Boolean) obj2;
                // These checks run after both casts, so a wrong argument type fails before either
                // null check.
                Intrinsics.checkNotNullParameter(recentPeer, "peer");
                String fingerprint = recentPeer.fingerprint;
                Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
                TransferManager.ioExecutor.execute(new FingerprintUpdateTask(1, fingerprint, checked));
                return unit;
            }
            case 17: {
                // A null obj throws NullPointerException when unboxed to int.
                int index = (Integer) obj;
                IncomingFileInfo file = (IncomingFileInfo) obj2;
                Intrinsics.checkNotNullParameter(file, "file");
                // Builds index:name:size; for example, index 2 with a file named a.txt of size 10
                // gives "2:a.txt:10". Only this variant, 26 to 28 and the default branch return
                // something other than Unit.
                return index + ":" + file.name + ":" + file.size;
            }
            case 18: {
                // The getClass call below only forces the Integer cast, so a non-Integer throws
                // ClassCastException and a null throws NullPointerException. The flag bits
                // themselves are ignored, and each of variants 18 to 25 calls its
                // SettingsScreensKt function unconditionally.
                V.H_2 composer = (V.H_2) obj;
                ((Integer) obj2).getClass();
                SettingsScreensKt.VerticalSpacer(V.p_2.G(1), composer);
                return unit;
            }
            case 19: {
                V.H_2 composer = (V.H_2) obj;
                ((Integer) obj2).getClass();
                // Variant 19 passes V.p_2.G(7), where the other variants from 18 to 25 pass
                // V.p_2.G(1).
                SettingsScreensKt.AppThemeWrapper(V.p_2.G(7), composer);
                return unit;
            }
            case 20: {
                V.H_2 composer = (V.H_2) obj;
                ((Integer) obj2).getClass();
                SettingsScreensKt.SearchableItemList(V.p_2.G(1), composer);
                return unit;
            }
            case 21: {
                V.H_2 composer = (V.H_2) obj;
                ((Integer) obj2).getClass();
                SettingsScreensKt.AppInfoSection(V.p_2.G(1), composer);
                return unit;
            }
            case 22: {
                V.H_2 composer = (V.H_2) obj;
                ((Integer) obj2).getClass();
                SettingsScreensKt.SettingsContent(V.p_2.G(1), composer);
                return unit;
            }
            case 23: {
                V.H_2 composer = (V.H_2) obj;
                ((Integer) obj2).getClass();
                SettingsScreensKt.ScreenFooter(V.p_2.G(1), composer);
                return unit;
            }
            case 24: {
                V.H_2 composer = (V.H_2) obj;
                ((Integer) obj2).getClass();
                SettingsScreensKt.ContactCard(V.p_2.G(1), composer);
                return unit;
            }
            case 25: {
                V.H_2 composer = (V.H_2) obj;
                ((Integer) obj2).getClass();
                SettingsScreensKt.AboutFooter(V.p_2.G(1), composer);
                return unit;
            }
            case 26: {
                SelectedRelease selectedRelease = (SelectedRelease) obj;
                SelectedRelease selectedRelease2 = (SelectedRelease) obj2;
                // Returns whatever compareVersions gives for the two version fields; a null obj or
                // obj2 throws NullPointerException on field access.
                return ReleaseFeed.compareVersions$app_release(selectedRelease.version, selectedRelease2.version);
            }
            case 27: {
                Object[] values = new Object[2];
                i0.b_2 scope = (i0.b_2) obj;
                W0.g_2 entry = (W0.g_2) obj2;
                // The list holds exactly two items: entry.e first, then the value that W0.D_2.a
                // derives from entry.d and scope.
                values[0] = entry.e;
                values[1] = W0.D_2.a(entry.d, W0.D_2.a, scope);
                return ArraysKt.asList(values);
            }
            case 28: {
                i0.b_2 scope = (i0.b_2) obj;
                // scope is cast only to check its type when non-null; the result is field a of
                // obj2.
                return ((h1.l_2) obj2).a;
            }
            default: {
                i0.b_2 scope = (i0.b_2) obj;
                // Reached for variant 29 and above and for negatives. The two floats a and b are
                // boxed into a two-item list; for example, a = 0.5f and b = 2.0f give [0.5, 2.0].
                h1.p_2 range = (h1.p_2) obj2;
                return ArraysKt.asList(new Float[]{range.a, range.b});
            }
        }
    }
}
