/*
 * Runs one of six bodies chosen by caseIndex, casting the five stored Object fields to the types
 * that body needs, so a wrong pairing of index and values fails with ClassCastException inside
 * invoke. Cases 0, 2, 3 and 4 first pass the changed bits to composer.P and otherwise call
 * composer.S(). Several bodies keep function objects in the slot read by composer.M(), building
 * and storing new ones with composer.h0 when composer.f or composer.h flags an input or when the
 * slot holds V.j_2.a. Each composer.a0() is matched by a later composer.p(true), so the order of
 * calls between them decides what sits inside what.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import B2.I4;
import B2.d4;
import B2.w5;

import app.ui.StateSetter;

import J0.S_2;
import J0.h_2;
import J0.x_2;


import S.z1_2;

import V.H_2;
import V.Z0_2;
import V.a0_2;
import V.o0_2;

import app.transfer.ActionRunner2;
import app.transfer.DialogViewModel;
import app.transfer.PendingAction;
import app.transfer.SettingsScreen;
import app.transfer.SettingsScreensKt;
import app.transfer.TransferRecord;
import app.transfer.TransferScreensKt;
import app.transfer.TransferUtils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.util.ArrayList;

import s0.N_2;

import v.f0_2;
import v.j0_2;
import v.k0_2;
import v.m0_2;
import v.z_2;
import kotlin.Unit;
import kotlin.text.StringsKt;


/**
 * Composable lambda bodies; {@code caseIndex} selects which one runs.
 */
public final class ScreenContentLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 4 pick their own case in invoke; any other value, including 5, runs the default
     * case.
     */
    public final int caseIndex;
    /**
     * The five value fields have no fixed type. For example, first is a modifier in case 0 and the
     * default case, a TransferRecord in cases 1 and 3, and a String in cases 2 and 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Always selects case 1, whose casts match these parameter types exactly.
     */
    public ScreenContentLambda(TransferRecord first, Function1 second, Function1 third, Function1 fourth, Function1 fifth, int unused) {
        this.caseIndex = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Takes the index from the caller and checks nothing here, so the values passed must fit the
     * casts of the chosen case.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Always selects index 5, which reaches the default case. The modifier goes into first and the
     * x0.b_2 value into second, matching the casts there.
     */
    public ScreenContentLambda(x0.b_2 second, String third, l0.o_2 first, l0.g_2 fourth, h_2 fifth, int unused) {
        this.caseIndex = 5;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields are copied into locals once per invoke. enabled starts as true on every call, so
        // case 4 never sees a value from an earlier call.
        int index = this.caseIndex;
        l0.l_2 base = l0.l_2.a;
        V.c_2 emptyValue = V.j_2.a;
        boolean enabled = true;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (index) {
            case 0:
                {
                    l0.o_2 modifier = (l0.o_2) first;
                    a0_2 composeState = (a0_2) second;
                    f0.e_2 columnScope = (f0.e_2) third;
                    J.c_2 contentItem = (J.c_2) fourth;
                    Function0 callback = (Function0) fifth;
                    H_2 composer = (H_2) composerArg;
                    int changed = (Integer) changedArg;
                    // (changed & 3) != 2 is false only when the low two bits are exactly 2, as
                    // with changed 2 or 6. That result and changed & 1 go to composer.P, which
                    // decides between the body and composer.S().
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        Object slot = composer.M();
                        // The StateSetter is created only when the slot holds V.j_2.a, with no key
                        // check, so a later composeState never replaces the one captured first.
                        if (slot == emptyValue) {
                            slot = new StateSetter(2, composeState);
                            composer.h0(slot);
                        }
                        l0.o_2 clickable = x_2.m(modifier, (Function1) slot);
                        S_2 rowMeasure = v.l_2.d(l0.b_2.d, true);
                        // The hash of composer.T, the result of composer.l() and the modifier from
                        // l0.a_2.c are all taken before composer.a0(). They then go to the V.p_2.E
                        // calls that follow, after rowMeasure.
                        int compositionId = Long.hashCode(composer.T);
                        o0_2 layoutModifier = composer.l();
                        l0.o_2 contentModifier = l0.a_2.c(composer, clickable);
                        L0.g_2.a.getClass();
                        L0.e_2 applier = L0.f.b;
                        composer.a0();
                        // composer.S chooses between composer.k(applier) and composer.k0(). The
                        // same pair follows every a0() in this class.
                        if (composer.S) {
                            composer.k(applier);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, rowMeasure, L0.f.f);
                        V.p_2.E(composer, layoutModifier, L0.f.e);
                        V.p_2.E(composer, compositionId, L0.f.g);
                        V.p_2.A(composer, L0.f.h);
                        V.p_2.E(composer, contentModifier, L0.f.d);
                        // columnScope is invoked before contentItem.b, and both run between the
                        // a0() call and composer.p(true).
                        columnScope.invoke(composer, 0);
                        contentItem.b(callback, composer, 6);
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 1:
                {
                    TransferRecord transfer = (TransferRecord) first;
                    Function1 onFirst = (Function1) second;
                    Function1 onSecond = (Function1) third;
                    Function1 onThird = (Function1) fourth;
                    Function1 onFourth = (Function1) fifth;
                    H_2 composer = (H_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // changedArg is only type-checked; renderTransferItem receives V.p_2.G(1) in
                    // its place, together with the record and the four functions in field order.
                    TransferScreensKt.renderTransferItem(transfer, onFirst, onSecond, onThird, onFourth, composer, V.p_2.G(1));
                    return unit;
                }
            case 2:
                {
                    String name = (String) first;
                    String size = (String) second;
                    String mime = (String) third;
                    String label = (String) fourth;
                    Function1 onClick = (Function1) fifth;
                    H_2 composer = (H_2) composerArg;
                    int changed = (Integer) changedArg;
                    // This test is the same one case 0 uses to decide, through composer.P, whether
                    // the body runs.
                    boolean notSkipping = (changed & 3) != 2;
                    if (composer.P(changed & 1, notSkipping)) {
                        float spacing = 10;
                        // spacing (10) is used again below in v.h_2.g for the lower row, while 12
                        // appears only in this v.b_2.s call.
                        l0.o_2 paddedModifier = v.b_2.s(base, 12, spacing);
                        v.c_2 horizontal = v.h_2.c;
                        l0.e_2 vertical = l0.b_2.p;
                        v.r_2 rowPolicy = v.p_2.a(horizontal, vertical, composer, 0);
                        int compositionId = Long.hashCode(composer.T);
                        o0_2 layoutModifier = composer.l();
                        l0.o_2 contentModifier = l0.a_2.c(composer, paddedModifier);
                        L0.g_2.a.getClass();
                        L0.e_2 applier = L0.f.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(applier);
                        } else {
                            composer.k0();
                        }
                        L0.d_2 setF = L0.f.f;
                        V.p_2.E(composer, rowPolicy, setF);
                        L0.d_2 setE = L0.f.e;
                        V.p_2.E(composer, layoutModifier, setE);
                        Integer boxedId = compositionId;
                        L0.d_2 setG = L0.f.g;
                        V.p_2.E(composer, boxedId, setG);
                        L0.c_2 setH = L0.f.h;
                        V.p_2.A(composer, setH);
                        L0.d_2 setD = L0.f.d;
                        V.p_2.E(composer, contentModifier, setD);
                        // The detail layout is built only when name and size are both non-null and
                        // StringsKt.isBlank returns false for each; otherwise the X(1673547609) group is
                        // opened and closed empty inside the outer row.
                        if (name != null && !StringsKt.isBlank(name) && size != null && !StringsKt.isBlank(size)) {
                            composer.X(1671254663);
                            // label is replaced by mime only when mime is non-null and StringsKt.isBlank
                            // returns false for it; a null or rejected mime keeps the label
                            // argument.
                            if (mime != null) {
                                if (StringsKt.isBlank(mime)) {
                                    mime = null;
                                }
                                if (mime != null) {
                                    label = mime;
                                }
                            }
                            // The caption text comes from the transfer_link_label string resource,
                            // read through I4.b with the composer.
                            String title = I4.b(R.string.transfer_link_label, composer);
                            long durationSmall = TransferScreensKt.getDurationSmall();
                            long fontSize = w5.b(9);
                            a1.k_2 color = a1.k_2.i;
                            // The transfer_link_label, caption_transfer_id and caption_access_code
                            // captions all use this call shape with getDurationSmall(), w5.b(9)
                            // and a1.k_2.i; only the text differs.
                            z1_2.b(title, null, durationSmall, fontSize, color, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                            l0.f arrangement = l0.b_2.n;
                            k0_2 painter = j0_2.a(v.h_2.a, arrangement, composer, 48);
                            int innerCompositionId = Long.hashCode(composer.T);
                            o0_2 innerModifier = composer.l();
                            l0.o_2 innerContentModifier = l0.a_2.c(composer, base);
                            // This a0() pairs with the composer.p(true) after S.l_2.e, so the
                            // icon, the label and the S.l_2.e call sit inside it.
                            composer.a0();
                            if (composer.S) {
                                composer.k(applier);
                            } else {
                                composer.k0();
                            }
                            V.p_2.E(composer, painter, setF);
                            V.p_2.E(composer, innerModifier, setE);
                            B2.g_2.t(innerCompositionId, composer, setG, composer, setH);
                            V.p_2.E(composer, innerContentModifier, setD);
                            // The link icon is built once and cached.
                            y0.f icon = d4.a;
                            // d4.a is a static field, so the vector built here is shared by every
                            // instance and every invoke; the builder runs only while d4.a is null.
                            if (icon == null) {
                                // The vector is named Filled.Link with 24 by 24 sizes, and its
                                // path has three subpaths, each ended by pathBuilder.a(), passed
                                // to y0.e_2.a with the N_2 value made from s0.s_2.b.
                                y0.e_2 builder = new y0.e_2("Filled.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                N_2 solid = new N_2(s0.s_2.b);
                                w1.h_2 pathBuilder = new w1.h_2();
                                pathBuilder.h(3.9F, 12.0F);
                                pathBuilder.c(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                                pathBuilder.e(4.0F);
                                pathBuilder.f(11.0F, 7.0F);
                                pathBuilder.f(7.0F, 7.0F);
                                pathBuilder.c(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                                pathBuilder.k(2.24F, 5.0F, 5.0F, 5.0F);
                                pathBuilder.e(4.0F);
                                pathBuilder.n(-1.9F);
                                pathBuilder.f(7.0F, 15.1F);
                                pathBuilder.c(-1.71F, 0.0F, -3.1F, -1.39F, -3.1F, -3.1F);
                                pathBuilder.a();
                                pathBuilder.h(8.0F, 13.0F);
                                pathBuilder.e(8.0F);
                                pathBuilder.n(-2.0F);
                                pathBuilder.f(8.0F, 11.0F);
                                pathBuilder.n(2.0F);
                                pathBuilder.a();
                                pathBuilder.h(17.0F, 7.0F);
                                pathBuilder.e(-4.0F);
                                pathBuilder.n(1.9F);
                                pathBuilder.e(4.0F);
                                pathBuilder.c(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                                pathBuilder.k(-1.39F, 3.1F, -3.1F, 3.1F);
                                pathBuilder.e(-4.0F);
                                pathBuilder.f(13.0F, 17.0F);
                                pathBuilder.e(4.0F);
                                pathBuilder.c(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                                pathBuilder.k(-2.24F, -5.0F, -5.0F, -5.0F);
                                pathBuilder.a();
                                y0.e_2.a(builder, (ArrayList) pathBuilder.a, solid);
                                // builder.b() is called only after the path list and the N_2 value
                                // have gone to y0.e_2.a, and its result is stored in d4.a.
                                icon = builder.b();
                                d4.a = icon;
                            }
                            long iconDuration = TransferScreensKt.getDurationFast();
                            S.a0_2.b(icon, null, v.o0_2.g(base, 18), iconDuration, composer, 432, 0);
                            float gap = 8;
                            v.b_2.f(composer, v.o0_2.j(gap));
                            long labelDuration = TransferScreensKt.getDurationFast();
                            long labelSize = w5.b(13);
                            m0_2 rowScope = m0_2.a;
                            // label here is either the mime string or the original label, by the
                            // rule above, and the same value keys the PendingAction below.
                            z1_2.b(label, rowScope.a(base), labelDuration, labelSize, color, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
                            // Both composer.f calls always run because | does not short-circuit,
                            // and a new PendingAction(onClick, label, 2) fills the slot if either
                            // reports true. Example: with mime "image/png" the PendingAction
                            // carries "image/png", not the label argument.
                            boolean labelChanged = composer.f(onClick) | composer.f(label);
                            Object slot = composer.M();
                            if (labelChanged || slot == emptyValue) {
                                slot = new PendingAction(onClick, label, 2);
                                composer.h0(slot);
                            }
                            // S.l_2.e receives the cached Function0, a v.o0_2.g(base, 34) modifier
                            // and TransferUtils.N.
                            S.l_2.e((Function0) slot, v.o0_2.g(base, 34), false, null, null, TransferUtils.N, composer, 1572912, 60);
                            // Pairs with the a0() before the icon, which ends the link row before
                            // the call to S.l_2.d.
                            composer.p(true);
                            long durationTiny = TransferScreensKt.getDurationTiny();
                            // gap (8) is the same value used between the icon and the label, here
                            // given as v.b_2.t's third argument.
                            S.l_2.d(v.b_2.t(base, 0.0F, gap, 1), 0.0F, durationTiny, composer, 6, 2);
                            z_2 shape = v.o0_2.a;
                            k0_2 painter2 = j0_2.a(v.h_2.g(spacing), l0.b_2.m, composer, 6);
                            int compositionId2 = Long.hashCode(composer.T);
                            o0_2 modifier2 = composer.l();
                            l0.o_2 shapeModifier = l0.a_2.c(composer, shape);
                            // This a0() wraps two inner groups, for the transfer id and the access
                            // code, and pairs with the second of the two consecutive p(true) calls
                            // after them.
                            composer.a0();
                            if (composer.S) {
                                composer.k(applier);
                            } else {
                                composer.k0();
                            }
                            V.p_2.E(composer, painter2, setF);
                            V.p_2.E(composer, modifier2, setE);
                            B2.g_2.t(compositionId2, composer, setG, composer, setH);
                            V.p_2.E(composer, shapeModifier, setD);
                            l0.o_2 rowModifier = rowScope.a(base);
                            v.r_2 measurePolicy = v.p_2.a(horizontal, vertical, composer, 0);
                            int compositionId3 = Long.hashCode(composer.T);
                            o0_2 modifier3 = composer.l();
                            l0.o_2 contentModifier3 = l0.a_2.c(composer, rowModifier);
                            composer.a0();
                            if (composer.S) {
                                composer.k(applier);
                            } else {
                                composer.k0();
                            }
                            V.p_2.E(composer, measurePolicy, setF);
                            V.p_2.E(composer, modifier3, setE);
                            B2.g_2.t(compositionId3, composer, setG, composer, setH);
                            V.p_2.E(composer, contentModifier3, setD);
                            z1_2.b(I4.b(R.string.caption_transfer_id, composer), null, TransferScreensKt.getDurationSmall(), w5.b(9), color, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                            long durationFast3 = TransferScreensKt.getDurationFast();
                            long durationBig = w5.b(20);
                            a1.k_2 colorSecondary = a1.k_2.j;
                            // name goes to z1_2.b under caption_transfer_id with w5.b(20) and
                            // a1.k_2.j. It is the only text call in this case with a non-zero
                            // sixth argument, w5.b(1).
                            z1_2.b(name, null, durationFast3, durationBig, colorSecondary, w5.b(1), null, 0L, 0, false, 0, 0, null, composer, 102260736, 0, 261802);
                            composer.p(true);
                            l0.o_2 rowModifier2 = rowScope.a(base);
                            // This group passes l0.b_2.r with 48 to v.p_2.a, where the transfer-id
                            // group passed vertical with 0.
                            v.r_2 measurePolicy2 = v.p_2.a(horizontal, l0.b_2.r, composer, 48);
                            int compositionId4 = Long.hashCode(composer.T);
                            o0_2 modifier4 = composer.l();
                            l0.o_2 contentModifier4 = l0.a_2.c(composer, rowModifier2);
                            composer.a0();
                            if (composer.S) {
                                composer.k(applier);
                            } else {
                                composer.k0();
                            }
                            V.p_2.E(composer, measurePolicy2, setF);
                            V.p_2.E(composer, modifier4, setE);
                            B2.g_2.t(compositionId4, composer, setG, composer, setH);
                            V.p_2.E(composer, contentModifier4, setD);
                            z1_2.b(I4.b(R.string.caption_access_code, composer), null, TransferScreensKt.getDurationSmall(), w5.b(9), color, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                            // size is split into chunks of three characters and joined with single
                            // spaces, so "123456789" becomes "123 456 789" and "12345" becomes
                            // "123 45". The limit of -1 means no truncation, so "..." is never
                            // appended.
                            z1_2.b(kotlin.collections.CollectionsKt.joinToString(StringsKt.chunked(size, 3), " ", "", "", -1, "...", null), null, TransferScreensKt.getDurationXl(), w5.b(20), colorSecondary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                            // The two p(true) calls pair with the a0() of the access-code group
                            // and then the a0() of the group holding both inner groups; p(false)
                            // then pairs with X(1671254663).
                            composer.p(true);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.X(1673547609);
                            composer.p(false);
                        }
                        // On both branches this pairs with the a0() of the outer row built before
                        // the name and size check.
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 3:
                {
                    TransferRecord record = (TransferRecord) first;
                    TransferRecord other = (TransferRecord) second;
                    Context context = (Context) third;
                    DialogViewModel viewModel = (DialogViewModel) fourth;
                    Resources resources = (Resources) fifth;
                    H_2 composer = (H_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Same skip test as case 0; when composer.P returns false, none of the three
                    // calls below is made.
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        z_2 shape = v.o0_2.a;
                        k0_2 painter = j0_2.a(v.h_2.g(8), l0.b_2.n, composer, 54);
                        int compositionId = Long.hashCode(composer.T);
                        o0_2 modifier = composer.l();
                        l0.o_2 contentModifier = l0.a_2.c(composer, shape);
                        L0.g_2.a.getClass();
                        L0.e_2 applier = L0.f.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(applier);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, painter, L0.f.f);
                        V.p_2.E(composer, modifier, L0.f.e);
                        V.p_2.E(composer, compositionId, L0.f.g);
                        V.p_2.A(composer, L0.f.h);
                        V.p_2.E(composer, contentModifier, L0.f.d);
                        Context resolvedContext;
                        // Without a record the X(749220613) group stays empty and no TaskRunner is
                        // built. resolvedContext is still set, because Java requires it to be
                        // assigned on every path before the check below reads it.
                        if (record == null) {
                            composer.X(749220613);
                            composer.p(false);
                            resolvedContext = context;
                        } else {
                            composer.X(749220614);
                            // All four checks run because | does not short-circuit. The TaskRunner
                            // is rebuilt when composer.h flags context, viewModel or resources,
                            // when composer.f flags record, or when the slot holds V.j_2.a.
                            boolean contextChanged = composer.h(context) | composer.h(viewModel) | composer.h(resources) | composer.f(record);
                            Object slot = composer.M();
                            if (!contextChanged && slot != emptyValue) {
                                resolvedContext = context;
                            } else {
                                DialogViewModel viewModelCopy;
                                // The assignments inside the argument list set resolvedContext to
                                // context and viewModelCopy to viewModel, so viewModel keeps its
                                // value after the next statement. The runner is built with index
                                // 1.
                                app.transfer.TaskRunner taskRunner = new app.transfer.TaskRunner(record, resolvedContext = context, resources, viewModelCopy = viewModel, 1);
                                viewModel = viewModelCopy;
                                composer.h0(taskRunner);
                                slot = taskRunner;
                            }
                            Function0 callback = (Function0) slot;
                            l0.o_2 paddedModifier = v.o0_2.g(base, 44);
                            float weight = 0;
                            // The TaskRunner, a v.o0_2.g(base, 44) modifier, an f0_2 of four zeros
                            // and TransferUtils.z go to S.l_2.g.
                            S.l_2.g(callback, paddedModifier, false, null, null, null, new f0_2(weight, weight, weight, weight), TransferUtils.z, composer, 817889328, 380);
                            composer.p(false);
                        }
                        // && is evaluated left to right and stops at the first false, so
                        // TransferUtils.m runs only for a non-null other, and the API level 29
                        // check comes last. If any part fails, the X(750515577) group stays empty.
                        if (other != null && TransferUtils.m(other) && Build.VERSION.SDK_INT >= 29) {
                            composer.X(749924562);
                            boolean contextChanged2 = composer.h(resolvedContext);
                            Object slot = composer.M();
                            // The ActionRunner depends only on resolvedContext, which equals
                            // context on every path. It is rebuilt when composer.h flags that
                            // context or the slot holds V.j_2.a.
                            if (contextChanged2 || slot == emptyValue) {
                                slot = new app.transfer.ActionRunner(resolvedContext, 0);
                                composer.h0(slot);
                            }
                            Function0 callback = (Function0) slot;
                            l0.o_2 paddedModifier = v.o0_2.g(base, 44);
                            float weight = 0;
                            S.l_2.g(callback, paddedModifier, false, null, null, null, new f0_2(weight, weight, weight, weight), TransferUtils.A, composer, 817889328, 380);
                            composer.p(false);
                        } else {
                            composer.X(750515577);
                            composer.p(false);
                        }
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The last call's modifier comes from v.o0_2.b with v.Y_2(1.0F, true) and
                        // 44, and its padding from v.b_2.c(12, 2).
                        l0.o_2 weightModifier = v.o0_2.b(new v.Y_2(1.0F, true), 44);
                        f0_2 padding = v.b_2.c(12, 2);
                        S.m_2 colors = S.n_2.a(TransferScreensKt.getDurationFast(), s0.s_2.c, composer, 12);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object slot = composer.M();
                        // The ActionRunner2 is keyed only on viewModel, so a change in context,
                        // record or resources does not rebuild it.
                        if (viewModelChanged || slot == emptyValue) {
                            slot = new ActionRunner2(viewModel, 0);
                            composer.h0(slot);
                        }
                        // Unlike the two calls above, this call is made on every run of the body,
                        // whatever record and other hold.
                        S.l_2.b((Function0) slot, weightModifier, false, null, colors, null, null, padding, TransferUtils.B, composer, 817889280, 364);
                        // Pairs with the a0() at the top of this case.
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 4:
                {
                    String title = (String) first;
                    a0_2 screenState = (a0_2) second;
                    Z0_2 firstState = (a0_2) third;
                    Z0_2 secondState = (a0_2) fourth;
                    a0_2 enabledState = (a0_2) fifth;
                    H_2 composer = (H_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        // && short-circuits, so SettingsScreensKt.isChecked(enabledState) is
                        // called only when firstState and secondState both hold true. A null state
                        // value fails when unboxed.
                        boolean allChecked = (Boolean) firstState.getValue() && (Boolean) secondState.getValue() && SettingsScreensKt.isChecked(enabledState);
                        // enabled starts as true from the local set at the top of invoke and
                        // becomes false only on SettingsScreen.MAIN.
                        if ((SettingsScreen) screenState.getValue() == SettingsScreen.MAIN) {
                            enabled = false;
                        }
                        // permissionsValue is the boxed allChecked on SettingsScreen.PERMISSIONS
                        // and null on any other screen. Example: PERMISSIONS with both states true
                        // and isChecked true gives enabled true and TRUE, while MAIN gives false
                        // and null.
                        Boolean permissionsValue = (SettingsScreen) screenState.getValue() == SettingsScreen.PERMISSIONS ? Boolean.valueOf(allChecked) : null;
                        boolean screenChanged = composer.f(screenState);
                        Object slot = composer.M();
                        // The StateGetter(18, screenState) is rebuilt only when
                        // composer.f(screenState) reports true or the slot holds V.j_2.a.
                        if (screenChanged || slot == emptyValue) {
                            slot = new app.ui.StateGetter(18, screenState);
                            composer.h0(slot);
                        }
                        SettingsScreensKt.ToggleItem(title, enabled, permissionsValue, (Function0) slot, composer, 0);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for index 5 from the third constructor and for any index outside 0
                    // to 4. The casts follow that constructor's field order, with the modifier in
                    // first and the x0.b_2 value in second.
                    x0.b_2 holder = (x0.b_2) second;
                    String label = (String) third;
                    l0.o_2 modifier = (l0.o_2) first;
                    l0.g_2 spacing = (l0.g_2) fourth;
                    h_2 file = (h_2) fifth;
                    H_2 composer = (H_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // changedArg is only type-checked; p.z_2.c receives V.p_2.G(393) in its place,
                    // after the five values and the composer.
                    p.z_2.c(holder, label, modifier, spacing, file, composer, V.p_2.G(393));
                    return unit;
                }
        }
    }
}
