package app.crashlytics

import ao.HexDigits
import b5.FeatureFlags
import b5.SessionConfig
import b5.SettingsData
import b5.SettingsParser
import c5.CustomKeysStore
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Component
import dp.ArityLambda
import java.io.EOFException
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
import mo.RangeChecks
import okhttp3.Protocol
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONException
import org.json.JSONObject
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
import zo.ReportStore

object ReportUtils : SettingsParser, CustomKeysStore, StackTraceTrimmingStrategy, ComponentRegistrarProcessor,
    ReportStore {
    /**
     * Returns the names of [protocols], omitting [Protocol.HTTP_1_0].
     */
    fun toProtocolStrings(protocols: List<Protocol>): List<String> {
        return protocols.filterNot { it === Protocol.HTTP_1_0 }
            .map(Protocol::toString)
    }

    /**
     * Encodes the protocol names as a sequence of length-prefixed strings, omitting HTTP/1.0.
     */
    @Throws(EOFException::class)
    fun encodeProtocols(protocols: List<Protocol>): ByteArray {
        val buffer = Buffer()

        toProtocolStrings(protocols).forEach {
            // Each name is preceded by one byte holding its char count, e.g. "h2" is written as
            // 0x02 'h' '2'.
            buffer.writeByte(it.length)
            buffer.writeUtf8(it)
        }

        return buffer.readByteArray()
    }

    /**
     * Decodes padded or unpadded Base64 or Base64url, ignoring `\t`, `\n`, `\r` and spaces.
     * Returns null if [text] is not valid.
     */
    fun decodeBase64(text: String): ByteString? {
        // Ignore trailing '=' padding and whitespace.
        val limit = text.indexOfLast { it != '=' && it != '\n' && it != '\r' && it != ' ' && it != '\t' } + 1

        // Upper bound on the output: 6 bits per char up to limit, counting any inner whitespace.
        // E.g. limit 2 gives 1 byte.
        val out = ByteArray((limit * 6L / 8L).toInt())

        var outCount = 0
        var inCount = 0

        var word = 0
        for (pos in 0 until limit) {
            val c = text[pos].code
            val bits: Int
            when (c) {
                in 'A'.code..'Z'.code -> bits = c - 'A'.code
                in 'a'.code..'z'.code -> bits = c - 'a'.code + 26
                in '0'.code..'9'.code -> bits = c - '0'.code + 52
                '+'.code, '-'.code -> bits = 62
                '/'.code, '_'.code -> bits = 63
                '\t'.code, '\n'.code, '\r'.code, ' '.code -> continue
                else -> return null
            }

            // Append this char's 6 bits to the word.
            word = word shl 6 or bits

            inCount++
            // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
            if (inCount % 4 == 0) {
                // word is never reset. Older bits shift out of the Int and toByte keeps only 8
                // bits, so these three bytes come from the last 24 bits.
                out[outCount++] = (word shr 16).toByte()
                out[outCount++] = (word shr 8).toByte()
                out[outCount++] = word.toByte()
            }
        }

        // inCount counts only alphabet chars, so whitespace never shifts the grouping.
        val lastWordChars = inCount % 4
        when (lastWordChars) {
            1 -> {
                // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
                return null
            }
            2 -> {
                // We read 2 chars followed by "==". Emit 1 byte.
                word = word shl 12
                out[outCount++] = (word shr 16).toByte()
            }
            3 -> {
                // We read 3 chars, followed by "=". Emit 2 bytes for 18 bits.
                word = word shl 6
                out[outCount++] = (word shr 16).toByte()
                out[outCount++] = (word shr 8).toByte()
            }
        }

        // If we sized our out byte array perfectly, we're done.
        if (outCount == out.size) return out.toByteString()

        // Copy the decoded bytes to a new, right-sized byte array.
        val prefix = out.copyOf(outCount)
        return prefix.toByteString()
    }

    fun decodeHex(hex: String): ByteString {
        // Each pair of digits makes one byte, the first as the high nibble.
        require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

        val result = ByteArray(hex.length / 2)
        for (i in result.indices) {
            val d1 = HexDigits.decodeHexDigit(hex[i * 2]) shl 4
            val d2 = HexDigits.decodeHexDigit(hex[i * 2 + 1])
            result[i] = (d1 + d2).toByte()
        }
        return result.toByteString()
    }

    fun encodeUtf8(text: String): ByteString {
        return text.toByteArray().toByteString()
    }
    fun isDalvik(): Boolean = "Dalvik" == System.getProperty("java.vm.name")

    /**
     * Returns a [ByteString] holding a copy of this array.
     */
    fun ByteArray.fromBytes(): ByteString {
        RangeChecks.checkOffsetAndCount(size.toLong(), 0L, size.toLong())
        // copyOfRange copies, so later writes to this array do not reach the ByteString.
        return copyOfRange(0, size).toByteString()
    }

    override fun getCustomKeys(): Map<String, String>? {
        // Do nothing, this key store does not persist state
        return null
    }

    override fun setCustomKeys(keys: Map<String, String>): Unit {
        // Do nothing, this key store does not persist state
    }

    override fun clear(): Unit {
        // Do nothing, this key store does not persist state
    }

    @Throws(JSONException::class)
    override fun parseSettings(clock: CurrentTimeProvider, json: JSONObject): SettingsData {
        val expiresAtMillis: Long
        json.optInt("settings_version", 0)
        val cacheSeconds = json.optInt("cache_duration", 3600)
        val onDemandUploadRate = json.optDouble(
            "on_demand_upload_rate_per_minute",
            10.0,
        )
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDuration =
            json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionConfig = if (json.has("session")) {
            val sessionObj = json.getJSONObject("session")
            SessionConfig(sessionObj.optInt("max_custom_exception_events", 8))
        } else {
            // A missing "session" object yields the default of 8 custom exception events.
            SessionConfig(JSONObject().optInt("max_custom_exception_events", 8))
        }
        // "features" is required; getJSONObject throws JSONException when it is absent.
        val featuresObj = json.getJSONObject("features")
        val featureFlags = FeatureFlags(
            featuresObj.optBoolean("collect_reports", true),
            featuresObj.optBoolean("collect_anrs", false),
            featuresObj.optBoolean("collect_build_ids", false),
        )
        expiresAtMillis = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            // Without "expires_at", expiry is the current system time plus cache_duration in
            // milliseconds; the default 3600 gives one hour. 1000L keeps the product in Long.
            System.currentTimeMillis() + cacheSeconds * 1000L
        }
        return SettingsData(
            expiresAtMillis = expiresAtMillis,
            sessionConfig = sessionConfig,
            featureFlags = featureFlags,
            onDemandUploadRatePerMinute = onDemandUploadRate,
            onDemandBackoffBase = onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds = onDemandBackoffStepDuration,
        )
    }

    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        val components = registrar.components as List<Component<*>>
        val wrapped = ArrayList<Component<*>>()
        components.forEach {
            var component = it
            val name = it.name
            // Named components get their factory wrapped; unnamed ones are kept as they are.
            if (name != null) {
                val createProcessor = ArityLambda(14, name, it)
                @Suppress("UNCHECKED_CAST")
                component = (it as Component<Any>).withFactory(createProcessor)
            }
            wrapped.add(component)
        }
        return wrapped
    }
    /**
     * Keeps at most 10 back-to-back copies of a repeating run of frames and drops the rest. A run
     * spans from an element's last index to where it reappears. E.g. 30 frames of A,B repeating
     * become 20.
     */
    override fun getTrimmedStackTrace(stacktrace: Array<StackTraceElement>): Array<StackTraceElement> {
        var framesSize = 0
        var i = 0
        val indexMap = mutableMapOf<StackTraceElement, Int>()
        val duplicateLimit = 10
        var duplicateCount = 1
        val temp = arrayOfNulls<StackTraceElement?>(stacktrace.size)
        while (i < stacktrace.size) {
            val element = stacktrace[i]
            if (indexMap.containsKey(element)) {
                val firstIndex: Int = indexMap[element]!!
                val patternLength = i - firstIndex

                // A run that would extend past the end of the trace is not a repeat; its frames
                // are copied one by one.
                if (i + patternLength <= stacktrace.size) {
                    val isPatternRepeat = (0..<patternLength).all { idx ->
                        stacktrace[firstIndex + idx] == stacktrace[i + idx]
                    }
                    if (isPatternRepeat) {
                        val skipLength = i - firstIndex
                        if (duplicateCount < duplicateLimit) {
                            // Keep repeats of the pattern until the duplicate limit is reached.
                            System.arraycopy(stacktrace, i, temp, framesSize, skipLength)
                            duplicateCount++
                            framesSize += skipLength
                        }
                        // Skip over the repeated pattern.
                        indexMap[element] = i
                        // Kept or dropped, the whole run is consumed. The element's index moves to
                        // this copy, so the next run is measured from here.
                        i += skipLength
                        continue
                    }
                }
            }
            temp[framesSize++] = stacktrace[i]
            duplicateCount = 1 // if we inserted a non-duplicate element, we reset the duplicate limit count
            indexMap[element] = i
            i++
        }

        // Only a shorter result is copied, and its first framesSize slots are all filled. When
        // nothing was dropped, the input array itself is returned.
        if (framesSize < stacktrace.size) {
            val compacted = arrayOfNulls<StackTraceElement>(framesSize)
            System.arraycopy(temp, 0, compacted, 0, framesSize)
            return compacted.requireNoNulls()
        }
        return stacktrace
    }
}
