package result

data class DefaultResult(
    override val value: Any?,
) : HomeStateHolder(value) {

    /**
     * Prints as Default(data=...), e.g. Default(data=42) for value 42.
     */
    override fun toString(): String = "Default(data=$value)"
}
