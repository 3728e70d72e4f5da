package at.solmerel.transferly

import androidx.compose.ui.graphics.Color

// The app's palette, which TransferlyUiSettings.applyPalette sets from the stored theme and
// accent (light and green until then); the screens read it through TransferScreensKt's colours.

var Bg = Color(0xFFF3F6F4)
var Surface = Color(0xFFFFFFFF)
var Surface2 = Color(0xFFE7ECE9)
var Text = Color(0xFF18201B)
var Muted = Color(0xFF68736D)
var Danger = Color(0xFFB64545)
var Mint = Color(0xFF267A4D)
var AccentBright = Color(0xFF267A4D)
var IsDarkUi = false
