@file:JvmName("SettingsScreensKt")
@file:JvmMultifileClass

package app.transfer

// The option sheet's colours (TransferContent), from the program's palette
// (at.solmerel.transferly.UiColors: Surface, Bg, Text).

const val surfaceColor: Long = 0xFFFFFFFFL shl 32
const val backgroundColor: Long = 0xFFF3F6F4L shl 32
const val onSurfaceColor: Long = 0xFF18201BL shl 32
