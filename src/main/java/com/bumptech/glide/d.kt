/*
 * Collects unrelated top-level helpers: rendering and editing Ktor URL builders, formatting HTTP
 * responses for a log, normalizing a VLESS JSON config, two Compose dialog wrappers, a one-shot
 * POST, and small conversions for throwables, VPN states, server entities, numbers and characters.
 * Most functions stand alone and share no state. The URL helpers form one chain: A writes
 * encodedPathSegments, o reads them back as a path string, and e builds the full URL text from n
 * and o. The log helpers also form a chain: v calls t, t calls s for each header line, and u
 * writes the body block.
 */
@file:JvmName("d")

package com.bumptech.glide

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.TrafficStats
import android.text.TextUtils
import android.util.Pair
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.free.vpn.uikit.R
import com.google.common.base.Preconditions
import com.google.common.base.Strings
import de.blinkt.openvpn.core.OpenVPNService
import app.compose.widgets.MessageBoxButton
import dialogs.MessageBoxDialog
import app.compose.widgets.ResValue
import entity.ServerEntity
import errors.ErrorCodeHolder
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.charset
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import vpn.connection.AuthFailedEvent
import vpn.connection.ConnectedEvent
import vpn.connection.ConnectingEvent
import vpn.connection.ConnectionEvent
import vpn.connection.DisconnectedEvent
import vpn.connection.DisconnectingEvent
import model.ServerModel
import network.HttpClientProvider
import com.google.common.primitives.Ints
import state.VpnStateInfo
import app.uikit.theme.Dimens
import java.io.BufferedWriter
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Vector
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import kotlin.reflect.KClass

/**
 * Maps a path string to segments so that o can rebuild it: blank gives [] and "", "/" gives [""]
 * and "/", "a/b" gives ["a","b"], and "/a" gives ["","a"], which joins back to "/a".
 */
fun URLBuilder.A(value: String) {
                    encodedPathSegments = when {
                        value.isBlank() -> emptyList()
                        value == "/" -> listOf("")
                        else -> value.split('/').toMutableList()
                    }
                }

/**
 * Title-cases one character for a locale. Locale-specific uppercasing such as Turkish 'i' to 'İ'
 * is kept, because it differs from the ROOT result.
 */
fun B(c: Char, locale: Locale): String {
            val uppercase = c.toString().uppercase(locale)

            // A multi-character uppercase such as 'ß' to "SS" is reduced to its first letter plus
            // a lowercase tail, giving "Ss". The one character tested here keeps its whole
            // uppercase form instead.
            if (uppercase.length > 1) {
                return if (c == '\u0149') uppercase else uppercase[0] + uppercase.substring(1).lowercase(
                    Locale.ROOT
                )
            }

            val titlecase = c.toString().uppercase(Locale.ROOT)

            // When locale and ROOT agree, Character.toTitleCase is used, which differs from
            // uppercase for digraph letters.
            return if (uppercase == titlecase) Character.toTitleCase(c).toString() else uppercase
        }

/**
 * Each Number is narrowed with its intValue, so 2.9 becomes 2.
 */
fun C(collection: Collection<Number>): IntArray =
    Ints.toArray(collection)

/**
 * Returns the input unchanged if it already has inbounds, outbounds and routing sections.
 * Otherwise it rebuilds a config from the first outbound, or returns the text "invalid config".
 * Markers are matched as exact substrings of the raw text, so JSON with a space after a colon does
 * not match.
 */
fun D(config: String): String {
        if (!config.contains("\"protocol\":\"vless\"")) {
            return "invalid config"
        }
        if (
            config.contains("\"inbounds\":") &&
            config.contains("\"outbounds\":") &&
            config.contains("\"routing\":")
        ) {
            return config
        }
        var server = "invalid config"
        try {
            val json = Json.parseToJsonElement(config).jsonObject
            // Only the first outbound, its first vnext server and that server's first user are
            // read, and any others are ignored.
            val outbounds = json["outbounds"]!!.jsonArray[0].jsonObject
            val vnext = outbounds["settings"]!!.jsonObject["vnext"]!!
            val serverList = vnext.jsonArray[0].jsonObject
            val address = serverList["address"]!!.jsonPrimitive.content
            val port = serverList["port"]!!.jsonPrimitive.content
            val users = serverList["users"]!!.jsonArray[0].jsonObject
            val id = users["id"]!!.jsonPrimitive.content
            val streamSettings = outbounds["streamSettings"]!!.jsonObject
            // The branch is chosen by searching the whole config text, not by reading
            // streamSettings.network. Each branch needs every realitySettings key it reads.
            if (config.contains("\"network\":\"xhttp\"")) {
                val realitySettings = streamSettings["realitySettings"]!!.jsonObject
                val fingerprint = realitySettings["fingerprint"]!!.jsonPrimitive.content
                val sni = realitySettings["serverName"]!!.jsonPrimitive.content
                val publicKey = realitySettings["publicKey"]!!.jsonPrimitive.content
                val shortId = realitySettings["shortId"]!!.jsonPrimitive.content
                val xhttpSettings = streamSettings["xhttpSettings"]!!.jsonObject
                val path = xhttpSettings["path"]!!.jsonPrimitive.content
                // The xhttp branch also needs xhttpSettings.path and passes it as the last
                // argument.
                server = HttpClientProvider.buildXrayConfig(address, port, id, fingerprint, sni, publicKey, shortId, path)
            } else {
                val network = streamSettings["network"]!!.jsonPrimitive.content
                val realityMap = streamSettings["realitySettings"]!!.jsonObject
                val serverName = realityMap["serverName"]!!.jsonPrimitive.content
                val publicKey = realityMap["publicKey"]!!.jsonPrimitive.content
                val fingerprint = realityMap["fingerprint"]!!.jsonPrimitive.content
                val shortId = realityMap["shortId"]!!.jsonPrimitive.content
                server = e_2.i(address, port, network, serverName, publicKey, id, shortId, fingerprint)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return server
    }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun a(
    onDismiss: () -> Unit,
    containerColorRes: Int = R.color.white,
    showBottomSheet: Boolean = true,
    content: @Composable (hideSheet: () -> Unit) -> Unit,
) {

    // skipPartiallyExpanded makes the sheet open fully. Each state change is confirmed with
    // showBottomSheet, so while it is false the sheet refuses to change state.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { showBottomSheet },
    )

    val scope = rememberCoroutineScope()

    // hides the sheet with its animation, then reports the dismissal
    val hideSheet: () -> Unit = remember {
        {
            // invokeOnCompletion runs whether hide finishes or is cancelled, so onDismiss is still
            // reported if the scope leaves composition.
            scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
        }
    }

    // A tap outside the sheet or the back gesture calls onDismiss directly. Content closes the
    // sheet through the hideSheet it receives.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = Dimens.cornerRadius, topEnd = Dimens.cornerRadius
        ),
        containerColor = colorResource(containerColorRes),
        dragHandle = { BottomSheetDefaults.DragHandle() },
        content = { content(hideSheet) },
    )
}

@Composable
fun b(
    showDialog: Boolean,
    onYes: () -> Unit,
    onNot: () -> Unit,
    onClose: () -> Unit,
) {

    // The dialog is shown only while showDialog is true. The test ids let UI tests find the yes
    // and no buttons.
    MessageBoxDialog(
        visible = showDialog,
        title = stringResource(R.string.rate_app_dialog_title),
        text = stringResource(R.string.rate_app_dialog_description),
        positiveButton = MessageBoxButton(
            testId = "id_rate_asking_button_yes",
            text = ResValue(
                R.string.yes_button_text,
            ),
            action = onYes,
        ),
        negativeButton = MessageBoxButton(
            testId = "id_rate_asking_button_no",
            text = ResValue(
                R.string.no_button_text,
            ),
            action = onNot,
        ),
        onClose = onClose)

}

/**
 * Sends postData as a UTF-8 POST and ignores the response body. A null body sends nothing, and
 * every failure is swallowed.
 */
fun c(requestUrl: String, postData: String?) {
    if (postData == null) return
    var urlConnection: HttpURLConnection? = null
    try {
        // Tags the sockets opened by this thread so TrafficStats can attribute their traffic.
        TrafficStats.setThreadStatsTag(98543098)
        val url = URL(requestUrl)
        urlConnection = url.openConnection() as HttpURLConnection
        urlConnection.useCaches = false
        urlConnection.doOutput = true
        urlConnection.connectTimeout = 5000
        urlConnection.readTimeout = 5000
        urlConnection.requestMethod = "POST"
        urlConnection.setRequestProperty("Content-Type", "text/html; charset=utf-8")
        urlConnection.setRequestProperty("connection", "close")
        // The socket factory must be set before connect() to take effect. A failed cast of the
        // held value is caught by runCatching and the default factory stays.
        HttpClientProvider.sslHolder?.let {
            runCatching {
                if (urlConnection is HttpsURLConnection) {
                    urlConnection.sslSocketFactory = (it.value as SSLContext).socketFactory
                }
            }.also {
                if (it.isFailure) {
                    it.exceptionOrNull()?.message
                }
            }
        }
        urlConnection.connect()
        val outputStream = urlConnection.getOutputStream()
        val bufferedWriter =
            BufferedWriter(OutputStreamWriter(outputStream, StandardCharsets.UTF_8))
        bufferedWriter.write(postData)
        bufferedWriter.flush()
        bufferedWriter.close()
        outputStream.close()
        // Opening the input stream makes the connection read the response. HttpURLConnection
        // throws here for error statuses, which the catch below absorbs.
        urlConnection.getInputStream().close()

    } catch (th: Throwable) {
        th.message
    } finally {
        // Runs on success and failure, so the connection is released either way.
        urlConnection?.disconnect()
    }
}

// Returns the details as a flat array of alternating keys and values.
fun Throwable.d(errorInfo: ErrorCodeHolder?): Array<Any?> {
    val list = ArrayList<Pair<String, Any?>>(3)
    list.add(Pair("exception_name", this::class.java.simpleName))
    list.add(Pair("description", this.message))

    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    this.printStackTrace(printWriter)

    val stackTrace = stringWriter.buffer.toString()
    if (!TextUtils.isEmpty(stackTrace)) {
        list.add(Pair("stack_trace", stackTrace))
    }
    errorInfo?.let {
        list.add(Pair("error_code", it.code()))
    }

    // Example: IOException("x") with an ErrorCodeHolder whose code is 7 gives eight slots:
    // "exception_name","IOException","description","x","stack_trace",trace,"error_code",7.
    val result = arrayOfNulls<Any>(list.size * 2)
    var keyIndex = 0
    var valueIndex = 1
    for (pair in list) {
        result[keyIndex] = pair.first
        result[valueIndex] = pair.second
        keyIndex += 2
        valueIndex += 2
    }
    return result
}

fun e(urlString: URLBuilder, builder: StringBuilder) {
            with(builder) {
                append(urlString.protocol.name)
                when (urlString.protocol.name) {
                    "mailto" -> {
                        val user = StringBuilder().apply {
                            urlString.encodedUser?.let { user ->
                                append(user)
                                urlString.encodedPassword?.let { password ->
                                    append(':')
                                    append(password)
                                }
                                append("@")
                            }
                        }.toString()
                        // Gives mailto:user[:password]@host. The "@" comes from the user block
                        // only when a user is set.
                        append(":")
                        append(user)
                        append(urlString.host)
                    }

                    "tel" -> {
                        append(":")
                        append(urlString.host)
                    }

                    "file" -> {
                        val host = urlString.host
                        val path = urlString.o()

                        append("://")
                        append(host)

                        if (!path.startsWith('/')) append('/')

                        append(path)
                    }

                    "about" -> {
                        append(":")
                        append(urlString.host)
                    }

                    else -> {
                        append("://")
                        append(urlString.n())
                        val encodedPath = urlString.o()
                        val parameters = urlString.encodedParameters
                        val trailingQuery = urlString.trailingQuery

                        if (encodedPath.isNotBlank() && !encodedPath.startsWith("/")) {
                            append('/')
                        }

                        append(encodedPath)
                        if (!parameters.isEmpty() || trailingQuery) {
                            append("?")
                        }

                        // A name with no values is written bare. Several values repeat the name,
                        // so flag=[] and id=[1,2] give "flag&id=1&id=2".
                        parameters.entries().flatMap { (name, values) ->
                            if (values.isEmpty()) listOf(name to null) else values.map { name to it }
                        }.joinTo(this, "&") { (key, value) -> if (value == null) key else "$key=$value" }

                        if (urlString.encodedFragment.isNotEmpty()) {
                            append('#')
                            append(urlString.encodedFragment)
                        }
                    }
                }
            }
            }

/**
 * appendAll adds to any values the receiver already holds for a key rather than replacing them, so
 * copying the same builder twice duplicates every value.
 */
fun ParametersBuilder.f(builder: ParametersBuilder) {
                builder.entries().forEach { (key, values) ->
                    appendAll(key, values)
                }
            }

// Type info of the first type argument.
fun TypeInfo.g(): TypeInfo {
    // Needs a known Kotlin type whose first argument is not a star projection, and its classifier
    // must be a class. Example: List<String> yields TypeInfo for String.
    val type = kotlinType!!
    val argumentType = type.arguments[0].type!!
    return TypeInfo(argumentType.classifier as KClass<*>, argumentType)
}

fun h(vararg values: Int): List<Int> =
    if (values.isEmpty()) Collections.emptyList() else Ints.asList(*values)

fun i(radix: Int) {
    // The accepted range 2..36 matches Character.MIN_RADIX to MAX_RADIX. Example: radix 1 throws
    // "radix 1 was not in valid range 2..36".
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
}

/**
 * Narrows only when lossless. Example: 3000000000 truncates to -1294967296, the round trip fails,
 * and the check throws "Out of range: 3000000000".
 */
fun j(value: Long): Int {
    val result = value.toInt()
    Preconditions.checkArgument(result.toLong() == value, "Out of range: %s", value)
    return result
}

fun k(c: Char): Int {
    // Character.digit accepts decimal digits from any Unicode script, not just ASCII, and returns
    // -1 otherwise.
    val digit = Character.digit(c.code, 10)
    if (digit < 0) {
        throw IllegalArgumentException("Char $c is not a decimal digit")
    }
    return digit
}

fun l(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) return true
    if (!ignoreCase) return false

    // Comparing the uppercased forms and then the lowercases of those uppercases matches pairs
    // that one case mapping alone would miss.
    val firstUpper = Character.toUpperCase(first)
    val secondUpper = Character.toUpperCase(second)
    return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper)
}

// Reads a big-endian int from the first four bytes.
fun m(bytes: ByteArray): Int {
    // Arrays shorter than 4 throw, and bytes after the fourth are ignored. Example: 01 02 03 04
    // gives 16909060.
    if (bytes.size < 4) {
        throw IllegalArgumentException(Strings.lenientFormat("array too small: %s < %s", bytes.size, 4))
    }
    // The first byte is not masked because shifting by 24 drops its sign-extension bits, so a
    // leading 0xFF gives a negative result.
    return (bytes[0].toInt() shl 24) or
            ((bytes[1].toInt() and 0xff) shl 16) or
            ((bytes[2].toInt() and 0xff) shl 8) or
            (bytes[3].toInt() and 0xff)
}

fun URLBuilder.n(): String {
        val urlString = buildString {
            append(
                buildString {
                    encodedUser?.let { user ->
                        append(user)
                        encodedPassword?.let { password ->
                            append(':')
                            append(password)
                        }
                        append("@")
                    }
                }
            )
            append(host)

            // Port 0 and the scheme's default port are omitted: http with port 80 gives "h", and
            // with port 8080 gives "h:8080".
            port.takeIf {
                it != 0 &&
                        it != protocol.defaultPort
            }?.let {
                append(":")
                append(it.toString())
            }
        }
        return urlString
    }


/**
 * Inverse of A: [] gives "", [""] gives "/", ["a"] gives "a" with no leading slash, and
 * ["","a","b"] gives "/a/b".
 */
fun URLBuilder.o(): String {
        val urlString = if (encodedPathSegments.isEmpty()) {
            ""
        } else {
            if (encodedPathSegments.size == 1) {
                if (encodedPathSegments.first().isEmpty()) {
                    "/"
                } else {
                    encodedPathSegments.first()
                }
            } else {
                encodedPathSegments.joinToString(separator = "/")
            }
        }
        return urlString
    }

/**
 * Lists the link addresses of one IP family on the device's non-VPN, non-cellular networks, each
 * written as address/prefix-length.
 */
fun p(service: OpenVPNService, ipv6: Boolean): Vector<String> {
    val addresses = Vector<String>()
    val cm =
        service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // add connected networks
    for (network in cm.allNetworks) {
        val properties = cm.getLinkProperties(network)
        val networkCapabilities = cm.getNetworkCapabilities(network)
        // skip VPN and cellular networks
        if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
            || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        ) {
            continue
        }
        if (properties != null) {
            for (dst in properties.linkAddresses) {
                if (dst.address is Inet4Address && !ipv6 || dst.address is Inet6Address && ipv6) {
                    addresses.add(dst.toString());
                }
            }
        }
    }
    return addresses;
}

/**
 * Linear search over [startIndex, endIndex). Example: [5,7,5] for 5 from 1 to 3 gives 2. An empty
 * range gives -1, and indexes outside the array throw.
 */
inline fun IntArray.q(element: Int, startIndex: Int, endIndex: Int): Int {
    for (index in startIndex until endIndex) {
        if (this[index] == element) {
            return index
        }
    }
    return -1
}

/**
 * isSpaceChar adds no-break spaces, which isWhitespace rejects, so both kinds count as blank.
 */
fun Char.r(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

/**
 * One log line, for example "-> Accept: a; b" followed by a newline.
 */
fun StringBuilder.s(key: String, value: String) {
                append("-> $key: $value").append('\n')
            }

fun StringBuilder.t(
    headers: Set<Map.Entry<String, List<String>>>,
    sanitizedHeaders: List<*>,
) {
                // Headers are sorted by case-sensitive name, and values are joined with "; ".
                // sanitizedHeaders must be empty: any element throws on the first header, and with
                // no headers it is never checked.
                for ((key, values) in headers.toList().sortedBy { it.key }) {
                    val iterator = sanitizedHeaders.iterator()
                    // no sanitized header entries are expected here
                    if (iterator.hasNext()) {
                        throw IllegalStateException("Unexpected element " + iterator.next())
                    }
                    s(key = key, value = values.joinToString(separator = "; "))
                }
            }

suspend fun StringBuilder.u(contentType: ContentType?, channel: ByteReadChannel) {
    append("BODY Content-Type: $contentType")
    append('\n')
    append("BODY START")
    append('\n')

    // Uses the content type's charset, or UTF-8 when none is given.
    val charset = contentType?.charset() ?: Charsets.UTF_8
    val text = try {
        // readRemaining consumes the channel, so it cannot be read again afterwards. A failed read
        // prints the omitted-body placeholder. No newline follows "BODY END".
        channel.readRemaining().readText(charset)
    } catch (cause: Throwable) {
        null
    }
    append(text ?: "[response body omitted]").append("\nBODY END")
}

fun StringBuilder.v(response: HttpResponse, level: LogLevel, sanitizedHeaders: List<*>) {
    // Ktor levels ALL, HEADERS, BODY and INFO enable these lines. Only ALL and HEADERS add the
    // header block, and the body is written separately by u.
    if (level.info) {
        append("RESPONSE: ${response.status}")
        append('\n')
        append("METHOD: ${response.call.request.method}")
        append('\n')
        append("FROM: ${response.call.request.url}")
        append('\n')
    }
    if (level.headers) {
        append("COMMON HEADERS")
        append('\n')
        t(response.headers.entries(), sanitizedHeaders)
    }
}

/**
 * Maps a state snapshot to an event. A null snapshot and any type value not listed below both give
 * a disconnected event, and only the non-null case carries code, time and protocol.
 */
fun w(stateInfo: VpnStateInfo?): ConnectionEvent {
    if (stateInfo == null) {
        return DisconnectedEvent(null)
    }
    val type = stateInfo.type
    val code = stateInfo.code
    val time = stateInfo.time
    val protocol = stateInfo.protocol
    return when (type) {
        2 -> ConnectingEvent(code, time, protocol)
        4 -> ConnectedEvent(code, time, protocol)
        512 -> DisconnectingEvent(code, time, protocol)
        1024 -> AuthFailedEvent(code, time, protocol)
        else -> DisconnectedEvent(code, time, protocol)
    }
}

/**
 * Arguments are positional, so their order must follow ServerModel's constructor. Swapping two
 * fields of the same type would still compile.
 */
fun ServerEntity.x(): ServerModel = ServerModel(
    id,
    name,
    countryCode,
    countryName,
    city,
    host,
    port,
    load,
    protocolType,
    priority,
    ovpnConfig,
    username,
    password,
    createdAt,
    publicKey,
    serverName,
    flagUrl,
    region,
    ipAddress,
    ping,
    tcpPort,
    udpPort,
    maxUsers,
    currentUsers,
    sortOrder,
)

fun y(first: String, placeholder: String): String {
    // first must be as long as placeholder or one longer, otherwise IllegalArgumentException
    // "Invalid input received" is thrown.
    require(!(first.length - placeholder.length < 0 || first.length - placeholder.length > 1))
                { "Invalid input received" }

    val StringBuilder = StringBuilder(first.length + placeholder.length)
    // Interleaves the two strings starting with first: "ace" and "bd" give "abcde", and "ab" and
    // "cd" give "acbd".
    first.indices.forEach {
        StringBuilder.append(first[it])
        if (placeholder.length > it) StringBuilder.append(placeholder[it])
    }

    return StringBuilder.toString()
}

/**
 * Clamps the value to the Int range.
 * */
inline fun Long.z() =
    if (this > Int.MAX_VALUE) Int.MAX_VALUE else if (this < Int.MIN_VALUE) Int.MIN_VALUE else this.toInt()
