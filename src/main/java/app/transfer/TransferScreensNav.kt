@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

import at.solmerel.transferly.R

// The bottom navigation bar of the main and settings screens (TransferScreensKt): its entries
// (the three main tabs and Settings) and the tab selection its items set (SettingsNavigation).

/** Selects the main screen's tab [index] (the tab state SharePanelContent reads). */
fun setSelectedIndex(selectedTab: V.h0_2, index: Int) {
    selectedTab.h(index)
}

/** The bar's entries as (title, icon, index): 0 relay, 1 shared files, 2 nearby transfers, 3 settings. */
fun navigationEntries(composer: V.H_2): List<Triple<String, Any?, Int>> = listOf(
    Triple(B2.I4.b(R.string.internet_relay, composer), relayIcon, 0),
    Triple(B2.I4.b(R.string.files, composer), filesIcon, 1),
    Triple(B2.I4.b(R.string.nearby_status, composer), nearbyIcon, 2),
    Triple(B2.I4.b(R.string.nav_settings, composer), settingsIcon, 3),
)

private val relayIcon: y0.f by lazy { y0.e_2("Filled.Public", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b() }
private val filesIcon: y0.f by lazy { y0.e_2("Filled.Folder", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b() }
private val nearbyIcon: y0.f by lazy { y0.e_2("Filled.Devices", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b() }
private val settingsIcon: y0.f by lazy { y0.e_2("Filled.Settings", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b() }
