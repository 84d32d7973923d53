package errors

/** An operation the object does not support. */
class UnsupportedAccessException : UnsupportedOperationException()
