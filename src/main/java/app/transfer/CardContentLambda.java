/*
 * Renders a receive-status card as a Kotlin Function3 whose branch is picked by kind. Kind 0 is
 * called with an item scope. It sets up a full-width card with colours and a border, and passes a
 * copy of itself with kind 1 as the card's content. Kind 1 draws that content: a gradient box
 * holding a column. The column has a header row with title, subtitle and status text, then an
 * actions column with send and folder actions side by side above a full-width receive action. The
 * texts follow selected, flagged and loading, and the three Function0 callbacks are only passed
 * on, never called here.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import B2.w5;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Every field is final and set once in the constructor; kind 0 selects the outer card branch of
 * invoke and any other value the card content.
 */
public final class CardContentLambda implements Function3<Object, Object, Object, Object> {
  public final boolean selected;
  public final boolean flagged;
  public final Function0 onAction;
  public final Function0 onSecondaryAction;
  public final Function0 onPrimaryAction;
  public final boolean loading;
  public final int kind;

  /**
   * Parameter order differs from field order: loading comes first, then selected, flagged and the
   * callbacks onAction, onSecondaryAction, onPrimaryAction, and the kind-0 branch relies on this
   * order when it builds its kind-1 copy.
   */
  public CardContentLambda(boolean loading, boolean selected, boolean flagged, Function0 onAction, Function0 onSecondaryAction, Function0 onPrimaryAction, int index) {
    this.kind = index;
    this.selected = selected;
    this.flagged = flagged;
    this.loading = loading;
    this.onAction = onAction;
    this.onSecondaryAction = onSecondaryAction;
    this.onPrimaryAction = onPrimaryAction;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    int i = kind;
    Unit unit = Unit.INSTANCE;
    switch (i) {
      case 0: {
        // Arguments arrive untyped; a caller passing other types gets a ClassCastException, and
        // unboxing a null obj3 throws.
        x.c_2 lazyItemScope = (x.c_2) obj;
        V.H_2 composer = (V.H_2) obj2;
        int intValue = (Integer) obj3;
        // Throws NullPointerException naming the receiver when the scope is null, before anything
        // is built.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The card is built only when composer.P on the low bit and (intValue & 17) != 16 returns
        // true, otherwise only composer.S() is called; for example intValue 16 passes false as the
        // second argument and 17 passes true.
        if (composer.P(intValue & 1, (intValue & 17) != 16)) {
          v.z_2 fillMaxWidth = v.o0_2.a;
          S.v_2 cardColors = S.l_2.j(s0.s_2.f, composer, 6);
          p.H_2 border = p.z_2.a(1, s0.s_2.b(0.22F, TransferScreensKt.getDurationFast()));
          // The kind-1 copy receives every field unchanged, so the content sees the same flags and
          // callbacks; it is handed over together with the constant 860768126.
          S.l_2.c(fillMaxWidth, B.e_2.a(24), cardColors, null, border,
              f0.j_2.d(860768126, new CardContentLambda(loading, this.selected, this.flagged, this.onAction, this.onSecondaryAction, this.onPrimaryAction, 1), composer), composer, 196614);
        } else {
          composer.S();
        }
        return unit;
      }
      default: {
        v.s_2 columnScope = (v.s_2) obj;
        V.H_2 composer = (V.H_2) obj2;
        int num = (Integer) obj3;
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // Same gate as the kind-0 branch, split into named parts: shouldRender is false only when
        // num & 17 equals 16, as for num 16 or 48.
        boolean shouldRender = (num & 17) != 16;
        int changedBit = num & 1;
        if (composer.P(changedBit, shouldRender)) {
          v.z_2 fillMaxWidth = v.o0_2.a;
          List gradientColors;
          // The Boolean value of getEnabledFlag() picks the palette; both lists have three stops
          // and share getDurationLong() as the last one.
          if ((Boolean) TransferScreensKt.getEnabledFlag().getValue()) {
            s0.s_2[] colors = new s0.s_2[3];
            long firstColor = s0.y_2.d(4280693292L);
            colors[0] = new s0.s_2(firstColor);
            long secondColor = s0.y_2.d(4280033828L);
            colors[1] = new s0.s_2(secondColor);
            long thirdColor = TransferScreensKt.getDurationLong();
            colors[2] = new s0.s_2(thirdColor);
            gradientColors = CollectionsKt.listOf(colors);
          } else {
            s0.s_2[] colors = new s0.s_2[3];
            long firstColor = s0.s_2.b(0.16F, TransferScreensKt.getDurationFast());
            colors[0] = new s0.s_2(firstColor);
            long secondColor = TransferScreensKt.getGradientMiddleColor();
            colors[1] = new s0.s_2(secondColor);
            long thirdColor = TransferScreensKt.getDurationLong();
            colors[2] = new s0.s_2(thirdColor);
            gradientColors = CollectionsKt.listOf(colors);
          }
          // The gradient list is wrapped in s0.C_2 and combined with the full-width modifier, and
          // the result is the modifier given to the box below.
          l0.o_2 background = v.b_2.r(p.z_2.e(fillMaxWidth, new s0.C_2(gradientColors)), 18);

          // Box holding the gradient background
          J0.S_2 boxPolicy = v.l_2.d(l0.b_2.d, false);
          // Each layout node below repeats one sequence: read the policy, the key hash from
          // composer.T, the locals and the modifier, call a0(), then k(nodeFactory) or k0()
          // depending on composer.S, and store policy, locals, key hash and modifier in that
          // order.
          int boxKeyHash = Long.hashCode(composer.T);
          V.o0_2 boxLocals = composer.l();
          l0.o_2 boxModifier = l0.a_2.c(composer, background);
          L0.g_2.a.getClass();
          L0.e_2 nodeFactory = L0.f.b;
          composer.a0();
          if (composer.S) {
            composer.k(nodeFactory);
          } else {
            composer.k0();
          }
          L0.d_2 setMeasurePolicy = L0.f.f;
          V.p_2.E(composer, boxPolicy, setMeasurePolicy);
          L0.d_2 setLocals = L0.f.e;
          V.p_2.E(composer, boxLocals, setLocals);
          Integer boxKey = boxKeyHash;
          L0.d_2 setKeyHash = L0.f.g;
          V.p_2.E(composer, boxKey, setKeyHash);
          L0.c_2 keyHashUpdate = L0.f.h;
          V.p_2.A(composer, keyHashUpdate);
          L0.d_2 setModifier = L0.f.d;
          V.p_2.E(composer, boxModifier, setModifier);

          // Outer column
          v.c_2 topArrangement = v.h_2.c;
          l0.e_2 startAlignment = l0.b_2.p;
          // The outer column and the text column share topArrangement and startAlignment; the
          // actions column keeps startAlignment but uses an 8-spaced arrangement.
          v.r_2 columnPolicy = v.p_2.a(topArrangement, startAlignment, composer, 0);
          int columnKeyHash = Long.hashCode(composer.T);
          V.o0_2 columnLocals = composer.l();
          l0.l_2 emptyModifier = l0.l_2.a;
          l0.o_2 columnModifier = l0.a_2.c(composer, emptyModifier);
          composer.a0();
          if (composer.S) {
            composer.k(nodeFactory);
          } else {
            composer.k0();
          }
          V.p_2.E(composer, columnPolicy, setMeasurePolicy);
          V.p_2.E(composer, columnLocals, setLocals);
          // B2.g_2.t receives the same key hash and the two key-hash setters that the box applied
          // in two separate calls.
          B2.g_2.t(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
          V.p_2.E(composer, columnModifier, setModifier);

          // Header row
          l0.f centerVertically = l0.b_2.n;
          v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, centerVertically, composer, 48);
          int rowKeyHash = Long.hashCode(composer.T);
          V.o0_2 rowLocals = composer.l();
          l0.o_2 rowModifier = l0.a_2.c(composer, emptyModifier);
          composer.a0();
          if (composer.S) {
            composer.k(nodeFactory);
          } else {
            composer.k0();
          }
          V.p_2.E(composer, rowPolicy, setMeasurePolicy);
          V.p_2.E(composer, rowLocals, setLocals);
          B2.g_2.t(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
          V.p_2.E(composer, rowModifier, setModifier);

          // Title and subtitle column
          v.m0_2 rowScope = v.m0_2.a;
          // The text column gets rowScope.a(emptyModifier), the same derivation later used for the
          // send and folder actions, while the status text beside it gets no such modifier.
          l0.o_2 weightedModifier = rowScope.a(emptyModifier);
          v.r_2 textColumnPolicy = v.p_2.a(topArrangement, startAlignment, composer, 0);
          int textColumnKeyHash = Long.hashCode(composer.T);
          V.o0_2 textColumnLocals = composer.l();
          l0.o_2 textColumnModifier = l0.a_2.c(composer, weightedModifier);
          composer.a0();
          if (composer.S) {
            composer.k(nodeFactory);
          } else {
            composer.k0();
          }
          V.p_2.E(composer, textColumnPolicy, setMeasurePolicy);
          V.p_2.E(composer, textColumnLocals, setLocals);
          B2.g_2.t(textColumnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
          V.p_2.E(composer, textColumnModifier, setModifier);
          // Title and subtitle share one three-way choice: not selected gives the off strings,
          // selected and flagged the internet strings, selected alone the ready strings; for
          // example selected true and flagged false picks home_receive_ready_title and
          // home_receive_ready_summary.
          S.z1_2.b(B2.I4.b(!selected ? R.string.home_receive_off_title : flagged ? R.string.internet_receive_title : R.string.home_receive_ready_title, composer), null, TransferScreensKt.getDurationXl(),
              w5.b(20), a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
          S.z1_2.b(B2.I4.b(!selected ? R.string.home_receive_off_summary : flagged ? R.string.home_receive_internet_summary : R.string.home_receive_ready_summary, composer), null, TransferScreensKt.getSubtitleColor(),
              w5.b(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
          // Pairs with the text column block above; this branch has six node blocks and six
          // p(true) calls, taken innermost first.
          composer.p(true);
          v.b_2.f(composer, v.o0_2.j(10));
          String statusText;
          // While loading, the status is a fixed literal and neither selected nor flagged is read.
          if (loading) {
            composer.X(899687429);
            composer.p(false);
            statusText = "\u2026";
          } else {
            int groupKey;
            int statusRes;
            // Tests run in the same order as for the title, so selected false gives status_off
            // even when flagged is true; each case passes its own constant with its resource to
            // B2.g_2.x.
            if (!selected) {
              groupKey = -663713048;
              statusRes = R.string.status_off;
            } else if (flagged) {
              groupKey = -663709878;
              statusRes = R.string.status_online;
            } else {
              groupKey = -663707028;
              statusRes = R.string.status_visible;
            }
            statusText = B2.g_2.x(composer, groupKey, statusRes, composer, false);
          }
          TransferScreensKt.renderStatusText(statusText, composer, 0);
          // Pairs with the header row, so the spacer after it and the actions column sit directly
          // in the outer column.
          composer.p(true);
          v.b_2.f(composer, v.o0_2.b(emptyModifier, 14));

          // Action buttons column
          float spacing = 8;
          v.r_2 actionsPolicy = v.p_2.a(v.h_2.g(spacing), startAlignment, composer, 6);
          int actionsKeyHash = Long.hashCode(composer.T);
          V.o0_2 actionsLocals = composer.l();
          l0.o_2 actionsModifier = l0.a_2.c(composer, emptyModifier);
          composer.a0();
          if (composer.S) {
            composer.k(nodeFactory);
          } else {
            composer.k0();
          }
          V.p_2.E(composer, actionsPolicy, setMeasurePolicy);
          V.p_2.E(composer, actionsLocals, setLocals);
          B2.g_2.t(actionsKeyHash, composer, setKeyHash, composer, keyHashUpdate);
          V.p_2.E(composer, actionsModifier, setModifier);

          // Row with the two side-by-side actions
          v.k0_2 actionRowPolicy = v.j0_2.a(v.h_2.g(spacing), l0.b_2.m, composer, 6);
          int actionRowKeyHash = Long.hashCode(composer.T);
          V.o0_2 actionRowLocals = composer.l();
          l0.o_2 actionRowModifier = l0.a_2.c(composer, emptyModifier);
          composer.a0();
          if (composer.S) {
            composer.k(nodeFactory);
          } else {
            composer.k0();
          }
          V.p_2.E(composer, actionRowPolicy, setMeasurePolicy);
          V.p_2.E(composer, actionRowLocals, setLocals);
          B2.g_2.t(actionRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
          V.p_2.E(composer, actionRowModifier, setModifier);
          // Send is wired to onSecondaryAction and folder to onPrimaryAction, and both get the
          // same rowScope.a(emptyModifier).
          TransferScreensKt.renderLabeledIcon(B2.I4.b(R.string.label_send, composer), B2.s3_2.a(), rowScope.a(emptyModifier), this.onSecondaryAction, composer, 0);
          String folderLabel = B2.I4.b(R.string.label_folder, composer);
          // Folder icon vector, built once and cached
          y0.f folderIcon = B2.Z3.a;
          // B2.Z3.a is a shared static: the path is built only while it is null and then stored,
          // so later cards reuse the same vector.
          if (folderIcon == null) {
            y0.e_2 iconBuilder = new y0.e_2("Filled.Folder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            s0.N_2 fill = new s0.N_2(s0.s_2.b);
            w1.h_2 pathBuilder = new w1.h_2();
            pathBuilder.h(10.0F, 4.0F);
            pathBuilder.d(4.0F);
            pathBuilder.c(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            pathBuilder.f(2.0F, 18.0F);
            pathBuilder.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder.e(16.0F);
            pathBuilder.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pathBuilder.m(8.0F);
            pathBuilder.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            pathBuilder.e(-8.0F);
            pathBuilder.g(-2.0F, -2.0F);
            pathBuilder.a();
            y0.e_2.a(iconBuilder, (ArrayList) pathBuilder.a, fill);
            folderIcon = iconBuilder.b();
            B2.Z3.a = folderIcon;
          }
          TransferScreensKt.renderLabeledIcon(folderLabel, folderIcon, rowScope.a(emptyModifier), this.onPrimaryAction, composer, 0);
          // Pairs with the action row; the receive action below sits in the actions column, uses
          // fillMaxWidth instead of the row-scope modifier, and is wired to onAction.
          composer.p(true);
          TransferScreensKt.renderLabeledIcon(B2.I4.b(R.string.button_receive_files, composer), B2.Q3_2.a(), fillMaxWidth, this.onAction, composer, 384);
          // These three pair with the actions column, the outer column and the box, in that order.
          composer.p(true);
          composer.p(true);
          composer.p(true);
        } else {
          composer.S();
        }
        return unit;
      }
    }
  }
}
