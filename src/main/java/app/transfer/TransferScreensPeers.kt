@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

// The device cards of the main screen (TransferScreensKt): the platform icon, the platform and
// version line, the routes a nearby device is reachable over, the card's switch row, a recent
// device's card (FileListRenderer), the card they sit in (SaltyCard) and the "Ready to send"
// card's count label (SectionLabel).

/** The platform's icon (an Android phone, else a computer), tinted. */
fun renderOsIcon(platform: String?, tint: Long, modifier: l0.o_2, composer: V.H_2, changed: Int) {
    val icon = if (platform != null && platform.startsWith("Android", ignoreCase = true)) androidIcon else computerIcon
    S.a0_2.b(icon, platform, modifier, tint, composer, 0, 0)
}

private val androidIcon: y0.f by lazy { y0.e_2("Filled.PhoneAndroid", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b() }
private val computerIcon: y0.f by lazy { y0.e_2("Filled.Computer", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b() }

/** "Android · 1.4.0": the platform and the app version, each left out when unknown. */
fun formatPlatformVersion(platform: String?, appVersion: String?): String =
    listOfNotNull(platform, appVersion).filter { it.isNotBlank() }.joinToString(" · ")

/** The routes the peer is reachable over, by name: Nearby Connections, Wi-Fi, and the relay. */
fun buildMethodSummary(peer: NearbyPeer, composer: V.H_2): String {
    val res = composer.context.resources
    val routes = ArrayList<String>()
    if (peer.isAndroidDirectCapable) routes.add(getMediumName(res, ConnectionType.DIRECT_NEARBY))
    if (peer.isReachableByIp) routes.add(getMediumName(res, ConnectionType.DIRECT_WIFI))
    if (peer.hasRendezvousToken()) routes.add(getMediumName(res, ConnectionType.INTERNET))
    return routes.joinToString(", ")
}

/** The card's on/off control; a change hands the new value to onCheckedChange. */
fun renderSwitchRow(checked: Boolean, onCheckedChange: Function1<Any?, Any?>, composer: V.H_2, changed: Int) {
    S.F_2.a(checked, onCheckedChange, null, true, null, composer, 0)
}

/**
 * A recent device's card (FileListRenderer): ChatListItemContent 2 in a section card. category
 * and route name the route of the matching nearby device ("" when it is not nearby).
 */
fun recentPeerRow(
    recent: RecentPeer,
    peer: NearbyPeer?,
    enabled: Boolean,
    category: String,
    route: String,
    onRoutes: Function0<Any?>,
    onSend: Function0<Any?>,
    onText: Function0<Any?>,
    onTrust: Function2<Any?, Any?, Any?>,
    onForget: Function1<Any?, Any?>,
    composer: V.H_2,
    changed: Int,
) {
    SectionCard(l0.l_2.a, ChatListItemContent(peer, recent, onForget, category, route, onRoutes, enabled, onSend, onText, onTrust), composer, 0)
}

/** The card a nearby-tab item sits in (the first commit's name for SectionCard). */
fun SaltyCard(modifier: l0.o_2, content: Function3<Any?, Any?, Any?, Any?>, composer: V.H_2, changed: Int) = SectionCard(modifier, content, composer, changed)

/** A short label in the accent colour (the "ready to send" card's file count). */
fun SectionLabel(text: String, composer: V.H_2, changed: Int) {
    S.z1_2.b(text, null, durationFast, B2.w5.b(11), a1.k_2.h, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 253930)
}
