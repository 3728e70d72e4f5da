package app.transfer

/**
 * The update banner (DispatchCallback's default kind): a card with the first commit's update body
 * (SettingsComposables 2): "Version X is available", the release summary, for a required release
 * the required note, the update button (UpdateButtonContent 1: "Update now" when required, else
 * "Update"), and Later unless the release is required.
 */
fun UpdateBanner(info: ReleaseUpdateInfo, onUpdate: Function0<Any?>, onDismiss: Function0<Any?>, composer: V.H_2, changed: Int) {
    if (!composer.P(changed and 1, (changed and 3) != 2)) {
        composer.S()
        return
    }
    SettingsCard(null, f0.j_2.d(-1076549611, SettingsComposables(2, info, onUpdate, onDismiss), composer), composer, 48, 1)
}
