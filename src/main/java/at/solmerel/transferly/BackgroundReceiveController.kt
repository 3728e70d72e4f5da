package at.solmerel.transferly

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps an incoming-transfer request alive while the review UI is not visible and
 * decides whether to surface it as a foreground dialog or a review notification.
 */
object BackgroundReceiveController {
    const val EXTRA_REVIEW_REQUEST_ID = "at.solmerel.transferly.extra.REVIEW_REQUEST_ID"

    @Volatile var activityVisible = false
        private set
    @Volatile private var backgroundNotifier: ((IncomingTransferRequest) -> Unit)? = null
    @Volatile private var cancelActiveTransferAction: (() -> Unit)? = null
    @Volatile private var requestedReviewId: String? = null
    private val pendingRequests = ConcurrentHashMap<String, IncomingTransferRequest>()
    @Volatile private var onIncoming: ((IncomingTransferRequest) -> Unit)? = null
    @Volatile private var onProgress: ((NearbyProgress) -> Unit)? = null
    @Volatile private var onCompleted: (() -> Unit)? = null
    @Volatile private var onError: ((String) -> Unit)? = null
    /**
     * Callbacks are posted to the main thread because callers may run on other threads.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun start(context: Context) {
        if (!NearbySettingsStore.backgroundReceive(context)) return
        val serviceIntent = Intent(
            context.applicationContext,
            BackgroundReceiveService::class.java
        ).setAction("at.solmerel.transferly.action.START_BACKGROUND_RECEIVE")
        ContextCompat.startForegroundService(context.applicationContext, serviceIntent)
    }

    fun stop(context: Context) {
        context.applicationContext.stopService(
            Intent(context.applicationContext, BackgroundReceiveService::class.java)
        )
    }

    fun setUiCallbacks(
        incoming: (IncomingTransferRequest) -> Unit,
        progress: (NearbyProgress) -> Unit,
        completed: () -> Unit,
        error: (String) -> Unit,
    ) {
        onIncoming = incoming
        onProgress = progress
        onCompleted = completed
        onError = error
        // Registering callbacks immediately replays a pending request.
        deliverRequestedRequest()
    }

    fun clearUiCallbacks() {
        onIncoming = null
        onProgress = null
        onCompleted = null
        onError = null
    }

    fun onActivityVisible() {
        activityVisible = true
        deliverRequestedRequest()
    }

    fun onActivityHidden() {
        activityVisible = false
        // On hide, every still-pending request is handed to the notifier so each one stays
        // reachable.
        backgroundNotifier?.let { notify -> pendingRequests.values.forEach { request -> mainHandler.post { notify(request) } } }
    }

    fun setBackgroundNotifier(notifier: (IncomingTransferRequest) -> Unit) { backgroundNotifier = notifier }
    fun clearBackgroundNotifier() { backgroundNotifier = null }
    fun setCancelActiveTransfer(action: () -> Unit) { cancelActiveTransferAction = action }
    fun clearCancelActiveTransfer() { cancelActiveTransferAction = null }
    fun cancelActiveTransfer() { cancelActiveTransferAction?.invoke() }

    fun focusRequest(requestId: String) {
        requestedReviewId = requestId
        deliverRequestedRequest()
    }

    /**
     * The request is stored before the visibility check, so it stays pending even when false tells
     * the caller to surface it another way.
     */
    fun offer(request: IncomingTransferRequest): Boolean {
        pendingRequests[request.id] = request
        if (!activityVisible) return false
        val callback = onIncoming ?: return false
        // Marking it as the focused request lets a later redelivery pick this one again.
        requestedReviewId = request.id
        mainHandler.post { callback(request) }
        return true
    }

    /** Removes a pending request, dismisses its notification and accepts or declines it. */
    fun resolve(context: Context, request: IncomingTransferRequest, accepted: Boolean) {
        pendingRequests.remove(request.id)
        if (requestedReviewId == request.id) requestedReviewId = null
        NotificationManagerCompat.from(context.applicationContext).cancel(notificationId(request.id))
        if (accepted) request.accept() else request.decline()
    }

    fun resolveById(context: Context, requestId: String, accepted: Boolean) {
        // Returns quietly if the request was already resolved or expired, so a late second answer
        // does nothing.
        val request = pendingRequests.remove(requestId) ?: return
        if (requestedReviewId == requestId) requestedReviewId = null
        NotificationManagerCompat.from(context.applicationContext).cancel(notificationId(requestId))
        if (accepted) request.accept() else request.decline()
    }

    fun expire(context: Context, requestId: String) {
        val request = pendingRequests.remove(requestId) ?: return
        if (requestedReviewId == requestId) requestedReviewId = null
        request.decline()
        NotificationManagerCompat.from(context.applicationContext).cancel(notificationId(requestId))
    }

    fun declineAll(context: Context) {
        // Snapshot before clearing so each request is declined once.
        val requests = pendingRequests.values.toList()
        pendingRequests.clear()
        requestedReviewId = null
        requests.forEach { request ->
            request.decline()
            NotificationManagerCompat.from(context.applicationContext).cancel(notificationId(request.id))
        }
    }

    fun deliverProgress(progress: NearbyProgress) {
        // Progress is dropped while hidden; completion is always posted.
        if (activityVisible) mainHandler.post { onProgress?.invoke(progress) }
    }

    fun deliverCompleted() {
        mainHandler.post { onCompleted?.invoke() }
    }

    fun deliverError(message: String): Boolean {
        // False lets the caller report the error another way.
        if (!activityVisible || onError == null) return false
        mainHandler.post { onError?.invoke(message) }
        return true
    }

    /**
     * Masking the sign bit keeps the hash non-negative, so ids fall in 2000..21999. A hashCode of
     * -1 gives 2147483647 % 20000 = 3647, so the id is 5647. Distinct request ids can share one
     * notification id.
     */
    fun notificationId(requestId: String): Int = 2000 + ((requestId.hashCode() and 0x7fffffff) % 20000)

    private fun deliverRequestedRequest() {
        if (!activityVisible) return
        val callback = onIncoming ?: return
        // Prefers the focused request. If that was already resolved or none is focused, any
        // pending request is shown, in no fixed order.
        val request = requestedReviewId?.let { pendingRequests[it] } ?: pendingRequests.values.firstOrNull() ?: return
        requestedReviewId = request.id
        mainHandler.post { callback(request) }
    }
}
