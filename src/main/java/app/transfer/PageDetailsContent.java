/*
 * Supplies three pieces of content for an IncomingRequest, chosen by kind. Kind 0 builds a row
 * with a request icon and a weighted column holding a title and a file-count-and-size summary.
 * Kind 1 draws a button whose click object is a RequestClickAction for the request, kept by the
 * composer between calls. Any other kind draws a text naming the sender's alias. Each branch runs
 * its body only when composer.P accepts the changed bits from p2, and calls composer.S()
 * otherwise.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import B2.w5;

import actions.RequestClickAction;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class PageDetailsContent implements Function2<Object, Object, Object> {
   public final int kind;
   public final IncomingRequest item;

   /**
    * The one-argument form always gives kind 1, the button branch.
    */
   public PageDetailsContent(IncomingRequest item) {
      this.kind = 1;
      TransferManager manager = TransferManager.INSTANCE;
      this.item = item;
   }

   public PageDetailsContent(IncomingRequest item, int i) {
      this.kind = i;
      this.item = item;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         case 0: {
            V.H_2 composer = (V.H_2) p1;
            int changed = (Integer) p2;
            // Low two bits equal to 2 make this false: changed 2 gives false, while 0, 1 or 3 give
            // true.
            boolean shouldCompose = (changed & 3) != 2;
            int forceFlag = changed & 1;
            if (composer.P(forceFlag, shouldCompose)) {
               l0.l_2 modifier = l0.l_2.a;
               l0.o_2 rowModifier = v.b_2.r(modifier, 12);
               l0.f verticalAlignment = l0.b_2.n;
               v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, verticalAlignment, composer, 48);
               int rowKeyHash = Long.hashCode(composer.T);
               V.o0_2 rowLocals = composer.l();
               l0.o_2 rowMaterialized = l0.a_2.c(composer, rowModifier);
               L0.g_2.a.getClass();
               L0.e_2 nodeFactory = L0.f.b;
               // Row node setup; of the two composer.p(true) calls that end this branch, the
               // second follows this a0() and the first follows the column's.
               composer.a0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.k0();
               }
               L0.d_2 setMeasurePolicy = L0.f.f;
               V.p_2.E(composer, rowPolicy, setMeasurePolicy);
               L0.d_2 setLocals = L0.f.e;
               V.p_2.E(composer, rowLocals, setLocals);
               Integer rowHash = rowKeyHash;
               L0.d_2 setKeyHash = L0.f.g;
               V.p_2.E(composer, rowHash, setKeyHash);
               L0.c_2 keyHashUpdater = L0.f.h;
               V.p_2.A(composer, keyHashUpdater);
               L0.d_2 setModifier = L0.f.d;
               V.p_2.E(composer, rowMaterialized, setModifier);
               x0.b_2 icon = B2.H4.a(R.drawable.ic_incoming_request, composer, 0);
               long iconTint = TransferScreensKt.accentColor();
               S.a0_2.a(icon, null, v.o0_2.g(modifier, 20), iconTint, composer, 440, 0);
               v.b_2.f(composer, v.o0_2.j(9));
               // The weight is the constant 1.0F, so this check never calls w.a_2.a.
               if (!(1.0F > 0.0)) {
                  w.a_2.a("invalid weight; must be greater than zero");
               }
               v.Y_2 weight = new v.Y_2(1.0F, true);
               v.r_2 columnPolicy = v.p_2.a(v.h_2.c, l0.b_2.p, composer, 0);
               int columnKeyHash = Long.hashCode(composer.T);
               V.o0_2 columnLocals = composer.l();
               // The column's modifier comes from the weight object.
               l0.o_2 columnMaterialized = l0.a_2.c(composer, weight);
               composer.a0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.k0();
               }
               V.p_2.E(composer, columnPolicy, setMeasurePolicy);
               V.p_2.E(composer, columnLocals, setLocals);
               // Replaces the separate V.p_2.E and V.p_2.A key-hash calls used for the row, and
               // receives the same setKeyHash and keyHashUpdater.
               B2.g_2.t(columnKeyHash, composer, setKeyHash, composer, keyHashUpdater);
               V.p_2.E(composer, columnMaterialized, setModifier);
               // The title choice is bracketed by composer.X with this key and by
               // composer.p(false) below.
               composer.X(-248553817);
               IncomingRequest request = this.item;
               String name = request.firstFileName;
               // fileCount both picks the plural form and fills the count argument in each plural
               // lookup, the title fallback included.
               int fileCount = request.fileCount;
               // Blank names fall back to a file-count label
               String sessionName = StringsKt.isBlank(name)
                     ? B2.I4.a(R.plurals.unnamed_transfer_files, fileCount, new Object[]{Integer.valueOf(fileCount)}, composer)
                     : name;
               composer.p(false);
               long titleColor = TransferScreensKt.titleColor();
               a1.k_2 fontWeight = a1.k_2.h;
               long titleSize = w5.b(12);
               Object[] summaryArgs = new Object[2];
               S.z1_2.b(sessionName, null, titleColor, titleSize, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
               // The summary args are filled after the title call: fileCount first, then
               // totalBytes formatted by formatSize. For example, 3 files give [3, formatted size]
               // with the plural form for 3.
               summaryArgs[0] = fileCount;
               summaryArgs[1] = TransferScreensKt.formatSize(request.totalBytes, composer);
               S.z1_2.b(B2.I4.a(R.plurals.file_count_with_size, fileCount, summaryArgs, composer), null, TransferScreensKt.subtitleColor(), w5.b(10), null, 0L, null, 0L, 0,
                     false, 0, 0, null, composer, 24576, 0, 262122);
               composer.p(true);
               composer.p(true);
            } else {
               composer.S();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            TransferManager manager = TransferManager.INSTANCE;
            V.H_2 composer = (V.H_2) p1;
            int changed = (Integer) p2;
            if (composer.P(changed & 1, (changed & 3) != 2)) {
               IncomingRequest request = this.item;
               // A new click object is built and stored through composer.h0 only when
               // composer.f(request) or composer.h(manager) returns true, or when composer.M()
               // returns V.j_2.a; otherwise the object from M() is reused. The non-short-circuit |
               // means h is called even when f returned true.
               boolean requestChanged = composer.f(request);
               boolean invalid = composer.h(manager) | requestChanged;
               Object onClick = composer.M();
               if (invalid || onClick == V.j_2.a) {
                  onClick = new RequestClickAction(request);
                  composer.h0(onClick);
               }
               // The button content is the static TransferUtils.requestButtonContent; only the
               // click object depends on the request.
               S.l_2.i((Function0) onClick, null, false, null, null, null, TransferUtils.requestButtonContent, composer, 805306368, 510);
            } else {
               composer.S();
            }
            return Unit.INSTANCE;
         }
         default: {
            V.H_2 composer = (V.H_2) p1;
            int changed = (Integer) p2;
            if (composer.P(changed & 1, (changed & 3) != 2)) {
               // The sender's peerAlias fills R.string.request_from_sender.
               S.z1_2.b(B2.I4.c(R.string.request_from_sender, new Object[]{this.item.peerAlias}, composer), null, 0L, w5.b(18), null, 0L, null, 0L, 2,
                     false, 1, 0, null, composer, 24576, 24960, 241646);
            } else {
               composer.S();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
