/*
 * Creates the per-index row composable for the list sheet: it looks up items[index] and shows that
 * item's title in a full-width ListBoxItem.
 */
package app.compose.controls

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Clicking a row passes that row's item to onItemClick.
 */
fun ListItemContent(
    items: List<ListBoxSheetItem>,
    onItemClick: (ListBoxSheetItem) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    ListBoxItem(
        Modifier.fillMaxWidth(),
        item.title,
        null,
        false,
        { onItemClick(item) }
    )
}
