package feedbackdata

import app.config.RemoteConfigManager
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Sends the rate screen's feedback to the backend, through the support API client (the one the
 * tickets use, with its base address and headers).
 */
class FeedbackRepository(private val api: RemoteConfigManager) {

    /**
     * Posts the ids of the answered groups and of the chosen answers (the comment's id first when
     * there is one) as JSON to api/v1/feedback.
     */
    suspend fun sendFeedback(groups: List<String>, answers: List<String>) {
        val body = JsonObject(
            mapOf(
                "groups" to JsonArray(groups.map { JsonPrimitive(it) }),
                "answers" to JsonArray(answers.map { JsonPrimitive(it) })
            )
        ).toString()
        api.httpClient.post("api/v1/feedback") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }
}
