package app.versioning

import app.ads.AdUnitIds
import app.config.ConfigRepository
import app.crypto.AesDecryptor
import app.update.model.VersionInfo
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json

/** Fetches the latest version info from the backend ("api/v1/version" of the main API). */
class VersionRepository(
    private val configRepository: ConfigRepository,
    private val decryptor: AesDecryptor,
    private val adUnitIds: AdUnitIds,
) {
    private val json = Json { ignoreUnknownKeys = true }

    /** The version info, or null when the request or the parse fails. */
    suspend fun fetchVersionInfo(): VersionInfo? = try {
        val body = configRepository.httpClient.get("api/v1/version").bodyAsText()
        json.decodeFromString(VersionInfo.serializer(), body)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
