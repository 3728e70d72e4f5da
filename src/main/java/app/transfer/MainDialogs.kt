package app.transfer

// The dialogs of the main screen that its buttons open through DialogViewModel.setDialog
// (ActionRunner2 kinds 1-4, StateCollector). Like PeerRoute, HistoryActions and the other
// PeerListItem classes they only say which dialog is open; the dialog state holds them.

/** Opened by the shared-files tab's pick button (ActionRunner2 kind 1): what to share. */
object FirstDialog : PeerListItem

/** Opened from the nearby devices tab (ActionRunner2 kind 2): how this device receives. */
object SecondDialog : PeerListItem

/** Opened by the relay tab's receive button (ActionRunner2 kind 3): join a transfer by code or QR. */
object ThirdDialog : PeerListItem

/** ActionRunner2 kind 4. */
object FourthDialog : PeerListItem

/** The relay download dialog over the remote files it lists (StateCollector: the selected ones, or all). */
class RelayDialog(val kind: Int, val files: List<RelayFile>) : PeerListItem
