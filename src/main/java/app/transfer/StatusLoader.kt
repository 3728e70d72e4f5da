package app.transfer

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusLoader(private val context: Context, private val status: MutableState<UpdateInfo?>) {
    suspend fun load(scope: CoroutineScope) {
        val r = withContext(Dispatchers.IO) { checkForUpdate(context, false) }
        // Only a CachedUpdate changes status. Any other result leaves the previous value in place.
        if (r is CachedUpdate) {
            status.value = r.info
        }
    }
}
