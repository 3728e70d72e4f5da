/*
 * Renders a connection info section as two nested layers built from this one class. Variant 0
 * draws an InfoGroup headed by R.string.info_connection_section. Its body is another
 * SectionContent with variant 1 and the same three strings, wrapped by f0.j_2.d. Any other variant
 * draws that body: a device row, a status row and a hint row with spacers between them. Both
 * layers call $composer.S() instead of drawing when $composer.P(...) returns false, and both
 * return Unit.INSTANCE.
 */
package app.transfer;

import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SectionContent implements Function3<Object, Object, Object, Object> {
    /**
     * Only 0 is handled on its own. 1 and every other value select the body layout.
     */
    public final int variant;
    public final String $hint;
    public final String $status;
    /**
     * Despite its name, this is shown as the value beside the device label, not as the section
     * heading, which comes from a string resource.
     */
    public final String $title;

    public SectionContent(int variant, String $title, String $status, String $hint) {
        this.variant = variant;
        this.$title = $title;
        this.$status = $status;
        this.$hint = $hint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                V.H_2 $composer = (V.H_2) obj2;
                int $changed = (Integer) obj3;
                // This branch needs an x.c_2 receiver, while the body branch needs v.s_2. A
                // variant must therefore be invoked only where its receiver type is supplied, or
                // the cast throws.
                Intrinsics.checkNotNullParameter((x.c_2) obj, "$this$item");
                if ($composer.P($changed & 1, ($changed & 0x11) != 16)) {
                    // A new inner instance is built on every draw from this instance's final
                    // title, status and hint, so the body always shows the values captured at
                    // construction. 897960085 is passed to f0.j_2.d as a fixed int.
                    SettingsScreensKt.InfoGroup(B2.I4.b(R.string.info_connection_section, $composer), f0.j_2.d(897960085, new SectionContent(1, this.$title, this.$status, this.$hint), $composer), $composer, 48);
                } else {
                    $composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                V.H_2 $composer = (V.H_2) obj2;
                int $changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter((v.s_2) obj, "$this$InfoGroup");
                if ($composer.P($changed & 1, ($changed & 0x11) != 16)) {
                    // Row order is device, status, hint, with a VerticalSpacer(0) between each
                    // pair. The status and hint rows both take B2.q4.a() as their first argument.
                    SettingsScreensKt.InfoActionRow(B2.I4.b(R.string.info_connection_device_label, $composer), this.$title, null, null, $composer, 384, 24);
                    SettingsScreensKt.VerticalSpacer(0, $composer);
                    SettingsScreensKt.InfoRow(B2.q4.a(), B2.I4.b(R.string.info_connection_status_label, $composer), this.$status, $composer, 384);
                    SettingsScreensKt.VerticalSpacer(0, $composer);
                    SettingsScreensKt.InfoRow(B2.q4.a(), B2.I4.b(R.string.info_connection_hint_label, $composer), this.$hint, $composer, 384);
                } else {
                    $composer.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
