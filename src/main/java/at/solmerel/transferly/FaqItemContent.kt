/*
 * Draws the FAQ entry at a given list index as a clickable card; a click runs a FaqToggle made
 * from the entry's question and the shared expanded state, which FaqAnswerContent also receives.
 */
package at.solmerel.transferly

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Renders one FAQ entry of the help center list as a clickable card.
class FaqItemContent(
    private val items: List<Faq>,
    private val expandedState: MutableState<Int?>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        val q = item.question
        // Remembered per question, so recomposition reuses the same toggle until the question
        // changes.
        val onToggle = remember(q) { FaqToggle(q, expandedState) }
        SettingsCard(
            modifier = Modifier.clickable(onClick = onToggle),
            content = {
                FaqAnswerContent(
                    question = q,
                    item = item,
                    expandedState = expandedState
                )
            }
        )
    }
}
