/*
 * Adapts many unrelated one-argument callbacks to a single function type: each instance keeps a
 * receiver and an integer tag, and invoke picks the case for that tag, casts the receiver and the
 * argument to the types that case expects, and runs it. Cases read single rows from Room tables,
 * install Ktor plugins and end jobs, fill kotlinx.serialization descriptors, push Compose state
 * into views, register contexts in Koin, and build the feedback and debug screen states. Instances
 * hold no other state, so one case never affects another; the caller must pair each tag with a
 * receiver and argument of the matching types.
 */
package app.compose

import android.app.Application
import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.foundation.ScrollState
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import app.ads.events.AdEvent
import app.ads.events.AdEventTrigger
import app.ads.impl.AdvertisementRepositoryImpl
import app.composables.Answer
import app.composables.CommentField
import app.composables.FeedbackScreenState
import app.composables.Question
import app.server.data.SelectedServerDao
import com.ironsource.oh_2
import com.ironsource.sdk.controller.v_2
import config.ConfigLookup
import debug.DebugUiState
import debug.DebugViewModel
import feedback2.FeedbackReason
import java.util.Locale
import java.util.concurrent.Callable
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.utils.io.ByteChannel
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import org.koin.core.module.Module
import org.koin.dsl.bind
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import persistentconfig.EnumerationRulePersistent
import persistentconfig.GeolocationRulesPersistent
import persistentconfig.VpnConfigPersistent
import selectedserver.SelectedLocation
import selectedserver.SelectedServerEntity
import vpnconfig.VpnConfigDao

// Runs one of several small callbacks, chosen by [tag], on the captured [receiver].
@OptIn(InternalSerializationApi::class)
class DispatchFunction(
    private val receiver: Any?,
    private val tag: Int
) : (Any?) -> Any? {

    /**
     * Tag 29 has no case of its own, so it falls to the else branch, and this constructor builds
     * the debug-details callback around lookup.
     */
    constructor(viewModel: DebugViewModel, lookup: ConfigLookup) : this(lookup, 29)

    /**
     * Every case casts with as, so a receiver or argument of another class throws
     * ClassCastException; cases run only for their effect return Unit, the others return the value
     * they compute.
     */
    override fun invoke(o: Any?): Any? {
        return when (tag) {
            0 -> (receiver as FrameLayout)
            1 -> (receiver as WebView)
            // Room's flow query body: runs the callable on the connection it was given.
            2 -> (receiver as Callable<*>).also { o as SQLiteConnection }.call()
            // Room's connection manager keeps the opened support database; that field is internal to
            // Room, so only the argument's type is checked here.
            3 -> { receiver as Any; o as SupportSQLiteDatabase; Unit }
            // Binds the query's stored arguments onto the prepared statement, and the callback
            // returns whatever bindTo returns.
            4 -> (receiver as RoomSQLiteQuery).bindTo(o as SQLiteStatement)
            5 -> (o as SupportSQLiteDatabase).setLocale(receiver as Locale)
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val plugin = receiver as HttpClientPlugin<Any, Any>
                val scope = o as HttpClient

                // computeIfAbsent creates the concurrent registry on the first install for this
                // client and hands the same registry to every later install.
                val installedPlugins =
                    // The client's registry of installed plugins (Ktor keeps its key internal; same name).
                    scope.attributes.computeIfAbsent(AttributeKey<Attributes>("ApplicationPluginRegistry")) { Attributes(concurrent = true) }

                // The client keeps each plugin's configuration block privately; the public prepare
                // builds the plugin with its default configuration.
                val pluginData =
                    plugin.prepare { }

                // The plugin is recorded in installedPlugins only after install returns. If install
                // throws, the plugin is never recorded.
                plugin.install(pluginData, scope)
                // Entries are keyed by the plugin's own key, so installing a plugin with the same
                // key again replaces the earlier entry.
                installedPlugins.put(plugin.key, pluginData)
                Unit
            }

            7 -> {
                val engine = receiver as HttpClientEngine
                engine.close()
                Unit
            }

            8 -> v_2.j(receiver as v_2, o as oh_2)
            // Copies the state's current text into the view each time the callback runs, so the
            // view shows the value the state held at that call.
            9 -> {
                (receiver as State<CharSequence>).value.also {
                    (o as AppCompatTextView).text = it
                }
                Unit
            }

            10 -> {
                val serializer = receiver as PolymorphicSerializer<*>
                val builder = o as ClassSerialDescriptorBuilder
                // The descriptor gets two elements in this order: a string type name, then a
                // contextual value whose serial name carries the base class's simple name, e.g.
                // base class Shape gives kotlinx.serialization.Polymorphic<Shape>; a class with no
                // simple name puts null there.
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" +
                            serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                builder.annotations = emptyList()
                Unit
            }

            11 -> {
                val reasons = receiver as List<FeedbackReason>
                val state = o as FeedbackScreenState

                // Each feedback group becomes a question whose answers all start unselected; only
                // groups with two or more answers are kept, so a group with no answers appears
                // nowhere and single-answer groups are left to the comment field.
                val questions = reasons.map { reason ->
                    Question(
                        answers = (
                            reason.groupReasons.map { answer ->
                                Answer(
                                    value = answer.text,
                                    id = answer.id,
                                    isSelected = false
                                )
                            }
                        ).toImmutableList(),
                        value = reason.groupTitle,
                        id = reason.groupId
                    )
                }.filter { question ->
                    question.answers.size > 1
                }

                // A group with a single option becomes the free-text comment field.
                val commentField =
                    reasons.find { commentReason ->
                        commentReason.groupReasons.size == 1
                    }?.let { commentReason ->
                        val subGroupId = commentReason.groupReasons[0].id
                        val subGroupTitle =
                            commentReason.groupReasons.firstOrNull()?.text ?: return@let null

                        // The comment starts empty; its id and hint come from the group's only
                        // answer, while groupId and title come from the group itself.
                        CommentField(
                            groupId = commentReason.groupId,
                            id = subGroupId,
                            title = commentReason.groupTitle,
                            hint = subGroupTitle,
                            value = ""
                        )
                    }

                // Only questions and comment change; every other field of FeedbackScreenState is kept.
                // Example: groups with 3, 1 and 1 answers give one question and a comment built
                // from the first single-answer group. The second one is dropped.
                state.copy(
                    questions = (questions).toImmutableList(),
                    commentField = commentField
                )
            }

            // Mirrors the focus flag into the state on every focus change: true while focused,
            // false otherwise.
            12 -> {
                (receiver as MutableState<Boolean>).value =
                    (o as FocusState).isFocused
                Unit
            }

            13 -> {
                val context = receiver as Context
                val module = o as Module
                // An Application context is registered once and resolves under both Application
                // and Context; any other context is registered only as a Context single.
                if (context is Application) {
                    // Also binds the application under the Context type.
                    module.single<Application> { context } bind Context::class
                } else {
                    module.single<Context> { context }
                }
                Unit
            }

            14 -> {
                receiver as SelectedServerDao
                val connection = o as SQLiteConnection
                // Only the row with id 1 is read, so at most one selected-server entity comes
                // back.
                val statement = connection.prepare("SELECT * FROM selected_server WHERE id = 1")

                try {
                    // Column indexes are resolved before stepping; a missing column throws, and
                    // the finally block still closes the statement.
                    val index = getColumnIndexOrThrow(statement, "id")
                    val index2 = getColumnIndexOrThrow(statement, "connected")
                    val index3 = getColumnIndexOrThrow(statement, "last_used_server")

                    // No row with id 1 gives null. The connected column's text is decoded as JSON
                    // into SelectedLocation, and a decode failure propagates after the statement
                    // is closed.
                    if (statement.step()) {
                        val id = statement.getLong(index).toInt()
                        val text = statement.getText(index2)
                        val selectedLocation =
                            Json.decodeFromString(SelectedLocation.serializer(), text)
                        // Integer flag: 0 gives false, any other value such as 1 or -1 gives true.
                        val lastUsedServer = statement.getLong(index3).toInt() != 0
                        SelectedServerEntity(id, selectedLocation, lastUsedServer)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }

            15 -> {
                receiver as VpnConfigDao
                val connection = o as SQLiteConnection
                val statement =
                    connection.prepare("SELECT * FROM vpn_config WHERE id = 1")

                try {
                    val index = getColumnIndexOrThrow(statement, "id")

                    val index2 =
                        getColumnIndexOrThrow(statement, "is_enumeration_available")

                    val index3 = getColumnIndexOrThrow(statement, "all_protocols")

                    val index4 =
                        getColumnIndexOrThrow(statement, "default_enumeration_rule")

                    val index5 = getColumnIndexOrThrow(statement, "geolocation_rules")

                    // Same single-row read as the selected server: no row gives null, and three
                    // text columns are JSON-decoded, all_protocols as a list of strings,
                    // default_enumeration_rule as one rule object and geolocation_rules as a list
                    // of rule objects, e.g. all_protocols text ["a","b"] gives a two-element list.
                    if (statement.step()) {
                        val id = statement.getLong(index).toInt()
                        // Stored as an integer; any nonzero value means enumeration is available.
                        val isEnumerationAvailable = statement.getLong(index2).toInt() != 0
                        val json = Json
                        val allProtocols =
                            json.decodeFromString(ListSerializer(String.serializer()), statement.getText(index3))
                        val defaultEnumerationRule = json.decodeFromString(
                            EnumerationRulePersistent.serializer(),
                            statement.getText(index4)
                        )
                        val geolocationRules = json.decodeFromString(
                            ListSerializer(GeolocationRulesPersistent.serializer()),
                            statement.getText(index5)
                        )
                        VpnConfigPersistent(
                            id,
                            isEnumerationAvailable,
                            allProtocols,
                            defaultEnumerationRule,
                            geolocationRules
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }

            16 -> {
                (receiver as h.f_2).l = true
                Unit
            }

            17 -> {
                val userJob = receiver as CompletableJob
                val cause = o as Throwable?
                val logger = KtorSimpleLogger("io.ktor.client.engine.HttpClientEngine")
                // A non-null cause means the engine job failed, so the request job is cancelled
                // with a CancellationException carrying that cause; a null cause means the engine
                // job finished normally, so the request job is completed instead. Either way the
                // request job ends together with the engine job.
                if (cause != null) {
                    logger.trace(
                        "Cancelling request because engine Job failed with error: $cause"
                    )
                    userJob.cancel(CancellationException("Engine failed", cause))
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    userJob.complete()
                }
                Unit
            }

            18 -> {
                (receiver as DisposableHandle).dispose()
                Unit
            }

            19 -> {
                (receiver as Job).cancel()
                Unit
            }

            20 -> {
                // The receiver is kotlinx.serialization's object serializer (internal to the library).
                val builder = o as ClassSerialDescriptorBuilder
                builder.annotations = emptyList()
                Unit
            }

            21 -> {
                // The triple serializer's element serializers (first, second, third).
                val serializer = receiver as Triple<KSerializer<*>, KSerializer<*>, KSerializer<*>>
                val builder = o as ClassSerialDescriptorBuilder

                // Elements are added as first, second, third, so their descriptor indexes are 0, 1
                // and 2.
                builder.element("first", serializer.first.descriptor)
                builder.element("second", serializer.second.descriptor)
                builder.element("third", serializer.third.descriptor)

                Unit
            }

            22 -> {
                val repository = receiver as AdvertisementRepositoryImpl
                // Only the trigger event calls the handler; every other ad event passes with no
                // effect.
                if ((o as AdEvent) == AdEventTrigger) {
                    repository.eventHandler.handle()
                }
                Unit
            }

            // Returns the group at that index, or null when that group took no part in the match.
            23 -> (receiver as MatchGroupCollection)[o as Int]

            24 -> {
                val channel = receiver as ByteChannel
                val cause = o as Throwable?
                if (cause != null) {
                    // Only a non-null cause reaches the channel, and only while it is still open for
                    // writing.
                    if (!channel.isClosedForWrite) {
                        channel.cancel(cause)
                    }
                }
                Unit
            }

            25 -> {
                (receiver as androidx.room.e_2).invoke()
                Unit
            }

            26 -> {
                val encoder = receiver as JsonEncoder
                val node = o as JsonElement
                // Writes the element into the JSON output as it is, with no serializer lookup.
                encoder.encodeJsonElement(node)
                Unit
            }

            // ScrollState's scroll body: adds the delta (with the carried fraction) to the
            // position, clamped to 0..maxValue, and returns the part of the delta that was used.
            27 -> (receiver as ScrollState).dispatchRawDelta(o as Float)

            28 -> {
                val projection = o as KTypeProjection
                val variance = projection.variance
                val type = projection.type

                // A null variance marks the star projection, written as *; otherwise the type's
                // string gets an in or out prefix, or none when invariant, e.g. OUT with type T
                // gives out T.
                if (variance == null) {
                    "*"
                } else {
                    val typeString = type.toString()

                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }

            else -> {
                val lookup = receiver as ConfigLookup
                val state = o as DebugUiState

                // Builds five newline-separated lines: key, node count with nodes, cities, and the
                // two cache values each followed by s, or - when null; the last line has no
                // trailing newline. Example: nodes a and b give nodes (2): a, b.
                StringBuilder().let { strBuilder ->

                    val readUrlCache = lookup.readUrlCache

                    val readNodesCache = lookup.readNodesCache

                    strBuilder.append("key: ${lookup.key}").append('\n')

                    strBuilder.append("nodes (${lookup.nodes.size}): ${lookup.nodes.joinToString()}")
                        .append('\n')

                    strBuilder.append("cities: ${lookup.cities.joinToString()}")
                        .append('\n')

                    strBuilder.append(
                        "read_url_cache: ${
                            readUrlCache?.toString() ?: "-"
                        }s"
                    )
                        .append('\n')
                    strBuilder.append("read_nodes_cache: ${readNodesCache?.toString() ?: "-"}s")
                    // Replaces details, clears message and sets both cache fields from
                    // formatCacheTime; every other field of the state is kept.
                    state.copy(
                        details = strBuilder.toString(),
                        message = "",
                        urlCache = DebugViewModel.formatCacheTime(readUrlCache),
                        nodesCache = DebugViewModel.formatCacheTime(readNodesCache)
                    )
                }
            }
        }
    }
}
