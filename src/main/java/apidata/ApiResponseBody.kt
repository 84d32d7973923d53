package apidata

import kotlinx.serialization.Serializable
import serverdata.ApiResponse

/** The body of the API's server list answer. */
@Serializable
data class ApiResponseBody(
    val servers: List<ApiResponse> = emptyList(),
)
