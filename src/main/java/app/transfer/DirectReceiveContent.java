/*
 * Draws the incoming-transfer offer as composable content, with one class covering three roles
 * chosen by kind. Kind 0 draws a fixed-width bordered card. Its content is a nested kind 1
 * instance built with the same job, flags and callbacks. Kind 1 lays out the title, the sender
 * row, a text panel or file list, an optional notice, and the decline and accept buttons. Kind 2
 * passes M0.o0_2.t.a(owner) to V.p_2.a and wraps an N.d_2 built from id, pending, modifier and
 * state. Every branch receives the composer and a changed bitmask as invoke's two arguments and
 * returns Unit.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import B2.w5;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Kinds 0 and 1 come from the constructor taking a TransferJob with decline and accept callbacks.
 * The other constructor always sets kind 2, so casts in invoke() depend on the kind matching the
 * constructor used.
 */
public final class DirectReceiveContent implements Function2<Object, Object, Object> {
   public final int kind;
   public final Object subject;
   /**
    * Passed, together with pending, to NoticeContent for kind 1 and to N.d_2 for kind 2.
    */
   public final long id;
   /**
    * When true, kind 1 draws the notice card and hands !pending to the accept button call.
    */
   public final boolean pending;
   /**
    * Holds onDecline for kinds 0 and 1 and a modifier for kind 2. secondary likewise holds
    * onAccept or the N.n_2 state.
    */
   public final Object primary;
   public final Object secondary;

   public DirectReceiveContent(M0.S0_2 subject, long id, boolean pending, l0.o_2 primary, N.n_2 secondary) {
      kind = 2;
      this.subject = subject;
      this.id = id;
      this.pending = pending;
      this.primary = primary;
      this.secondary = secondary;
   }

   public DirectReceiveContent(TransferJob job, boolean pending, long id, Function0 onDecline, Function0 onAccept, int kind) {
      this.kind = kind;
      subject = job;
      this.pending = pending;
      this.id = id;
      primary = onDecline;
      secondary = onAccept;
   }

   // kind 0: the offer card, 1: the card body, 2: content under a provided composition local.
   @Override
   public final Object invoke(Object arg1, Object arg2) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object secondary = this.secondary;
      Object primary = this.primary;
      Object subject = this.subject;
      switch (kind) {
         case 0:
            {
               TransferJob job = (TransferJob) subject;
               Function0 onDecline = (Function0) primary;
               Function0 onAccept = (Function0) secondary;
               V.H_2 composer = (V.H_2) arg1;
               int changed = (Integer) arg2;
               // The card is drawn only when composer.P returns true. It is given bit 0 of changed
               // and whether the low two bits differ from 2. Otherwise composer.S() is called and
               // nothing is emitted.
               if (composer.P(changed & 1, (changed & 3) != 2)) {
                  long cardColor = TransferScreensKt.cardColor();
                  B.d_2 shape = B.e_2.a(22);
                  p.H_2 border = p.z_2.a(1, TransferScreensKt.borderColor());
                  // The card's content lambda is a new kind 1 instance, so the body reuses this
                  // job, pending, id and both callbacks unchanged.
                  S.k1_2.a(v.o0_2.k(v.o0_2.a, 360), shape, cardColor, 0L, 0.0F, 0.0F, border,
                        f0.j_2.d(2031604850, new DirectReceiveContent(job, this.pending, this.id, onDecline, onAccept, 1), composer), composer, 12582918, 56);
               } else {
                  composer.S();
               }
               return unit;
            }
         case 1:
            {
               TransferJob job = (TransferJob) subject;
               Function0 onDecline = (Function0) primary;
               Function0 onAccept = (Function0) secondary;
               V.H_2 composer = (V.H_2) arg1;
               int changed = (Integer) arg2;
               boolean shouldRun = (changed & 3) != 2;
               int forced = changed & 1;
               if (composer.P(forced, shouldRun)) {
                  // base is reused below for the text panel, the list modifier, the notice card
                  // and the button row modifier.
                  v.z_2 base = v.o0_2.a;
                  l0.o_2 padded = v.b_2.r(base, 18);
                  v.f columnSpacing = v.h_2.g(13);
                  l0.e_2 start = l0.b_2.p;
                  v.r_2 column = v.p_2.a(columnSpacing, start, composer, 6);
                  int columnHash = Long.hashCode(composer.T);
                  V.o0_2 columnLocals = composer.l();
                  l0.o_2 columnModifier = l0.a_2.c(composer, padded);
                  L0.g_2.a.getClass();
                  L0.e_2 factory = L0.f.b;
                  // Each layout node in this branch follows the same order. First a0, then
                  // k(factory) when composer.S is set or k0 otherwise. Then the measure policy,
                  // locals, hash and modifier are applied through the L0.f setters. The later
                  // nodes route the hash steps through B2.g_2.t.
                  composer.a0();
                  if (composer.S) {
                     composer.k(factory);
                  } else {
                     composer.k0();
                  }
                  L0.d_2 setMeasurePolicy = L0.f.f;
                  V.p_2.E(composer, column, setMeasurePolicy);
                  L0.d_2 setLocals = L0.f.e;
                  V.p_2.E(composer, columnLocals, setLocals);
                  Integer boxedHash = columnHash;
                  L0.d_2 setHash = L0.f.g;
                  V.p_2.E(composer, boxedHash, setHash);
                  L0.c_2 applyHash = L0.f.h;
                  V.p_2.A(composer, applyHash);
                  L0.d_2 setModifier = L0.f.d;
                  V.p_2.E(composer, columnModifier, setModifier);
                  String type = job.kind;
                  List items = job.files;
                  NearbyPeer sender = job.endpoint;
                  // Any kind other than "text" gets the files title. The same test later chooses
                  // between the text panel and the file list.
                  String title = B2.I4.b(Intrinsics.areEqual(type, "text") ? R.string.incoming_text_title : R.string.incoming_files_title, composer);
                  long titleColor = TransferScreensKt.textColor();
                  a1.k_2 boldWeight = a1.k_2.j;
                  S.z1_2.b(title, null, titleColor, w5.b(20), boldWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                  l0.f centerVertically = l0.b_2.n;
                  v.k0_2 peerRow = v.j0_2.a(v.h_2.a, centerVertically, composer, 48);
                  int peerRowHash = Long.hashCode(composer.T);
                  V.o0_2 peerRowLocals = composer.l();
                  l0.l_2 empty = l0.l_2.a;
                  l0.o_2 peerRowModifier = l0.a_2.c(composer, empty);
                  composer.a0();
                  if (composer.S) {
                     composer.k(factory);
                  } else {
                     composer.k0();
                  }
                  V.p_2.E(composer, peerRow, setMeasurePolicy);
                  V.p_2.E(composer, peerRowLocals, setLocals);
                  B2.g_2.t(peerRowHash, composer, setHash, composer, applyHash);
                  V.p_2.E(composer, peerRowModifier, setModifier);
                  // The avatar is keyed by the sender's deviceId. The alias is shown separately as
                  // the name line in the info column.
                  TransferScreensKt.peerAvatar(sender.deviceId, TransferScreensKt.primaryColor(), v.o0_2.g(empty, 30), composer, 384);
                  float gap = 10;
                  v.b_2.f(composer, v.o0_2.j(gap));
                  v.m0_2 rowScope = v.m0_2.a;
                  l0.o_2 weighted = rowScope.a(empty);
                  v.r_2 infoColumn = v.p_2.a(v.h_2.c, start, composer, 0);
                  int infoHash = Long.hashCode(composer.T);
                  V.o0_2 infoLocals = composer.l();
                  l0.o_2 infoModifier = l0.a_2.c(composer, weighted);
                  composer.a0();
                  if (composer.S) {
                     composer.k(factory);
                  } else {
                     composer.k0();
                  }
                  V.p_2.E(composer, infoColumn, setMeasurePolicy);
                  V.p_2.E(composer, infoLocals, setLocals);
                  B2.g_2.t(infoHash, composer, setHash, composer, applyHash);
                  V.p_2.E(composer, infoModifier, setModifier);
                  String senderName = sender.alias;
                  long nameColor = TransferScreensKt.textColor();
                  a1.k_2 mediumWeight = a1.k_2.i;
                  S.z1_2.b(senderName, null, nameColor, w5.b(14), mediumWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960,
                        241578);
                  S.z1_2.b(TransferScreensKt.peerSubtitle(sender.deviceId, sender.platform), null, TransferScreensKt.mutedTextColor(), w5.b(11), null, 0L, null, 0L, 2, false, 1, 0,
                        null, composer, 24576, 24960, 241642);
                  // Opened nodes close in reverse order. This p(true) ends the info column, and
                  // the next one ends the peer row. The list branch ends its own column, and the
                  // last two end the button row and the outer column.
                  composer.p(true);
                  // The file count line is skipped for text offers. Each branch opens a group with
                  // X and closes it with p(false), so both paths leave the group stack balanced.
                  if (!Intrinsics.areEqual(type, "text")) {
                     composer.X(2108489422);
                     // items.size() is both the plural quantity and the first format argument, and
                     // the formatted job.size is the second. For 3 files, the plural form for 3 is
                     // picked and filled with 3 and the formatted size.
                     S.z1_2.b(B2.I4.a(R.plurals.file_count_with_size, items.size(), new Object[]{items.size(), TransferScreensKt.formatSize(job.size, composer)}, composer),
                           null, TransferScreensKt.mutedTextColor(), w5.b(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                           262122);
                     composer.p(false);
                  } else {
                     composer.X(2108793098);
                     composer.p(false);
                  }
                  composer.p(true);
                  if (Intrinsics.areEqual(type, "text")) {
                     composer.X(-81777799);
                     long panelColor = TransferScreensKt.panelColor();
                     // Text offers show a panel whose content is a C.y_2 holding the job.
                     S.k1_2.a(base, B.e_2.a(15), panelColor, 0L, 0.0F, 0.0F, null,
                           f0.j_2.d(675597638, new C.y_2(17, job), composer), composer, 12582918, 120);
                     composer.p(false);
                  } else {
                     composer.X(-81211584);
                     v.r_2 listColumn = v.p_2.a(v.h_2.g(8), start, composer, 6);
                     int listHash = Long.hashCode(composer.T);
                     V.o0_2 listLocals = composer.l();
                     l0.o_2 listColumnModifier = l0.a_2.c(composer, empty);
                     composer.a0();
                     if (composer.S) {
                        composer.k(factory);
                     } else {
                        composer.k0();
                     }
                     V.p_2.E(composer, listColumn, setMeasurePolicy);
                     V.p_2.E(composer, listLocals, setLocals);
                     B2.g_2.t(listHash, composer, setHash, composer, applyHash);
                     V.p_2.E(composer, listColumnModifier, setModifier);
                     S.z1_2.b(B2.I4.b(R.string.incoming_files_list_header, composer), null, TransferScreensKt.textColor(), w5.b(12), mediumWeight, 0L, null, 0L, 0, false, 0,
                           0, null, composer, 1597440, 0, 262058);
                     l0.o_2 listModifier = v.o0_2.c(base, 0.0F, 220, 1);
                     v.f listSpacing = v.h_2.g(7);
                     // The list content lambda is remembered across recompositions. composer.M()
                     // returns the stored lambda. A new C.a_2 for the job is stored with h0 only
                     // when h reports the job changed or the slot holds V.j_2.a.
                     boolean jobChanged = composer.h(job);
                     Object listContent = composer.M();
                     if (jobChanged || listContent == V.j_2.a) {
                        listContent = new C.a_2(17, job);
                        composer.h0(listContent);
                     }
                     B2.h3_2.a(24582, 494, composer, null, listModifier, null, null, listSpacing, null, null, (Function1) listContent, false);
                     // Closes the list column node, then the group opened with X above.
                     composer.p(true);
                     composer.p(false);
                  }
                  boolean pending = this.pending;
                  // The notice card is drawn only while pending is true. It is tinted from
                  // accentColor at 0.1 for the fill and 0.45 for the border, and NoticeContent
                  // kind 2 carries id.
                  if (pending) {
                     composer.X(-79004353);
                     long noticeColor = s0.s_2.b(0.1F, TransferScreensKt.accentColor());
                     S.k1_2.a(base, B.e_2.a(14), noticeColor, 0L, 0.0F, 0.0F, p.z_2.a(1, s0.s_2.b(0.45F, TransferScreensKt.accentColor())),
                           f0.j_2.d(1159391343, new NoticeContent(2, this.id), composer), composer, 12582918, 56);
                     composer.p(false);
                  } else {
                     composer.X(-78241722);
                     composer.p(false);
                  }
                  v.k0_2 buttonRow = v.j0_2.a(v.h_2.g(gap), l0.b_2.m, composer, 6);
                  int buttonRowHash = Long.hashCode(composer.T);
                  V.o0_2 buttonRowLocals = composer.l();
                  l0.o_2 buttonRowModifier = l0.a_2.c(composer, base);
                  composer.a0();
                  if (composer.S) {
                     composer.k(factory);
                  } else {
                     composer.k0();
                  }
                  V.p_2.E(composer, buttonRow, setMeasurePolicy);
                  V.p_2.E(composer, buttonRowLocals, setLocals);
                  B2.g_2.t(buttonRowHash, composer, setHash, composer, applyHash);
                  V.p_2.E(composer, buttonRowModifier, setModifier);
                  // Both buttons take an equal weighted share of the row from rowScope and the
                  // same height of 46.
                  l0.o_2 weightedButton = rowScope.a(empty);
                  float buttonHeight = 46;
                  l0.o_2 declineModifier = v.o0_2.b(weightedButton, buttonHeight);
                  p.H_2 declineBorder = p.z_2.a(1, s0.s_2.b(0.65F, TransferScreensKt.accentColor()));
                  S.l_2.g(onDecline, declineModifier, false, null, S.n_2.d(TransferScreensKt.accentColor(), composer), declineBorder, null, TransferUtils.declineButtonContent, composer, 805306368, 428);
                  // onAccept is passed with !pending where the decline call passes false, so the
                  // accept call's flag flips with the notice shown above.
                  S.l_2.b(onAccept, v.o0_2.b(rowScope.a(empty), buttonHeight), !pending, null, S.n_2.a(TransferScreensKt.primaryColor(), s0.s_2.c, composer, 12), null,
                        null, null, TransferUtils.acceptButtonContent, composer, 805306368, 488);
                  // Ends the button row, then the outer column opened at the start of kind 1.
                  composer.p(true);
                  composer.p(true);
               } else {
                  composer.S();
               }
               return unit;
            }
         default:
            {
               // Kind 2 requires the M0.S0_2 constructor. Its owner, modifier and state are read
               // back from subject, primary and secondary.
               M0.S0_2 owner = (M0.S0_2) subject;
               l0.o_2 modifier = (l0.o_2) primary;
               N.n_2 state = (N.n_2) secondary;
               V.H_2 composer = (V.H_2) arg1;
               int changed = (Integer) arg2;
               if (composer.P(1 & changed, (changed & 3) != 2)) {
                  V.p_2.a(M0.o0_2.t.a(owner), f0.j_2.d(1260045569, new N.d_2(this.id, this.pending, modifier, state), composer), composer, 56);
               } else {
                  composer.S();
               }
               return unit;
            }
      }
   }
}
