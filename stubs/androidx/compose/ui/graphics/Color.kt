// Stand-in for Compose's Color (androidx.compose.ui.graphics.Color), a value class over a Long:
// Color(argb) takes an sRGB ARGB colour; value is the colour packed as the compiled screens pass
// colours (ARGB in the high 32 bits).
package androidx.compose.ui.graphics

@JvmInline
value class Color(val argb: Long) {
    val value: Long get() = argb shl 32
}
