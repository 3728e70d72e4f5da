/*
 * Emits one of two text layouts, chosen by kind. Kind 0 summarises a BluetoothRelayOffer with its
 * file count and size, a hint, and an optional total-size line. Any other kind shows an
 * IncomingRequest with a header, a security hint, the authentication digits, an optional
 * file-details card, an optional total-size card and a footer. content is cast to the type its
 * kind expects, and showFileCount and totalBytes control and supply the optional total-size
 * element in both layouts. When composer.P rejects the changed flags, either layout emits nothing
 * and calls composer.S().
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import B2.w5;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OfferCardLambda implements Function2<Object, Object, Object> {
    public final Object content;
    /**
     * In both kinds this controls only the extra total-size element. The file-count line in kind 0
     * is always shown.
     */
    public final boolean showFileCount;
    /**
     * Kind 0 formats this with TransferScreensKt.formatBytes; the other kind passes it to
     * ActionRowContent. Either way it is used only when showFileCount is true.
     */
    public final long totalBytes;
    // 0: relay offer summary, otherwise: incoming request details
    public final int kind;

    /**
     * content must be a BluetoothRelayOffer when kind is 0 and an IncomingRequest otherwise, or
     * the cast in invoke throws ClassCastException.
     */
    public OfferCardLambda(Object content, boolean showFileCount, long totalBytes, int kind) {
        this.kind = kind;
        this.content = content;
        this.showFileCount = showFileCount;
        this.totalBytes = totalBytes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BluetoothRelayOffer bluetoothRelayOffer = (BluetoothRelayOffer) this.content;
                V.H_2 composer = (V.H_2) obj;
                int changed = (Integer) obj2;
                // This uses the same gate as the other drawing callables: low bits 2, as in
                // changed 2 or 6, skip the output, and 0, 1 or 3 let it run.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    v.r_2 columnPolicy = v.p_2.a(v.h_2.g(8), l0.b_2.p, composer, 6);
                    int compositeKey = Long.hashCode(composer.T);
                    V.o0_2 localMap = composer.l();
                    l0.o_2 materialized = l0.a_2.c(composer, l0.l_2.a);
                    L0.g_2.a.getClass();
                    L0.e_2 constructor = L0.f.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, columnPolicy, L0.f.f);
                    V.p_2.E(composer, localMap, L0.f.e);
                    V.p_2.E(composer, compositeKey, L0.f.g);
                    V.p_2.A(composer, L0.f.h);
                    V.p_2.E(composer, materialized, L0.f.d);
                    long durationXl = TransferScreensKt.getDurationXl();
                    a1.k_2 boldWeight = a1.k_2.h;
                    // fileCount both picks the plural form and fills the first placeholder. The
                    // second placeholder comes from the offer's own totalBytes, not from
                    // this.totalBytes.
                    S.z1_2.b(B2.I4.a(R.plurals.file_count_with_size, bluetoothRelayOffer.fileCount, new Object[]{bluetoothRelayOffer.fileCount, TransferScreensKt.formatBytes(bluetoothRelayOffer.totalBytes, composer)}, composer), null, durationXl, 0L, boldWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                    S.z1_2.b(B2.I4.b(R.string.bluetooth_offer_hint, composer), null, TransferScreensKt.getDurationSmall(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // This line formats this.totalBytes, which may differ from the offer's
                    // totalBytes shown above. Both branches use X with their own key and then
                    // p(false).
                    if (this.showFileCount) {
                        composer.X(133293263);
                        long durationBrief = TransferScreensKt.getDurationBrief();
                        long textSize = w5.b(11);
                        S.z1_2.b(B2.I4.c(R.string.total_size, new Object[]{TransferScreensKt.formatBytes(this.totalBytes, composer)}, composer), null, durationBrief, textSize, boldWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        composer.p(false);
                    } else {
                        composer.X(133465282);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            default:
                IncomingRequest incomingRequest = (IncomingRequest) this.content;
                V.H_2 composer2 = (V.H_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.P(changed2 & 1, (changed2 & 3) != 2)) {
                    v.r_2 columnPolicy2 = v.p_2.a(v.h_2.g(10), l0.b_2.p, composer2, 6);
                    int compositeKey2 = Long.hashCode(composer2.T);
                    V.o0_2 localMap2 = composer2.l();
                    l0.o_2 materialized2 = l0.a_2.c(composer2, l0.l_2.a);
                    L0.g_2.a.getClass();
                    L0.e_2 constructor2 = L0.f.b;
                    composer2.a0();
                    if (composer2.S) {
                        composer2.k(constructor2);
                    } else {
                        composer2.k0();
                    }
                    V.p_2.E(composer2, columnPolicy2, L0.f.f);
                    V.p_2.E(composer2, localMap2, L0.f.e);
                    V.p_2.E(composer2, compositeKey2, L0.f.g);
                    V.p_2.A(composer2, L0.f.h);
                    V.p_2.E(composer2, materialized2, L0.f.d);
                    // Locale.ROOT makes the upper-casing independent of the device locale, so
                    // letters such as i are not changed by Turkish-style rules.
                    String string = B2.I4.b(R.string.incoming_request_header, composer2).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(string, "toUpperCase(...)");
                    TransferScreensKt.renderSectionHeader(string, composer2, 0);
                    long durationSmall2 = TransferScreensKt.getDurationSmall();
                    S.z1_2.b(B2.I4.b(R.string.security_code_hint, composer2), null, durationSmall2, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                    // The digits are passed through as stored; nothing here formats, pads or
                    // checks them.
                    TransferScreensKt.renderSubheading(incomingRequest.authenticationDigits, composer2, 0);
                    // The details card appears only when fileCount is positive; zero or a negative
                    // count skips it, and its branch just calls X and p(false).
                    if (incomingRequest.fileCount > 0) {
                        composer2.X(1806074215);
                        long durationShort = TransferScreensKt.getDurationShort();
                        B.d_2 shape = B.e_2.a(14);
                        S.k1_2.a(v.o0_2.a, shape, durationShort, 0L, 0.0f, 0.0f, null, f0.j_2.d(-404638879, new PageDetailsContent(incomingRequest, 0), composer2), composer2, 12582918, 120);
                        composer2.p(false);
                    } else {
                        composer2.X(1807495255);
                        composer2.p(false);
                    }
                    // This card wraps ActionRowContent(0, this.totalBytes). Its container and
                    // border values both come from s0.s_2.b applied to getDurationBrief, with 0.1f
                    // and 0.45f respectively.
                    if (this.showFileCount) {
                        composer2.X(1807583140);
                        long containerColor = s0.s_2.b(0.1f, TransferScreensKt.getDurationBrief());
                        B.d_2 shape2 = B.e_2.a(14);
                        p.H_2 border = p.z_2.a(1, s0.s_2.b(0.45f, TransferScreensKt.getDurationBrief()));
                        S.k1_2.a(v.o0_2.a, shape2, containerColor, 0L, 0.0f, 0.0f, border, f0.j_2.d(1020405016, new ActionRowContent(0, this.totalBytes), composer2), composer2, 12582918, 56);
                        composer2.p(false);
                    } else {
                        composer2.X(1808392023);
                        composer2.p(false);
                    }
                    long durationSmall3 = TransferScreensKt.getDurationSmall();
                    long textSize2 = w5.b(12);
                    // The footer is emitted whatever the two optional branches above decided, and
                    // it closes the column's content before p(true).
                    S.z1_2.b(B2.I4.b(R.string.incoming_request_footer, composer2), null, durationSmall3, textSize2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                    composer2.p(true);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
        }
    }
}
