package app.transfer

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageLoader(private val query: String) {
    suspend fun load(scope: ProduceStateScope<Any?>) {
        // The fetch runs on Dispatchers.Default. The value is then set back on the caller's
        // context.
        val v = withContext(Dispatchers.Default) { fetchPage(query) }
        scope.value = v
    }
}
