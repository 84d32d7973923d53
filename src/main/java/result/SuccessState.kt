/*
 * The success kind of a holder's state; two are equal when their values are equal.
 */
package result

data class SuccessState<T>(override val value: T) : HomeStateHolder<T>(value)
