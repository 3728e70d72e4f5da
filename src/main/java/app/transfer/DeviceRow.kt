package app.transfer

// A nearby device's row (DeviceRowKt), as ItemRowContent calls it.

/**
 * The device's card (SaltyCardContent in a SaltyCard): category and route name its route, trusted
 * shows the Trusted badge; onRoutes opens its routes, onSend sends the files, onText the text.
 * enabled is the busy flag: while it is set the buttons are off.
 */
fun RenderDeviceRow(
    peer: NearbyPeer,
    enabled: Boolean,
    category: String,
    route: String,
    trusted: Boolean,
    onRoutes: Function0<Any?>,
    onSend: Function0<Any?>,
    onText: Function0<Any?>,
    composer: V.H_2,
    changed: Int,
) {
    SaltyCard(v.o0_2.a, SaltyCardContent(peer, category, route, onRoutes, enabled, trusted, onSend, onText), composer, 54)
}
