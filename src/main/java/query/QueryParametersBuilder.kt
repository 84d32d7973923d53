package query

/** Ktor's builder of query parameters. */
typealias QueryParametersBuilder = io.ktor.http.ParametersBuilder

/** A builder of query parameters sized for [size] names, as Ktor's ParametersBuilder(size). */
fun QueryParametersBuilder(size: Int): QueryParametersBuilder = io.ktor.http.ParametersBuilder(size)
