/*
 * For kind 0, map emits empty preferences to a flow collector. For other kinds it returns when
 * given an ApiException and otherwise throws one: an unknown host becomes NoInternet, and other
 * non-HTTP errors are wrapped without a message. HTTP response errors have their body parsed as
 * JSON for a message or error field, falling back to the status description.
 */
package app.bootstrap

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import errors.ApiException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ErrorMapper(
    private val kind: Int,
) {
    suspend fun map(first: Any?, second: Any?) {
        if (kind == 0) {
            // Falls back to empty preferences when reading fails
            @Suppress("UNCHECKED_CAST")
            val collector = first as FlowCollector<Preferences>
            collector.emit(emptyPreferences())
            return
        }
        val throwable = first as Throwable
        if (throwable is ApiException) return
        else if (throwable is UnknownHostException) {
            throw ApiException("NoInternet", null, throwable)
        }
        else if (throwable !is ResponseException) {
            throw ApiException(null, null, throwable)
        }
        val error: ResponseException = throwable
        // ApiExceptions thrown inside this try are not SerializationExceptions, so they pass
        // through the catch unchanged. Only a body that is not valid JSON reaches the catch, which
        // keeps just the status code.
        try {
            val body = error.response.bodyAsText(Charsets.UTF_8)
            val element = Json.parseToJsonElement(body)
            val s = try {
                // Message is chosen over error. A non-object body or non-primitive field throws
                // here and yields null. Example: {"error":"bad"} with status 400 gives
                // ApiException("bad", 400).
                val field = element.jsonObject["message"] ?: element.jsonObject["error"]
                field?.jsonPrimitive?.content
            } catch (e: Exception) {
                null
            }
            if (s == null) {
                throw ApiException(error.response.status.description,
                    error.response.status.value,
                    throwable)
            }
            throw ApiException(s,
                error.response.status.value,
                throwable)
        } catch (e: SerializationException) {
            throw ApiException(null, error.response.status.value, throwable)
        }
    }
}
