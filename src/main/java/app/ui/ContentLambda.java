/*
 * Holds four captured values and, on invoke, runs one of four composable bodies picked by kind.
 * Kind 0 chooses which modifier to return from editor focus, selection and brush state. Kind 1
 * emits one navigation bar item per list entry. Kind 2 fills a settings dialog with a text field
 * and a save button, and any other kind renders a labelled chip. Each body reads the receiver,
 * composer and change bits from invoke, and remembers values the same way: read M(), then build a
 * new value and store it with h0 only when an input changed or the slot held the empty marker.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.transfer.SettingsNavigation;
import app.transfer.SettingsScreensKt;
import app.transfer.TaskRunner;
import app.transfer.TransferScreensKt;
import app.transfer.TransferUtils;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/** Several merged three-argument composable lambdas; {@link #kind} selects the body that runs. */
public final class ContentLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind at 3, so invoke always takes the default (chip) body for objects built here.
     */
    public ContentLambda(Function2 label, q.d_2 labelState, Function3 content, Function0 onClick) {
        this.kind = 3;
        this.first = label;
        this.second = labelState;
        this.third = content;
        this.fourth = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        // modifier starts as l0.l_2.a, and kind 0 returns it unchanged when its condition fails.
        // Each remember step compares a value from M() with empty.
        l0.o_2 modifier = l0.l_2.a;
        V.c_2 empty = V.j_2.a;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                s0.N_2 cursorBrush = (s0.N_2) this.first;
                EditorState editorState = (EditorState) this.second;
                b1.w_2 editSnapshot = (b1.w_2) this.third;
                long selection = editSnapshot.b;
                b1.q_2 offsetMapper = (b1.q_2) this.fourth;
                l0.o_2 inputModifier = (l0.o_2) receiver;
                V.H_2 composer = (V.H_2) composerValue;
                ((Integer) changedValue).getClass();
                composer.X(-84507373);
                // The value read from the composer keys the remembered L.n_2. When g returns true
                // a new one is built from the flag; otherwise the stored one is reused.
                boolean flagValue = (Boolean) composer.j(M0.o0_2.x);
                boolean flagChanged = composer.g(flagValue);
                Object rememberedValue = composer.M();
                if (flagChanged || rememberedValue == empty) {
                    rememberedValue = new L.n_2(flagValue);
                    composer.h0(rememberedValue);
                }
                L.n_2 dragState = (L.n_2) rememberedValue;
                // brushSpecified is 0 only when the brush's a field equals 16. For example, a = 16
                // gives 0 and forces the else branch below, while any other value gives 1.
                int brushSpecified = cursorBrush.a == 16L ? 0 : 1;
                // The first branch needs all four tests to pass: the boolean state read from the
                // composer, editor focus, W0.N_2.c on the selection, and a brush value other than
                // 16.
                if ((Boolean) ((M0.A0_2) (M0.W0_2) composer.j(M0.o0_2.u)).a.getValue() && editorState.hasFocus()
                        && W0.N_2.c(selection) && brushSpecified != 0) {
                    composer.X(-707487962);
                    W0.g_2 text = (W0.g_2) editSnapshot.a;
                    W0.N_2 selectionRange = new W0.N_2(selection);
                    // The Effect is rebuilt only when dragState changes or the slot is empty. A
                    // remembered L.n_2 therefore keeps the same Effect across recompositions.
                    boolean effectChanged = composer.h(dragState);
                    Object effect = composer.M();
                    if (effectChanged || effect == empty) {
                        effect = new Effect(dragState, null);
                        composer.h0(effect);
                    }
                    V.p_2.g(text, selectionRange, (Function2) effect, composer);
                    // The cursor's draw block (StateLambda2 kind 0, library drawing code) is out of
                    // the build: the incoming modifier is passed on without it.
                    modifier = inputModifier;
                    composer.p(false);
                } else {
                    composer.X(-705473241);
                    composer.p(false);
                }
                // Each branch opens a group with X and closes it with p(false). This last p(false)
                // closes the group opened at the start of kind 0, which keeps X and p calls
                // balanced.
                composer.p(false);
                return modifier;
            case 1:
                Iterable items = (List) this.first;
                d.h_2 launcher = (d.h_2) this.second;
                Context context = (Context) this.third;
                V.h0_2 selectedIndex = (V.h0_2) this.fourth;
                v.l0_2 rowScope = (v.l0_2) receiver;
                V.H_2 barComposer = (V.H_2) composerValue;
                int barChanged = (Integer) changedValue;
                Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                // When bits 6 of the change value are clear, 4 or 2 is or-ed in depending on
                // f(rowScope). For example, changed 0 with f true gives 4, and changed 4 is kept
                // as it is.
                int barFlags = (barChanged & 6) == 0 ? barChanged | (barComposer.f(rowScope) ? 4 : 2) : barChanged;
                // Items are emitted only when P returns true for bit 0 and for the test that
                // (flags & 0x13) is not 18. Otherwise S() is called and nothing is emitted.
                if (barComposer.P(barFlags & 1, (barFlags & 0x13) != 18)) {
                    int index = 0;
                    for (Object item : items) {
                        int nextIndex = index + 1;
                        // index counts entries from 0. A negative value means the int wrapped past
                        // Integer.MAX_VALUE, which throwIndexOverflow reports before any cast.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair entry = (Pair) item;
                        // An item is selected when the state's g() equals its index. For example,
                        // g() = 2 marks the third entry.
                        boolean selected = selectedIndex.g() == index;
                        // The click handler is rebuilt when the index, launcher or context
                        // changes. All three checks run because the non-short-circuit | is used,
                        // so the composer records each one.
                        boolean itemChanged = barComposer.d(index) | barComposer.h(launcher) | barComposer.h(context);
                        Object onItemClick = barComposer.M();
                        if (itemChanged || onItemClick == empty) {
                            onItemClick = new SettingsNavigation(index, launcher, context, selectedIndex);
                            barComposer.h0(onItemClick);
                        }
                        // Each entry's Pair feeds two content lambdas, kinds 0 and 1 of
                        // app.transfer.ContentLambda. The last argument keeps the scope bits
                        // (flags & 0xe) and adds the fixed bits 0x180c00.
                        S.w0_2.b(rowScope, selected, (Function0) onItemClick,
                                f0.j_2.d(710724975, new app.transfer.ContentLambda(entry, 0), barComposer), null, false,
                                f0.j_2.d(1892665010, new app.transfer.ContentLambda(entry, 1), barComposer), false,
                                S.l_2.k(TransferScreensKt.getDurationFast(), TransferScreensKt.getDurationFast(),
                                        s0.s_2.f, TransferScreensKt.getDurationSmall(),
                                        TransferScreensKt.getDurationSmall(), barComposer),
                                barComposer, barFlags & 0xe | 0x180c00);
                        // index moves on only after the item is emitted, so the overflow check and
                        // selection test both see the entry's own position.
                        index = nextIndex;
                    }
                } else {
                    barComposer.S();
                }
                return unit;
            case 2:
                V.a0_2 valueState = (V.a0_2) this.first;
                Context dialogContext = (Context) this.second;
                V.a0_2 secondState = (V.a0_2) this.third;
                V.a0_2 thirdState = (V.a0_2) this.fourth;
                v.s_2 dialogScope = (v.s_2) receiver;
                V.H_2 dialogComposer = (V.H_2) composerValue;
                int dialogChanged = (Integer) changedValue;
                Intrinsics.checkNotNullParameter(dialogScope, "$this$SettingsDialog");
                // Kind 2 reads no scope bits. It emits only when P accepts bit 0 and (changed &
                // 0x11) is not 16; otherwise S() is called.
                if (dialogComposer.P(dialogChanged & 1, (dialogChanged & 0x11) != 16)) {
                    String currentValue = (String) valueState.getValue();
                    v.z_2 fillWidth = v.o0_2.a;
                    boolean valueChanged = dialogComposer.f(valueState);
                    Object onValueChange = dialogComposer.M();
                    // The value-change handler is a StateSetter of kind 11 over valueState. It is
                    // rebuilt only when valueState changes.
                    if (valueChanged || onValueChange == empty) {
                        onValueChange = new StateSetter(11, valueState);
                        dialogComposer.h0(onValueChange);
                    }
                    S.G0_2.a(currentValue, (Function1) onValueChange, fillWidth, false, null,
                            TransferUtils.settingsFieldContent, null, null, null, null, null, true, 0, 0, null, null,
                            dialogComposer, 1573248, 12582912, 8257464);
                    v.b_2.f(dialogComposer, v.o0_2.b(modifier, 14));
                    // The save runner is keyed on the context and valueState. It also carries
                    // secondState and thirdState into a TaskRunner of kind 3, which is then used
                    // as the button's click action.
                    boolean runnerChanged = dialogComposer.h(dialogContext) | dialogComposer.f(valueState);
                    Object onSaveValue = dialogComposer.M();
                    if (runnerChanged || onSaveValue == empty) {
                        TaskRunner runner = new TaskRunner(dialogContext, valueState, secondState, thirdState, 3);
                        dialogComposer.h0(runner);
                        onSaveValue = runner;
                    }
                    Function0 onSave = (Function0) onSaveValue;
                    S.l_2.b(onSave, fillWidth, false, null,
                            S.n_2.a(SettingsScreensKt.backgroundColor, s0.s_2.c, dialogComposer, 12), null, null, null,
                            TransferUtils.saveLabel, dialogComposer, 805306416, 492);
                } else {
                    dialogComposer.S();
                }
                return unit;
            default:
                Function2 label = (Function2) this.first;
                q.d_2 labelState = (q.d_2) this.second;
                Function3 content = (Function3) this.third;
                Function0 onClick = (Function0) this.fourth;
                q.c_2 chipScope = (q.c_2) receiver;
                V.H_2 chipComposer = (V.H_2) composerValue;
                int chipFlags = (Integer) changedValue;
                // As in kind 1, bits 6 get 4 or 2 from f(chipScope) when the caller left them
                // unset.
                if ((chipFlags & 6) == 0) {
                    chipFlags |= chipComposer.f(chipScope) ? 4 : 2;
                }
                if (chipComposer.P(chipFlags & 1, (chipFlags & 0x13) != 18)) {
                    String labelText = (String) label.invoke(chipComposer, 0);
                    // A label made only of whitespace is reported through u.b_2.c with a message
                    // before the chip call below.
                    if (StringsKt.isBlank(labelText)) {
                        u.b_2.c("Label must not be blank");
                    }
                    labelState.getClass();
                    // The shift and mask move the scope bits 0x0e up into 0x1c00. For example,
                    // flags 4 become 4 << 9 = 2048, which is 0x800 and lies inside the mask.
                    Integer shiftedFlags = chipFlags << 9 & 0x1c00;
                    // The chip always receives Boolean.TRUE as its second argument, together with
                    // the label text, scope, content and click handler.
                    q.b_2.a.j(labelText, Boolean.TRUE, chipScope, content, onClick, chipComposer, shiftedFlags);
                } else {
                    chipComposer.S();
                }
                return unit;
        }
    }
}
