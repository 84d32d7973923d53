package api

import app.config.ConfigRepository
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText

/** Reads the encrypted pool config from the imported pool link while one is stored, else from the main API ("api/v1/pool"). */
class ApiClient(private val configRepository: ConfigRepository) {
    suspend fun fetchConfig(): String? =
        configRepository.httpClient.get(configRepository.adUnitIds.poolSettings.poolConfigUrl.ifBlank { "api/v1/pool" }).bodyAsText()
}
