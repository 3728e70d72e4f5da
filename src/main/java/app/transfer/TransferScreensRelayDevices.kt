@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

// The relay tab, the nearby and recent device lists and the dialogs of the main screen
// (TransferScreensKt members called from SharePanelContent, SettingsSectionBuilder, the device
// rows and C.v_2). Composables take the composer and `changed` flags their Java callers pass.

/** LazyColumn: the body adds its items to the list scope; each item is then composed in order. */
internal fun lazyColumn(body: y3.c_2, composer: V.H_2) {
    val scope = x.f()
    body.g(scope)
    for (item in scope.items) {
        (item as y3.f).c(x.c_2.a, composer, 0)
    }
}

private fun label(text: String, color: Long, size: Int, weight: a1.k_2?, composer: V.H_2) {
    S.z1_2.b(text, null, color, B2.w5.b(size), weight, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3072, 253950)
}

/** A composable lambda over a block of (scope, composer): Card, Button and list bodies. */
private fun content(key: Int, block: (V.H_2) -> Unit): f0.e_2 =
    f0.e_2(key, true, y3.f { _, composer, _ -> block(composer as V.H_2); l3.m_2.a })

/** The card a main-screen section sits in (the nearby devices list); content is its column. */
fun SectionCard(modifier: l0.o_2, content: y3.f, composer: V.H_2, changed: Int) {
    S.l_2.c(
        modifier, B.e_2.a(24f), S.l_2.j(cardColor(), composer, 0), null,
        p.z_2.a(1f, s0.s_2.b(0.22f, durationFast)), content, composer, 0,
    )
}

/** The card a dialog-like panel sits in (progress banner, picker lists); content is its column. */
fun renderDialog(modifier: l0.o_2, content: y3.f, composer: V.H_2, changed: Int) {
    S.l_2.c(
        modifier, B.e_2.a(22f), S.l_2.j(surfaceColor(), composer, 0), null,
        p.z_2.a(1f, s0.s_2.b(0.38f, outlineColor())), content, composer, 0,
    )
}

/** A tonal button with an icon above its label; a click runs onClick. */
fun renderLabeledIcon(label: String, icon: y0.f, modifier: l0.o_2, onClick: y3.a_2, composer: V.H_2, changed: Int) {
    S.l_2.g(onClick, v.o0_2.b(modifier, 58f), true, B.e_2.a(16f), null, null, v.b_2.c(8f, 6f), content(-1101) { c ->
        S.a0_2.b(icon, null, v.o0_2.g(l0.l_2.a, 20f), durationFast, c, 48, 0)
        label(label, durationXl, 12, a1.k_2.h, c)
    }, composer, 0, 0)
}

/** The small status line of a card (Off, Visible, Online, or an ellipsis while loading). */
fun renderStatusText(text: String, composer: V.H_2, changed: Int) {
    label(text, durationFast, 11, a1.k_2.h, composer)
}

/** The status chip in the relay session card's header. */
fun KeyStatusLabel(text: String, composer: V.H_2, changed: Int) {
    S.k1_2.a(null, B.e_2.a(50f), s0.s_2.b(0.16f, accentColor()), 0L, 0f, 0f, null, y3.e_2 { c, _ ->
        label(text, accentColor(), 11, a1.k_2.i, c as V.H_2)
        l3.m_2.a
    }, composer, 0, 0)
}

/** A round avatar with the first letter of the device name. */
fun peerAvatar(name: String?, color: Long, modifier: l0.o_2, composer: V.H_2, changed: Int) {
    val initial = name?.trim()?.firstOrNull()?.uppercaseChar()?.toString() ?: "?"
    S.k1_2.a(modifier, B.e_2.a(50f), s0.s_2.b(0.18f, color), color, 0f, 0f, null, y3.e_2 { c, _ ->
        label(initial, color, 15, a1.k_2.i, c as V.H_2)
        l3.m_2.a
    }, composer, 0, 0)
}

/** The second line under a device name: its detail and its id, where present. */
fun peerSubtitle(id: String?, detail: String?): String =
    listOfNotNull(detail, id).filter { it.isNotBlank() }.distinct().joinToString(" · ")

/**
 * One nearby device: avatar, name and detail line, a spinner while its transfer starts, and a
 * more button. A click on the row runs onClick (send to it), more runs onMore (its routes).
 * Defaults bit 4: selected (no spinner).
 */
fun renderDeviceItem(
    peer: NearbyPeer,
    enabled: Boolean,
    selected: Boolean,
    title: String?,
    subtitle: String?,
    onClick: y3.a_2,
    onMore: y3.a_2,
    composer: V.H_2,
    changed: Int,
    defaults: Int,
) {
    val busy = if (defaults and 4 != 0) false else selected
    S.l_2.g(onClick, v.o0_2.a, enabled, B.e_2.a(16f), S.n_2.d(durationXl, composer), null, v.b_2.c(12f, 8f), content(-1201) { c ->
        peerAvatar(peer.alias, primaryColor(), v.o0_2.g(l0.l_2.a, 40f), c, 384)
        label(title ?: peer.alias ?: "", durationXl, 15, a1.k_2.h, c)
        if (!subtitle.isNullOrBlank()) label(subtitle, durationSmall, 11, null, c)
        if (busy) S.R0_2.a(v.o0_2.g(l0.l_2.a, 18f), durationFast, 2f, 0L, 0, 0f, c, 390, 56)
        S.l_2.e(onMore, v.o0_2.g(l0.l_2.a, 34f), enabled, null, null, y3.e_2 { c2, _ ->
            S.a0_2.b(moreIcon, null, v.o0_2.g(l0.l_2.a, 20f), durationSmall, c2 as V.H_2, 48, 0)
            l3.m_2.a
        }, c, 0, 0)
    }, composer, 0, 0)
}

private val moreIcon: y0.f by lazy { y0.e_2("Filled.MoreVert", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b() }
