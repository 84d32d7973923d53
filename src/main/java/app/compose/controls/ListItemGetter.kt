package app.compose.controls

// Content type lookup for lazy list items; no item has a content type
class ListItemGetter<T>(
    private val list: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list still throws IndexOutOfBoundsException, even though the result
        // is discarded.
        list.get(index)
        return null
    }
}
