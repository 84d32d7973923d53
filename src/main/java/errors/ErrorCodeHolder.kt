package errors

/**
 * An error that carries a numeric code, reported as error_code beside an exception's details.
 */
fun interface ErrorCodeHolder {
    fun code(): Int
}
