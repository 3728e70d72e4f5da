package upload

import app.transfer.ActiveTransfer
import app.transfer.SharedFile
import app.transfer.TransferManager
import app.transfer.TransferProgressMapper

/** Upload progress of one relay file (bytes sent, total) shown on its transfer. */
class UploadProgressUpdate(
    private val transfer: ActiveTransfer,
    private val file: SharedFile,
    private val index: Int,
    private val files: List<SharedFile>
) : (Long, Long) -> Unit {
    override fun invoke(sent: Long, total: Long) {
        TransferManager.updateTransfer(transfer.transferId) {
            TransferProgressMapper(file, index, files, sent, total, 1).invoke(it) as ActiveTransfer
        }
    }
}
