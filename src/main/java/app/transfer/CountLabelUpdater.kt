/*
 * Waits 2.5 seconds, then turns the enabled flag off and writes a one-time summary: either a
 * no-items text or a plural count of the items.
 */
package app.transfer

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import at.solmerel.transferly.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CountLabelUpdater(
    private val resources: Resources,
    private val enabledState: MutableState<Boolean>,
    private val items: State<List<*>>,
    private val summaryState: MutableState<String>
) {
    suspend fun run(scope: CoroutineScope) {
        // The method only does work while the flag is up, and it clears the flag after the wait.
        if (!enabledState.value) {
            return
        }
        delay(2500)
        enabledState.value = false
        val str = if (items.value.isEmpty()) {
            resources.getString(R.string.no_items_found)
        } else {
            val n = items.value.size
            // n serves as both the plural quantity and the format argument. With 3 items, the form
            // for 3 is chosen and filled with 3.
            resources.getQuantityString(R.plurals.file_count_selected, n, n)
        }
        summaryState.value = str
    }
}
