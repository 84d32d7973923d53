package exceptions

/** The server refused the connection config request (unknown host, or a 4xx/5xx answer). */
class ConfigFetchException : Exception("The connection config could not be fetched")
