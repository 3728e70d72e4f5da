/*
 * Builds the contents of one transfer card from the stored record and flags, given a column scope,
 * a composer and an int of flags. Inside one outer column it emits, in order, a spaced block
 * filled by TransferDetailsRow, a row with the file icon and name, and a row with the peer label,
 * the formatted size and, when isEnabled, an open-file icon. A last section is picked from the
 * flags: a latest-label row when hasImage is set, a button that runs onClick on the item when
 * hasBadge and showDivider are both set, and nothing otherwise. Every layout node is opened and
 * filled through the same call sequence on the composer, and each is closed with composer.p(true)
 * before its parent.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import B2.w5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CardContent2 implements Function3<Object, Object, Object, Object> {
    public final Function1 onClick;
    public final boolean hasImage;
    public final boolean hasBadge;
    public final boolean showDivider;
    public final TransferRecord item;
    public final String title;
    public final String subtitle;
    public final boolean isPlaying;
    public final boolean isEnabled;

    public CardContent2(boolean hasImage, boolean hasBadge, boolean showDivider, TransferRecord item, String title, String subtitle, boolean isPlaying, boolean isEnabled, Function1 onClick) {
        this.hasImage = hasImage;
        this.hasBadge = hasBadge;
        this.showDivider = showDivider;
        this.item = item;
        this.title = title;
        this.subtitle = subtitle;
        this.isPlaying = isPlaying;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v.s_2 columnScope = (v.s_2) obj;
        V.H_2 composer = (V.H_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // The low bit of the flags and whether (flags & 17) differs from 16 go to composer.P; if
        // it returns false, composer.S() runs and no content is emitted. For flags 16 it gets (0,
        // false); for 17 it gets (1, true).
        if (!composer.P(intValue & 1, (intValue & 17) != 16)) {
            composer.S();
        } else {
            // 14 is passed with 12 to v.b_2.s for the outer column and is reused later as the size
            // of the status icon.
            float outerPadding = 14;
            l0.o_2 paddedModifier = v.b_2.s(l0.l_2.a, outerPadding, 12);
            // 8 is the spacing given to the column policy, and is reused for the spacer before the
            // open icon and for the button padding.
            float gap = 8;
            v.r_2 columnPolicy = v.p_2.a(v.h_2.g(gap), l0.b_2.p, composer, 6);
            // The hash of composer.T is captured before the node is opened and is written into the
            // node through setHash and applyHash after it.
            int hashCode = Long.hashCode(composer.T);
            V.o0_2 localMap = composer.l();
            l0.o_2 materialized = l0.a_2.c(composer, paddedModifier);
            L0.g_2.a.getClass();
            L0.e_2 nodeFactory = L0.f.b;
            // Open, then create through nodeFactory when composer.S is true or call k0 otherwise,
            // then set policy, locals, hash and modifier; every row below repeats this sequence
            // with the nodeFactory and setters fetched here.
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            L0.d_2 setPolicy = L0.f.f;
            V.p_2.E(composer, columnPolicy, setPolicy);
            L0.d_2 setLocals = L0.f.e;
            V.p_2.E(composer, localMap, setLocals);
            Integer keyHash = Integer.valueOf(hashCode);
            L0.d_2 setHash = L0.f.g;
            V.p_2.E(composer, keyHash, setHash);
            L0.c_2 applyHash = L0.f.h;
            V.p_2.A(composer, applyHash);
            L0.d_2 setModifier = L0.f.d;
            V.p_2.E(composer, materialized, setModifier);
            // 5 is used for both spacings of the details block and is also handed to B2.g_2.g for
            // the status label.
            float flowGap = 5;
            v.f rowSpacing = v.h_2.g(flowGap);
            v.f columnSpacing = v.h_2.g(flowGap);
            v.z_2 fillModifier = v.o0_2.a;
            // The details content is a TransferDetailsRow wrapped by f0.j_2.d under a fixed
            // integer key; it gets hasImage and showDivider too, so it follows the same flags as
            // the sections below.
            v.b_2.a(fillModifier, rowSpacing, columnSpacing, null, 0, 0, f0.j_2.d(830867303, new TransferDetailsRow(this.hasBadge, this.item, this.title, this.subtitle, this.hasImage, this.showDivider, this.isPlaying), composer), composer, 1573302);
            // File type icon and name
            v.k0_2 nameRowPolicy = v.j0_2.a(v.h_2.a, l0.b_2.n, composer, 48);
            int hashCode1 = Long.hashCode(composer.T);
            V.o0_2 localMap1 = composer.l();
            l0.o_2 materialized1 = l0.a_2.c(composer, l0.l_2.a);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            V.p_2.E(composer, nameRowPolicy, setPolicy);
            V.p_2.E(composer, localMap1, setLocals);
            // B2.g_2.t receives the captured hash with setHash and applyHash, standing in for the
            // two-step hash update written out for the outer column.
            B2.g_2.t(hashCode1, composer, setHash, composer, applyHash);
            V.p_2.E(composer, materialized1, setModifier);
            // The icon gets the record's mime type, a long from getDurationSmall when hasImage and
            // from getDurationFast otherwise, and a modifier built with 21.
            TransferScreensKt.renderFileIcon(this.item.mime, this.hasImage ? TransferScreensKt.getDurationSmall() : TransferScreensKt.getDurationFast(), v.o0_2.g(l0.l_2.a, 21), composer, 384);
            v.b_2.f(composer, v.o0_2.j(9));
            String name = this.item.name;
            // The fallback here is getDurationXl, not the getDurationFast used for the icon.
            long durationSmall = this.hasImage ? TransferScreensKt.getDurationSmall() : TransferScreensKt.getDurationXl();
            a1.k_2 nameWeight = a1.k_2.i;
            long nameSize = w5.b(14);
            // The guard compares two constants, so its message is never produced for the weight
            // 1.0f passed to v.Y_2 just below; the peer row repeats it.
            if (!(1.0f > 0.0f)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            S.z1_2.b(name, new v.Y_2(1.0f, true), durationSmall, nameSize, nameWeight, 0L, null, 0L, 2, false, 2, 0, null, composer, 1597440, 24960, 241576);
            // Closes the name row, so the peer row is its sibling inside the outer column.
            composer.p(true);
            // Peer and size
            v.k0_2 peerRowPolicy = v.j0_2.a(v.h_2.a, l0.b_2.n, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            V.o0_2 localMap2 = composer.l();
            l0.o_2 materialized2 = l0.a_2.c(composer, l0.l_2.a);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            V.p_2.E(composer, peerRowPolicy, setPolicy);
            V.p_2.E(composer, localMap2, setLocals);
            B2.g_2.t(hashCode2, composer, setHash, composer, applyHash);
            V.p_2.E(composer, materialized2, setModifier);
            String peerLabel = TransferScreensKt.localizeMedium(this.item.peer, composer);
            long durationSmall2 = TransferScreensKt.getDurationSmall();
            long peerSize = w5.b(11);
            if (!(1.0f > 0.0f)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            S.z1_2.b(peerLabel, new v.Y_2(1.0f, true), durationSmall2, peerSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640);
            v.b_2.f(composer, v.o0_2.j(10));
            S.z1_2.b(TransferScreensKt.formatBytes(this.item.size, composer), null, TransferScreensKt.getDurationSmall(), w5.b(11), a1.k_2.g, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // Each branch opens composer.X with its own key and closes with composer.p(false), so
            // the calls pair up whichever branch runs; the disabled branch emits nothing between
            // them.
            if (this.isEnabled) {
                composer.X(-133636283);
                v.b_2.f(composer, v.o0_2.j(gap));
                x0.b_2 enabledIcon = B2.H4.a(R.drawable.ic_open_external, composer, 0);
                String enabledDescription = B2.I4.b(R.string.button_open_file, composer);
                long durationSlow = TransferScreensKt.getDurationSlow();
                // The open icon is described by the button_open_file string and built with size 17
                // and getDurationSlow.
                S.a0_2.a(enabledIcon, enabledDescription, v.o0_2.g(l0.l_2.a, 17), durationSlow, composer, 392, 0);
                composer.p(false);
            } else {
                composer.X(-133267259);
                composer.p(false);
            }
            // Closes the peer row only after the optional icon, so the icon sits in that row.
            composer.p(true);
            // Only one of the three branches runs. hasImage wins even when hasBadge and
            // showDivider are set; with hasImage false, hasBadge true and showDivider false, the
            // empty third branch is taken.
            if (this.hasImage) {
                composer.X(1321180555);
                v.k0_2 statusRowPolicy = v.j0_2.a(v.h_2.a, l0.b_2.n, composer, 48);
                int hashCode3 = Long.hashCode(composer.T);
                V.o0_2 localMap3 = composer.l();
                l0.o_2 materialized3 = l0.a_2.c(composer, l0.l_2.a);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                V.p_2.E(composer, statusRowPolicy, setPolicy);
                V.p_2.E(composer, localMap3, setLocals);
                B2.g_2.t(hashCode3, composer, setHash, composer, applyHash);
                V.p_2.E(composer, materialized3, setModifier);
                x0.b_2 statusIcon = B2.H4.a(R.drawable.ic_history_latest, composer, 0);
                long durationBrief = TransferScreensKt.getDurationBrief();
                S.a0_2.a(statusIcon, null, v.o0_2.g(l0.l_2.a, outerPadding), durationBrief, composer, 440, 0);
                // The label text is read from history_latest_label through B2.g_2.g, which also
                // gets flowGap 5.
                String statusText = B2.g_2.g(flowGap, composer, R.string.history_latest_label, composer);
                S.z1_2.b(statusText, null, TransferScreensKt.getDurationBrief(), w5.b(10), a1.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.p(true);
                composer.p(false);
            } else if (this.hasBadge && this.showDivider) {
                composer.X(1321800493);
                // Unlike the other rows, this row uses v.h_2.b, l0.b_2.m and flag 6, and takes its
                // modifier from fillModifier instead of l0.l_2.a.
                v.k0_2 actionRowPolicy = v.j0_2.a(v.h_2.b, l0.b_2.m, composer, 6);
                int hashCode4 = Long.hashCode(composer.T);
                V.o0_2 localMap4 = composer.l();
                l0.o_2 materialized4 = l0.a_2.c(composer, fillModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                V.p_2.E(composer, actionRowPolicy, setPolicy);
                V.p_2.E(composer, localMap4, setLocals);
                B2.g_2.t(hashCode4, composer, setHash, composer, applyHash);
                V.p_2.E(composer, materialized4, setModifier);
                // Remembered click handler, recreated when the callback or the item changes
                boolean changed = composer.f(this.onClick) | composer.f(this.item);
                Object remembered = composer.M();
                if (changed || remembered == V.j_2.a) {
                    // ActionWrapper makes the same call for mode 1 as for any other mode, so the
                    // stored action calls onClick with item.
                    remembered = new ActionWrapper(this.onClick, this.item, 1);
                    composer.h0(remembered);
                }
                // The button runs the remembered action, gets padding values (8, 0, 8, 0) through
                // v.f0_2 and shows TransferUtils.Y as its content.
                S.l_2.i((Function0) remembered, null, false, null, null, new v.f0_2(gap, 0.0f, gap, 0.0f), TransferUtils.Y, composer, 817889280, 382);
                composer.p(true);
                composer.p(false);
            } else {
                composer.X(1322372288);
                composer.p(false);
            }
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
