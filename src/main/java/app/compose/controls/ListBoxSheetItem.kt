/*
 * Holds one sheet row's id and display title; data class equality compares both.
 */
package app.compose.controls

data class ListBoxSheetItem(
    val id: String,
    val title: String
)
