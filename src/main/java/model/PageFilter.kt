package model

/** Which nodes of the pool config may be picked. */
sealed class PageFilter {
    /** Nodes of the node pool already in use. */
    data object Current : PageFilter()

    /** Any node. */
    data object All : PageFilter()

    /** Nodes of the node pool [category]. */
    data class Category(val category: String) : PageFilter()
}
