@file:JvmName("SettingsScreensKt")
@file:JvmMultifileClass

package app.transfer

// A settings switch row (SettingsScreensKt), as the nearby tab's receive settings card
// (ReceiveSettingsLambda 1) calls it.

/** An icon, a title over a summary, and the switch; a change hands the new value to onCheckedChange. */
fun SettingsSwitchItem(icon: y0.f, title: String, summary: String, checked: Boolean, onCheckedChange: Function1<Any?, Any?>, composer: V.H_2, changed: Int) {
    S.a0_2.b(icon, null, v.o0_2.g(l0.l_2.a, 22f), accentColor(), composer, 48, 0)
    S.z1_2.b(title, null, primaryTextColor(), B2.w5.b(14), a1.k_2.h, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 253930)
    S.z1_2.b(summary, null, secondaryTextColor(), B2.w5.b(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122)
    renderSwitchRow(checked, onCheckedChange, composer, 0)
}
