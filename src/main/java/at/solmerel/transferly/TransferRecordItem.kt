/*
 * Renders one row of a lazy list of transfer records. It works out which of its two arguments
 * changed and skips when the composer allows it. Otherwise it looks up the record by index and
 * draws it with TransferRow, passing the four row callbacks through.
 */
package at.solmerel.transferly

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class TransferRecordItem(
    private val items: List<TransferRecord>,
    private val onOpen: (TransferRecord) -> Unit,
    private val onDelete: (TransferRecord) -> Unit,
    private val onRetry: (TransferRecord) -> Unit,
    private val onLongPress: (TransferRecord) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        i1: Int
    ) {
        sourceInformation(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma")
        // Compose change flags for the scope and index arguments
        var changed = i1
        // When bits 0x6 of i1 are zero the caller gave no state for scope, so the composer is
        // asked and 4 (changed) or 2 (unchanged) is ORed in; the index check below does the same
        // with 0x20 or 0x10.
        if (i1 and 0x6 == 0) {
            changed = changed or if (composer.changed(scope)) {
                4
            } else {
                2
            }
        }
        if (i1 and 0x30 == 0) {
            changed = changed or if (composer.changed(index)) {
                0x20
            } else {
                0x10
            }
        }
        // Skips only when the masked bits equal 0x92; for example, i1 = 0 with both arguments
        // unchanged gives 0x12, which differs, so the row is still composed.
        if (composer.shouldExecute(changed and 0x93 != 0x92, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    0x2fd4df92,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // An index outside items throws here.
            val record = items[index]
            // Must be closed by endReplaceGroup below, in the same branch, to keep the composer's
            // groups balanced.
            composer.startReplaceGroup(-406265607)
            sourceInformation(composer, "CN(it)*3332@159704L55:MainActivity.kt#2nsiff")
            // Passing 0 gives TransferRow no known argument states, so it compares its arguments
            // itself.
            TransferRow(
                record = record,
                onOpen = onOpen,
                onDelete = onDelete,
                onRetry = onRetry,
                onLongPress = onLongPress,
                composer = composer,
                changed = 0x0
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the previously composed row instead of rebuilding it.
            composer.skipToGroupEnd()
        }
    }
}
