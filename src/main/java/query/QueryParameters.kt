package query

/** Ktor's query parameters. */
typealias QueryParameters = io.ktor.http.Parameters
