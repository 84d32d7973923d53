package app.connection

import serverdata.ApiResponse

/** The server the user picked, as the backend described it; null until one is known. */
data class ServerSelection(
    val response: ApiResponse? = null,
)
