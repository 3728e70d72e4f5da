/*
 * Draws one lazy-list row for a recent peer and pairs it with the nearby peer that shares its
 * fingerprint, so route text and actions only apply while that peer is present.
 */
package at.solmerel.transferly

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class RecentItemContent(
    private val items: List<RecentPeer>,
    private val nearby: List<NearbyPeer>,
    private val busy: Boolean,
    private val routeLabelFor: (NearbyPeer) -> String,
    private val routeTagFor: (NearbyPeer) -> String,
    private val onChangeRoute: (NearbyPeer) -> Unit,
    private val onSend: (NearbyPeer) -> Unit,
    private val onSendText: (NearbyPeer) -> Unit,
    private val onTrust: (RecentPeer, Boolean) -> Unit,
    private val onForget: (RecentPeer) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val peer = items[index]
        // The match is the first nearby peer whose fingerprint equals this one's, ignoring case;
        // with no such peer it stays null.
        val match = nearby.firstOrNull { it.fingerprint.equals(peer.fingerprint, ignoreCase = true) }
        val isBusy = busy
        // Without a match, the label and the tag fall back to empty strings.
        val routeLabel = match?.let(routeLabelFor) ?: ""
        val routeTag = match?.let(routeTagFor) ?: ""
        // The actions are keyed on the match, so they are rebuilt when the peer appears or
        // disappears, and they do nothing while it is null.
        val changeRouteAction = remember(match, onChangeRoute) { OnlineChangeRouteAction(match, onChangeRoute) }
        val sendAction = remember(match, onSend) { OnlineSendAction(match, onSend) }
        val sendTextAction = remember(match, onSendText) { OnlineSendTextAction(match, onSendText) }
        RecentDeviceCard(
            peer = peer,
            match = match,
            busy = isBusy,
            routeLabel = routeLabel,
            routeTag = routeTag,
            onChangeRoute = changeRouteAction,
            onSend = sendAction,
            onSendText = sendTextAction,
            onTrust = onTrust,
            onForget = onForget
        )
    }
}
