@file:JvmName("SettingsScreensKt")
@file:JvmMultifileClass

package app.transfer

// The option sheet's colours (TransferContent), from the program's palette
// (at.solmerel.transferly.UiColors: Surface, Text; backgroundColor, the accent, is in SettingsScreensNav.kt).

const val surfaceColor: Long = 0xFFFFFFFFL shl 32
const val onSurfaceColor: Long = 0xFF18201BL shl 32

/**
 * The option picker (TransferContent 1): the sheet's card (TransferContent 0) with the title and
 * subtitle beside the icon, one row per choice (the selected one marked), choosing one hands its
 * value to onSelect; the end button runs onDone.
 */
fun OptionPickerSheet(
    title: String, subtitle: String, icon: y0.f, choices: List<*>, selected: String, onDone: Function0<Any?>, onSelect: Function1<Any?, Any?>,
    composer: V.H_2, changed: Int,
) {
    TransferContent(choices, onDone, icon, title, subtitle, selected, onSelect, 0).invoke(composer, changed)
}
