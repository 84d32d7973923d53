/*
 * Holds a value as the Default case of HomeStateHolder.
 */
package result

data class DefaultResult<T>(
    override val value: T,
) : HomeStateHolder<T>(value) {

    override fun toString(): String = "Default(data=$value)"
}
