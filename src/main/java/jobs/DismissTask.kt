package jobs

import android.widget.Toast
import app.transfer.DirectMarker
import app.transfer.TransferManager
import at.solmerel.transferly.R

/**
 * Runs on the main thread. Kind 1: background receive was switched off for lack of the
 * notification permission, which the user is told. Other kinds (3 after a relay download that
 * received nothing) clear the shown relay notice.
 */
class DismissTask(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> Toast.makeText(TransferManager.app, R.string.error_background_permission_denied, Toast.LENGTH_LONG).show()
            else -> TransferManager.postMessage(DirectMarker.Clear)
        }
    }
}
