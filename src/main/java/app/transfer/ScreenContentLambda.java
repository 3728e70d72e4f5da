/*
 * Renders one of four screen fragments from a single two-argument function object. Each
 * constructor fixes kind and stores its inputs in firstArg, secondArg and enabled, and invoke()
 * casts its first argument to V.H_2 and its second to Integer before branching on kind. Kind 0
 * forwards straight to TransferScreensKt.optionCard. Kind 1 draws a heading row with a clear-all
 * button, the queued-file list and a count-and-size line, and kind 2 draws a button whose click
 * action is a cached RequestClickAction. The default branch draws a choice row with an optional
 * swatch, two text lines and a selection control, and every branch returns Unit.INSTANCE.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import B2.w5;


import android.content.Context;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * One lambda class with four composable bodies; kind picks the body in invoke(). firstArg and secondArg
 * hold different types per kind, so each case casts them back the way its constructor stored them.
 */
public final class ScreenContentLambda implements Function2<Object, Object, Object> {
    // Selects which composable body invoke() runs
    public final int kind;
    /**
     * Per kind: onClick for 0, onClearAll for 1, the Context for 2, the Choice for 3; invoke()
     * casts it back to that type, so a mismatched value fails with ClassCastException.
     */
    public final Object firstArg;
    /**
     * Holds enabled for kind 0, hasWarning for 1, hasNetwork for 2 and selected for 3; kind 1
     * passes its negation to the button, the other kinds pass it unchanged.
     */
    public final boolean enabled;
    /**
     * Per kind: content for 0, the queue List for 1, the IncomingRequest for 2 and onSelect for 3.
     */
    public final Object secondArg;

    /**
     * Uses kind 3, which invoke() handles in the default branch, so any kind other than 0, 1 or 2
     * renders a choice row.
     */
    public ScreenContentLambda(Choice choice, boolean selected, Function1 onSelect) {
        this.kind = 3;
        this.firstArg = choice;
        this.enabled = selected;
        this.secondArg = onSelect;
    }

    /**
     * Kind 2: the Context is only used as a change key in invoke() and is never handed to the
     * click action, which receives just the selected request.
     */
    public ScreenContentLambda(Context ctx, IncomingRequest selected, boolean hasNetwork) {
        this.kind = 2;
        TransferManager dispatchers = TransferManager.INSTANCE;
        this.firstArg = ctx;
        this.secondArg = selected;
        this.enabled = hasNetwork;
    }

    /**
     * The list goes in secondArg and the callback in firstArg, matching the casts in case 1.
     */
    public ScreenContentLambda(List queue, Function0 onClearAll, boolean hasWarning) {
        this.kind = 1;
        this.secondArg = queue;
        this.firstArg = onClearAll;
        this.enabled = hasWarning;
    }

    /**
     * The changed argument is not stored; case 0 ignores the bits passed to invoke().
     */
    public ScreenContentLambda(boolean enabled, Function0 onClick, Function2 content, int changed) {
        this.kind = 0;
        this.enabled = enabled;
        this.firstArg = onClick;
        this.secondArg = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        l0.l_2 modifier = l0.l_2.a;
        boolean enabled = this.enabled;
        // Values returned by composer.M() are compared with this one below; a match forces a fresh
        // object to be built and passed to h0 instead of reusing the stored one.
        V.c_2 empty = V.j_2.a;
        boolean noChange = false;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0:
                {
                    Function0 onClick = (Function0) firstArg;
                    Function2 content = (Function2) secondArg;
                    V.H_2 composer = (V.H_2) composerArg;
                    ((Integer) changedArg).getClass();
                    TransferScreensKt.optionCard(enabled, onClick, content, composer, V.p_2.G(1));
                    return unit;
                }
            case 1:
                {
                    List queue = (List) secondArg;
                    Function0 onClearAll = (Function0) firstArg;
                    V.H_2 composer = (V.H_2) composerArg;
                    int changed = (Integer) changedArg;
                    // When the low two bits of changed equal 2 (for example changed 2 or 6) the
                    // flag is false, while 0, 1 or 3 make it true; bit 0 goes to P separately, and
                    // a false result from P skips the whole body in favour of composer.S().
                    boolean shouldRender = (changed & 3) != 2 ? true : noChange;
                    int force = changed & 1;
                    L0.H0 applier = composer.a;
                    if (composer.P(force, shouldRender)) {
                        l0.o_2 paddedModifier = v.b_2.r(modifier, 12);
                        float spacing = 7;
                        // The spacing of 7 is shared by this column and the list below, so both
                        // gaps change together.
                        v.r_2 columnPolicy = v.p_2.a(v.h_2.g(spacing), l0.b_2.p, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        V.o0_2 locals = composer.l();
                        l0.o_2 materializedModifier = l0.a_2.c(composer, paddedModifier);
                        L0.g_2.a.getClass();
                        L0.e_2 constructor = L0.f.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        L0.d_2 setMeasurePolicy = L0.f.f;
                        V.p_2.E(composer, columnPolicy, setMeasurePolicy);
                        L0.d_2 setLocals = L0.f.e;
                        V.p_2.E(composer, locals, setLocals);
                        Integer keyValue = compositeKey;
                        L0.d_2 setKey = L0.f.g;
                        V.p_2.E(composer, keyValue, setKey);
                        L0.c_2 setKeyHash = L0.f.h;
                        V.p_2.A(composer, setKeyHash);
                        L0.d_2 setModifier = L0.f.d;
                        V.p_2.E(composer, materializedModifier, setModifier);
                        l0.f centerVertically = l0.b_2.n;
                        v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, centerVertically, composer, 48);
                        int rowKey = Long.hashCode(composer.T);
                        V.o0_2 rowLocals = composer.l();
                        l0.o_2 rowModifier = l0.a_2.c(composer, modifier);
                        composer.a0();
                        // The row reuses the node constructor and the five L0.f setters fetched
                        // for the column; B2.g_2.t stands in for the separate key and key-hash
                        // writes made for the column.
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, rowPolicy, setMeasurePolicy);
                        V.p_2.E(composer, rowLocals, setLocals);
                        B2.g_2.t(rowKey, composer, setKey, composer, setKeyHash);
                        V.p_2.E(composer, rowModifier, setModifier);
                        String header = B2.I4.b(R.string.selected_files_heading, composer);
                        long headerColor = TransferScreensKt.primaryTextColor();
                        a1.k_2 fontWeight = a1.k_2.i;
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        S.z1_2.b(header, new v.Y_2(1.0F, true), headerColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 1572864, 0, 262072);
                        // The third argument is the negation of the stored flag, so hasWarning
                        // true passes false here and false passes true.
                        S.l_2.i(onClearAll, null, !enabled, null, null, null, TransferUtils.rightButtonContent,
                                composer, 805306368, 506);
                        // Matches the row's a0(); the column's a0() stays open until the final
                        // p(true), so the list and the summary text are emitted after the row but
                        // inside the column.
                        composer.p(true);
                        l0.o_2 listModifier = v.o0_2.c(v.o0_2.a, 0.0F, 130, 1);
                        v.f listSpacing = v.h_2.g(spacing);
                        // A new FileDownloadHandler is built and stored through h0 only when
                        // h(queue) reports true or M() yields the V.j_2.a value; otherwise the
                        // stored handler is reused across passes.
                        boolean queueChanged = composer.h(queue);
                        Object listContent = composer.M();
                        if (queueChanged || listContent == empty) {
                            listContent = new FileDownloadHandler(1, queue);
                            composer.h0(listContent);
                        }
                        B2.h3_2.a(24582, 494, composer, null, listModifier, null, null, listSpacing, null, null,
                                (Function1) listContent, false);
                        // count picks the plural form, while countArg, the same number, is the
                        // value formatted into the text.
                        int count = queue.size();
                        Integer countArg = queue.size();
                        Iterator iterator = queue.iterator();
                        long totalSize = 0L;
                        // Sum of file sizes, negative sizes counted as zero
                        while (iterator.hasNext()) {
                            // For sizes 100, -5 and 50 the total is 150, so a negative entry never
                            // lowers the sum.
                            long size = ((SharedFile) iterator.next()).size;
                            if (size < 0L) {
                                size = 0L;
                            }
                            totalSize += size;
                        }
                        // The summary passes both the count and the size formatted by
                        // TransferScreensKt.formatSize into one plural resource, drawn in the
                        // secondary color.
                        S.z1_2.b(B2.I4.a(R.plurals.file_count_with_size, count,
                                new Object[]{countArg, TransferScreensKt.formatSize(totalSize, composer)}, composer), null,
                                TransferScreensKt.secondaryTextColor(), w5.b(10), null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 24576, 0, 262122);
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 2:
                {
                    Context ctx = (Context) firstArg;
                    IncomingRequest selected = (IncomingRequest) secondArg;
                    TransferManager dispatchers = TransferManager.INSTANCE;
                    V.H_2 composer = (V.H_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Same gate as kind 1: low bits equal to 2 give false, and bit 0 is passed as
                    // the first argument.
                    if (composer.P(changed & 1, (changed & 3) != 2 ? true : noChange)) {
                        // The non-short-circuit | runs every h and f check on each pass even after
                        // one returns true; TransferManager.INSTANCE is part of the key although
                        // the action itself takes only selected.
                        boolean inputsChanged = composer.h(ctx) | composer.f(selected);
                        boolean keysChanged = composer.h(dispatchers) | inputsChanged;
                        Object onDispatchTask = composer.M();
                        if (keysChanged || onDispatchTask == empty) {
                            onDispatchTask = new actions.RequestClickAction(selected);
                            composer.h0(onDispatchTask);
                        }
                        Function0 onClick = (Function0) onDispatchTask;
                        // hasNetwork is passed unchanged as the third argument, and the colors
                        // come from S.n_2.a applied to the accent color.
                        S.l_2.b(onClick, null, enabled, null,
                                S.n_2.a(TransferScreensKt.accentColor(), s0.s_2.c, composer, 12), null, null, null,
                                TransferUtils.requestButtonContent, composer, 805306368, 490);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            default:
                {
                    Choice choice = (Choice) firstArg;
                    Function1 onSelect = (Function1) secondArg;
                    V.H_2 composer = (V.H_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Same gate rule as the other kinds: low bits equal to 2 skip the body through
                    // composer.S().
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    L0.H0 applier = composer.a;
                    if (composer.P(force, shouldRender)) {
                        l0.o_2 paddedModifier = v.b_2.s(modifier, 15, 14);
                        l0.f centerVertically = l0.b_2.n;
                        v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, centerVertically, composer, 48);
                        int compositeKey = Long.hashCode(composer.T);
                        V.o0_2 locals = composer.l();
                        l0.o_2 materializedModifier = l0.a_2.c(composer, paddedModifier);
                        L0.g_2.a.getClass();
                        L0.e_2 constructor = L0.f.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        L0.d_2 setMeasurePolicy = L0.f.f;
                        V.p_2.E(composer, rowPolicy, setMeasurePolicy);
                        L0.d_2 setLocals = L0.f.e;
                        V.p_2.E(composer, locals, setLocals);
                        Integer keyValue = compositeKey;
                        L0.d_2 setKey = L0.f.g;
                        V.p_2.E(composer, keyValue, setKey);
                        L0.c_2 setKeyHash = L0.f.h;
                        V.p_2.A(composer, setKeyHash);
                        L0.d_2 setModifier = L0.f.d;
                        V.p_2.E(composer, materializedModifier, setModifier);
                        // A null swatch skips the colored square and its gap; the two branches use
                        // different keys in X, and each ends with p(false).
                        s0.s_2 iconColor = choice.swatch;
                        if (iconColor == null) {
                            composer.X(-302602181);
                            composer.p(false);
                        } else {
                            composer.X(-302602180);
                            long colorValue = iconColor.a;
                            v.l_2.a(p.z_2.f(p0.g_2.a(v.o0_2.g(modifier, 22), B.e_2.a), colorValue, s0.y_2.b),
                                    composer, 0);
                            v.b_2.f(composer, v.o0_2.j(12));
                            composer.p(false);
                        }
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        v.Y_2 weight = new v.Y_2(1.0F, true);
                        v.r_2 columnPolicy = v.p_2.a(v.h_2.c, l0.b_2.p, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        V.o0_2 columnLocals = composer.l();
                        l0.o_2 columnModifier = l0.a_2.c(composer, weight);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, columnPolicy, setMeasurePolicy);
                        V.p_2.E(composer, columnLocals, setLocals);
                        B2.g_2.t(columnKey, composer, setKey, composer, setKeyHash);
                        V.p_2.E(composer, columnModifier, setModifier);
                        S.z1_2.b(choice.title, null, TransferScreensKt.primaryTextColor(), 0L, a1.k_2.h, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1572864, 0, 262074);
                        S.z1_2.b(choice.subtitle, null, TransferScreensKt.secondaryTextColor(), w5.b(10), null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262122);
                        // Matches the column's a0(); the row's a0() is matched by the last
                        // p(true), after the selection control is emitted.
                        composer.p(true);
                        // Both f checks always run because of |; a change in onSelect or choice,
                        // or the V.j_2.a slot value, builds a new ValueDispatcher(onSelect,
                        // choice, 1), otherwise the stored one is reused.
                        boolean keysChanged = composer.f(onSelect) | composer.f(choice);
                        Object onClickAction = composer.M();
                        if (keysChanged || onClickAction == empty) {
                            onClickAction = new ValueDispatcher(onSelect, choice, 1);
                            composer.h0(onClickAction);
                        }
                        Function0 action = (Function0) onClickAction;
                        long selectedColor = TransferScreensKt.accentColor();
                        long otherColor = s0.s_2.g;
                        S.G_2 colorScheme = (S.G_2) composer.j(S.H_2.a);
                        S.S0_2 defaultColors = colorScheme.d0;
                        // The default set is built once from the scheme's roles, the last two
                        // scaled by 0.38 through s0.s_2.b, and stored in colorScheme.d0 so later
                        // passes reuse it.
                        if (defaultColors == null) {
                            defaultColors = colorScheme.d0 = new S.S0_2(S.H_2.d(colorScheme, U.t_2.d),
                                    S.H_2.d(colorScheme, U.t_2.f),
                                    s0.s_2.b(0.38F, S.H_2.d(colorScheme, U.t_2.a)),
                                    s0.s_2.b(0.38F, S.H_2.d(colorScheme, U.t_2.b)));
                        }
                        // 16L marks an unspecified color, falling back to the defaults
                        long firstColor = selectedColor != 16L ? selectedColor : defaultColors.a;
                        // The last three positions all follow otherColor; the fourth compares with
                        // == rather than != but picks the same way, so an otherColor of 16L takes
                        // defaults b, c and d.
                        long secondColor = otherColor != 16L ? otherColor : defaultColors.b;
                        long thirdColor = otherColor != 16L ? otherColor : defaultColors.c;
                        long fourthColor = otherColor == 16L ? defaultColors.d : otherColor;
                        S.S0_2 colors = new S.S0_2(firstColor, secondColor, thirdColor, fourthColor);
                        // Receives this.enabled, which for kind 3 is the selected flag from the
                        // constructor, together with the cached action and the merged colors.
                        S.T0_2.a(this.enabled, action, null, false, colors, composer, 0);
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
        }
    }
}
