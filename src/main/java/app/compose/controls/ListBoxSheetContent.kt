/*
 * Builds a sheet body as a composable lambda: a full-width lazy column, padded clear of the
 * navigation bar, with one row per item.
 */
package app.compose.controls

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun ListBoxSheetContent(
    items: List<ListBoxSheetItem>,
    onItemClick: (ListBoxSheetItem) -> Unit
): @Composable ColumnScope.(() -> Unit) -> Unit = {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
    ) {
        // Rows are addressed by index. ListItemContent maps each index back to items and forwards
        // clicks together with the item.
        items(
            items.size,
            contentType = ListItemGetter(items),
            itemContent = ListItemContent(items, onItemClick)
        )
    }
}
