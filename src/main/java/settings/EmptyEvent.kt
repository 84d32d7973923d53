package settings

/**
 * A settings event without data: a switch was toggled (its new value is not passed on).
 */
class EmptyEvent private constructor() {
    override fun toString(): String = "EmptyEvent"

    companion object {
        /** The one instance; every toggle sends it. */
        @JvmField
        val instance = EmptyEvent()
    }
}
