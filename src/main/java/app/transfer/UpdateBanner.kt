package app.transfer

import at.solmerel.transferly.R

/**
 * The update banner (DispatchCallback's default kind): "Version X is available", the release
 * summary, for a required release the required note, the update button (UpdateButtonContent 0:
 * "Update now" when required, else "Update"), and a dismiss button unless the release is required.
 */
fun UpdateBanner(info: ReleaseUpdateInfo, onUpdate: y3.a_2, onDismiss: y3.a_2, composer: V.H_2, changed: Int) {
    if (!composer.P(changed and 1, (changed and 3) != 2)) {
        composer.S()
        return
    }
    bannerText(B2.I4.c(R.string.update_available_title, arrayOf<Any?>(info.version), composer), composer)
    if (info.summary.isNotBlank()) bannerText(info.summary, composer)
    if (info.required) {
        // A release below the minimum supported version names it; otherwise the fixed note.
        val hint = info.minSupportedVersion?.let { B2.I4.c(R.string.update_required_note, arrayOf<Any?>(it), composer) }
            ?: B2.I4.b(R.string.update_required_default, composer)
        bannerText(hint, composer)
    }
    S.l_2.b(onUpdate, v.o0_2.a, false, null, null, null, null, null,
        f0.j_2.d(-1076549610, UpdateButtonContent(info, 0), composer), composer, 805306416, 492)
    if (!info.required) {
        S.l_2.i(onDismiss, null, false, null, null, null, y3.f { _, c, _ -> bannerText(B2.I4.b(R.string.button_later, c as V.H_2), c); l3.m_2.a },
            composer, 805306368, 508)
    }
}

private fun bannerText(text: String, composer: V.H_2) {
    S.z1_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
}
