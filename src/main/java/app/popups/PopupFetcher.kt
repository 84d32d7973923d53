/*
 * Downloads the popup list from a fixed JSON endpoint using the config source's HTTP client, then
 * deserializes it into PopupResponse objects.
 */
package app.popups

import app.config.ConfigDataSource
import app.network3.PopupResponse
import io.ktor.client.call.body
import io.ktor.client.request.get

class PopupFetcher(val client: ConfigDataSource) {

    suspend fun fetchPopups() : List<PopupResponse> {
        return client.httpClient
            .get("https://static.app.example/api/v3/popups/a94581c5-14ea-4311-8dcc-661bbe18f54d.json")
            .body<List<PopupResponse>>()
    }
}
