/*
 * Wraps constructors and one cast for platform types from newer API levels in static functions, so
 * callers reach those types only through these calls. Each function passes its arguments straight
 * through and returns the result; nothing is stored, so calls may come in any order.
 */
package androidx.compose.ui.graphics

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ComposeShader
import android.graphics.Shader
import android.view.accessibility.AccessibilityManager
import android.view.autofill.AutofillId
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextSelection
import android.view.translation.ViewTranslationRequest

/** Outlined calls to platform APIs that are only available on newer API levels. */
object ExternalSyntheticApiModelOutline0 {
    /**
     * Takes a packed ARGB color int and applies it with the given blend mode.
     */
    @JvmStatic
    fun m(i: Int, blendMode: BlendMode): BlendModeColorFilter {
        return BlendModeColorFilter(i, blendMode)
    }

    @JvmStatic
    fun m() {
    }

    @JvmStatic
    fun `m$1`() {
    }

    @JvmStatic
    fun `m$2`() {
    }

    @JvmStatic
    fun `m$3`() {
    }

    @JvmStatic
    fun `m$4`() {
    }

    @JvmStatic
    fun `m$5`() {
    }

    /**
     * Combines the two shaders, drawing the second over the first with the blend mode.
     */
    @JvmStatic
    fun m(shader: Shader, shader2: Shader, blendMode: BlendMode): ComposeShader {
        return ComposeShader(shader, shader2, blendMode)
    }

    /**
     * A null argument returns null; a non-null object of another type throws ClassCastException.
     */
    @JvmStatic
    fun m(obj: Any?): AccessibilityManager.AccessibilityServicesStateChangeListener? {
        return obj as AccessibilityManager.AccessibilityServicesStateChangeListener?
    }

    @JvmStatic
    fun m(str: String, str2: String): TextClassificationContext.Builder {
        return TextClassificationContext.Builder(str, str2)
    }

    /**
     * The two ints give the start and end offsets of the selection in the text.
     */
    @JvmStatic
    fun m(charSequence: CharSequence, i: Int, i2: Int): TextSelection.Request.Builder {
        return TextSelection.Request.Builder(charSequence, i, i2)
    }

    /**
     * The long identifies a virtual child under the autofill id.
     */
    @JvmStatic
    fun m(autofillId: AutofillId, j: Long): ViewTranslationRequest.Builder {
        return ViewTranslationRequest.Builder(autofillId, j)
    }
}
