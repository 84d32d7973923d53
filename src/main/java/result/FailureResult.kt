/*
 * Holds a value plus the Throwable that failed, as a HomeStateHolder case; hashCode mixes both,
 * null value counting 0.
 */
package result

data class FailureResult<T>(
    override val value: T,
    val exception: Throwable,
) : HomeStateHolder<T>(value) {

    override fun hashCode(): Int = exception.hashCode() * 31 + (value?.hashCode() ?: 0)

    override fun toString(): String = "Failure(exception=$exception, data=$value)"
}
