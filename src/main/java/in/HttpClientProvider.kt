package `in`

typealias HttpClientProvider = app.http.HttpClientProvider
