/*
 * Holds positional values that callers fetch by class. findFirst prefers the item at the shared
 * cursor index and advances it only on a match; otherwise it scans from the start.
 */
package util.params

import kotlin.reflect.KClass

open class ParameterList(
    private val items: ArrayList<Any?> = arrayListOf()
) {

    var index = 0

    @Suppress("UNCHECKED_CAST")
    fun <T> findFirst(clazz: KClass<*>): T? {
        if (items.isEmpty()) return null

        // With [1, "a"], an Int lookup hits at 0 and moves to 1, then misses at 1 and rescans,
        // giving 1 again.
        var result: T? = items[index].takeIf { clazz.isInstance(it) } as T?

        if (result != null && index < items.lastIndex) {
            index++
        }

        if (result == null) {
            for (item in items) {
                if (clazz.isInstance(item)) return item as T?
            }
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return !(other !is ParameterList || items != other.items)
    }

    override fun hashCode() = items.hashCode() * 31

    override fun toString() = "DefinitionParameters" + items.toList()
}
