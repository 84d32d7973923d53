package result

/**
 * The state a [navigation.BaseViewModel] publishes: its data [value] together with the kind of the
 * last change (default, success, error, or a failure with its exception).
 */
sealed class HomeStateHolder<T>(open val value: T) {
    /** The data [value], under the name the screens and view models read. */
    val data: T get() = value

    /** The data [value], under the name the screen bodies read. */
    val current: T get() = value

    /** The data [value] (the holder's getter as the compiled code calls it). */
    fun a(): T = value
}
