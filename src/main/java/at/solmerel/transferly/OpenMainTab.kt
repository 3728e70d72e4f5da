/*
 * Adapts an Int callback to SettingsActivity.openMainTab, passing the index through unchanged.
 */
package at.solmerel.transferly

private class OpenMainTab(private val receiver: SettingsActivity) : kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Unit> {
    override fun invoke(index: kotlin.Int) {
        receiver.openMainTab(index)
    }
}
