package components

/** An entry of an options sheet: its id and title. */
typealias SelectableItem = app.compose.controls.ListBoxSheetItem
