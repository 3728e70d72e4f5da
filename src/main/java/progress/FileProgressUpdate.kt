package progress

import app.transfer.ActiveTransfer
import app.transfer.RelayFile
import app.transfer.SharedFile
import app.transfer.TransferProgressMapper

/**
 * The progress shown when a relay file starts: file index + 1 of files.size, no bytes moved yet.
 * Kind 4 is a download (a RelayFile), kind 3 an upload (a SharedFile).
 */
class FileProgressUpdate(
    private val index: Int,
    private val files: List<*>,
    private val file: Any,
    private val kind: Int
) : (ActiveTransfer) -> ActiveTransfer {
    override fun invoke(transfer: ActiveTransfer): ActiveTransfer {
        val size = if (kind == 4) (file as RelayFile).size else (file as SharedFile).size
        return TransferProgressMapper(file, index, files, 0L, size.coerceAtLeast(0L), if (kind == 4) 0 else 1)
            .invoke(transfer) as ActiveTransfer
    }
}
