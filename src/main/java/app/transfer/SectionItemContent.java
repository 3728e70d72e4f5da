/*
 * Builds a saved-devices settings row: a title from R.string.settings_saved_devices_title, a
 * subtitle derived from count, and the stored action, all handed to SettingsScreensKt.SettingRow.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SectionItemContent implements Function3<Object, Object, Object, Object> {
   public final int count;
   public final Function0 action;

   public SectionItemContent(int count, Function0 action) {
      this.count = count;
      this.action = action;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      x.c_2 scope = (x.c_2) p1;
      V.H_2 composer = (V.H_2) p2;
      int changed = (Integer) p3;
      // Throws if the receiver scope is null, naming the parameter $this$item.
      Intrinsics.checkNotNullParameter(scope, "$this$item");
      // This gate masks with 0x11: changed 16 stays 16 and goes to composer.S(), while 17 or 0 run
      // the body.
      if (composer.P(changed & 1, (changed & 0x11) != 16)) {
         String sectionTitle = B2.I4.b(R.string.settings_saved_devices_title, composer);
         int count = this.count;
         String subtitle;
         // Zero uses the saved_devices_none string; any other count, including a negative one,
         // uses the saved_devices_count plural with the count as its argument, so 2 gives the
         // plural form for 2.
         if (count == 0) {
            subtitle = B2.g_2.x(composer, 748492246, R.string.saved_devices_none, composer, false);
         } else {
            composer.X(748493940);
            subtitle = B2.I4.a(R.plurals.saved_devices_count, count, new Object[]{count}, composer);
            composer.p(false);
         }
         SettingsScreensKt.SettingRow(R.drawable.ic_saved_devices, sectionTitle, subtitle, this.action, composer, 0);
      } else {
         composer.S();
      }
      return Unit.INSTANCE;
   }
}
