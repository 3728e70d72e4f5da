/*
 * Renders one shared-file row per list index. Each row shows a mint file icon chosen from the MIME
 * type, the file name, and the file size formatted by humanBytes.
 */
package at.solmerel.transferly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class SharedFileItem(
    private val items: List<SharedFile>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        // The index must be within items; an out-of-range index throws.
        val file = items[i]

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TransferFileIcon(
                mime = file.mime,
                accent = Mint,
                modifier = Modifier.size(18.dp),
            )
            Spacer(Modifier.width(8.dp))
            // Weight 1f lets the name take all the width left after the icon and size. Long names
            // are then ellipsized on one line instead of pushing the size off the row.
            Text(
                text = file.name,
                color = Text,
                fontSize = 12.sp,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.width(8.dp))
            // The size text sits at the row's end, smaller and muted.
            Text(humanBytes(file.size), color = Muted, fontSize = 10.sp)
        }
    }
}
