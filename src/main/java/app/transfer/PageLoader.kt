package app.transfer

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The producer of the relay card's QR image (produceState): its value is the QR code of query. */
class PageLoader(private val query: String?, continuation: Any?) : Function2<Any?, Any?, Any?> {
    suspend fun load(scope: MutableState<Any?>) {
        // The fetch runs on Dispatchers.Default. The value is then set back on the caller's
        // context.
        val v = withContext(Dispatchers.Default) { fetchPage(query) }
        scope.value = v
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { load(scope as MutableState<Any?>) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The QR code of text as an image (black modules on white), or null for no text. */
fun fetchPage(text: String?): Any? {
    if (text.isNullOrBlank()) return null
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512)
    val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    for (y in 0 until matrix.height) {
        for (x in 0 until matrix.width) {
            bitmap.setPixel(x, y, if (matrix.get(x, y)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
        }
    }
    return s0.f(bitmap)
}
