/*
 * Builds one of two small pieces of content, chosen by kind, when invoked with a V.H_2 composer
 * and an Integer of changed bits. Kind 1 draws a single icon described by R.string.cd_info. Every
 * other kind sets up a row node, then adds an icon, a spacer and a text built from
 * R.string.total_size filled with amount as formatted by TransferScreensKt.formatSize. In each
 * branch the body runs only when composer.P accepts the changed bits; otherwise composer.S() is
 * called instead.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import B2.w5;
import kotlin.Unit;

public final class ActionRowContent implements Function2<Object, Object, Object> {
   /**
    * Selects the branch in invoke: 1 gives the lone icon, and any other value gives the size row.
    */
   public final int kind;
   /**
    * The byte count shown by the size row; kind 1 passes it to the icon call instead.
    */
   public final long amount;

   public ActionRowContent(int i, long amount) {
      this.kind = i;
      this.amount = amount;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      V.H_2 composer = (V.H_2) p1;
      switch (kind) {
         case 0: {
            int changed = (Integer) p2;
            // The second argument is false only when the low two bits equal 2: changed 2 gives
            // false, while changed 0, 1 or 3 give true; changed & 1 is the first argument.
            if (composer.P(changed & 1, (changed & 3) != 2)) {
               l0.l_2 modifier = l0.l_2.a;
               // Kind 0 passes 10 here and the default branch passes 11; apart from that value the
               // two row branches are the same.
               l0.o_2 rowModifier = v.b_2.r(modifier, 10);
               l0.f verticalAlignment = l0.b_2.n;
               v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, verticalAlignment, composer, 48);
               int rowKeyHash = Long.hashCode(composer.T);
               V.o0_2 rowLocals = composer.l();
               l0.o_2 rowMaterialized = l0.a_2.c(composer, rowModifier);
               L0.g_2.a.getClass();
               L0.e_2 nodeFactory = L0.f.b;
               composer.a0();
               // composer.S decides whether the node is created from nodeFactory through k or goes
               // through k0; either way, the five V.p_2 calls below then run in a fixed order.
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.k0();
               }
               V.p_2.E(composer, rowPolicy, L0.f.f);
               V.p_2.E(composer, rowLocals, L0.f.e);
               V.p_2.E(composer, rowKeyHash, L0.f.g);
               V.p_2.A(composer, L0.f.h);
               V.p_2.E(composer, rowMaterialized, L0.f.d);
               y0.f icon = B2.y4.a();
               long iconTint = TransferScreensKt.mutedColor();
               S.a0_2.b(icon, null, v.o0_2.g(modifier, 18), iconTint, composer, 432, 0);
               v.b_2.f(composer, v.o0_2.j(8));
               S.z1_2.b(B2.I4.c(R.string.total_size, new Object[]{TransferScreensKt.formatSize(this.amount, composer)}, composer), null, TransferScreensKt.mutedColor(), w5.b(11),
                     a1.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
               // Called after the children, after the a0() call that came before the node setup.
               composer.p(true);
            } else {
               composer.S();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            int changed = (Integer) p2;
            if (composer.P(changed & 1, (changed & 3) != 2)) {
               // this.amount is passed in the same argument slot where the row branches pass
               // mutedColor().
               S.a0_2.b(B2.E4.a(), B2.I4.b(R.string.cd_info, composer), v.o0_2.g(l0.l_2.a, 25), this.amount, composer, 384, 0);
            } else {
               composer.S();
            }
            return Unit.INSTANCE;
         }
         // Any kind other than 0 and 1 lands here and builds the same row as kind 0.
         default: {
            int changed = (Integer) p2;
            if (composer.P(changed & 1, (changed & 3) != 2)) {
               l0.l_2 modifier = l0.l_2.a;
               l0.o_2 rowModifier = v.b_2.r(modifier, 11);
               l0.f verticalAlignment = l0.b_2.n;
               v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, verticalAlignment, composer, 48);
               int rowKeyHash = Long.hashCode(composer.T);
               V.o0_2 rowLocals = composer.l();
               l0.o_2 rowMaterialized = l0.a_2.c(composer, rowModifier);
               L0.g_2.a.getClass();
               L0.e_2 nodeFactory = L0.f.b;
               composer.a0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.k0();
               }
               V.p_2.E(composer, rowPolicy, L0.f.f);
               V.p_2.E(composer, rowLocals, L0.f.e);
               V.p_2.E(composer, rowKeyHash, L0.f.g);
               V.p_2.A(composer, L0.f.h);
               V.p_2.E(composer, rowMaterialized, L0.f.d);
               y0.f icon = B2.y4.a();
               long iconTint = TransferScreensKt.mutedColor();
               S.a0_2.b(icon, null, v.o0_2.g(modifier, 18), iconTint, composer, 432, 0);
               v.b_2.f(composer, v.o0_2.j(8));
               S.z1_2.b(B2.I4.c(R.string.total_size, new Object[]{TransferScreensKt.formatSize(this.amount, composer)}, composer), null, TransferScreensKt.mutedColor(), w5.b(11),
                     a1.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
               composer.p(true);
            } else {
               composer.S();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
