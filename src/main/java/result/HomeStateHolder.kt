package result

/**
 * The state a [navigation.BaseViewModel] publishes: its data [value] together with the kind of the
 * last change (default, success, error, or a failure with its exception).
 */
sealed class HomeStateHolder<T>(open val value: T)
