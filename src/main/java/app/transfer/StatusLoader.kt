package app.transfer

import android.content.Context
import androidx.compose.runtime.MutableState
import at.solmerel.transferly.ReleaseUpdateInfo
import at.solmerel.transferly.UpdateCheckResult
import at.solmerel.transferly.UpdateChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusLoader(private val context: Context, private val status: MutableState<ReleaseUpdateInfo?>) {
    suspend fun load(scope: CoroutineScope) {
        val r = withContext(Dispatchers.IO) { UpdateChecker.check(context, false) }
        // Only an Available result changes status. Any other result leaves the previous value in place.
        if (r is UpdateCheckResult.Available) {
            status.value = r.info
        }
    }
}
