package query

/** Ktor's empty query parameters. */
object EmptyQueryParameters {
    val instance: QueryParameters = io.ktor.http.Parameters.Empty
}
