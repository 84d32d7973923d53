package app.compose

import android.app.Application
import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.room.CoroutinesRoom
import androidx.room.RoomConnectionManager
import androidx.room.RoomSQLiteQuery
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import app.ads.events.AdEvent
import app.ads.events.AdEventTrigger
import app.ads.impl.AdvertisementRepositoryImpl
import app.composables.Answer
import app.composables.CommentField
import app.composables.FeedbackState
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
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import persistentconfig.EnumerationRulePersistent
import persistentconfig.GeolocationRulesPersistent
import persistentconfig.VpnConfigPersistent
import scroll.SaveableState
import selectedserver.SelectedLocation
import selectedserver.SelectedServerEntity
import vpnconfig.VpnConfigDao

// Runs one of several small callbacks, chosen by [tag], on the captured [receiver].
class DispatchFunction(
    private val receiver: Any?,
    private val tag: Int
) : (Any?) -> Any? {

    /**
     * Uses tag 29, which reaches the else branch and formats the lookup.
     */
    constructor(viewModel: DebugViewModel, lookup: ConfigLookup) : this(lookup, 29)

    override fun invoke(o: Any?): Any? {
        // Each branch casts receiver and o to its own types. Pairing a tag with other types throws
        // ClassCastException.
        return when (tag) {
            // Tags 0 and 1 ignore the argument and return the captured view.
            0 -> (receiver as FrameLayout)
            1 -> (receiver as WebView)
            2 -> CoroutinesRoom.Companion.a(receiver as Callable<*>, o as SQLiteConnection)
            3 -> RoomConnectionManager.a(receiver as RoomConnectionManager, o as SupportSQLiteDatabase)
            4 -> RoomSQLiteQuery.b(receiver as RoomSQLiteQuery, o as SQLiteStatement)
            5 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.j(
                receiver as Locale,
                o as SupportSQLiteDatabase
            )
            6 -> {
                val plugin = receiver as hk.a0_2
                val scope = o as bk.e_2

                val installedPlugins =
                    scope.j.a(hk.b0_2.a, androidx.room.i_2(7)) as zk.f_2

                // Throws NullPointerException if no config is stored under the plugin key.
                val pluginConfig = scope.l.b[plugin.getKey()]!!
                val pluginData =
                    plugin.d(pluginConfig as (Any?) -> Any?)

                // The plugin is recorded in installedPlugins only after c returns. If c throws,
                // the plugin is never recorded.
                plugin.c(pluginData, scope)
                installedPlugins.f(plugin.getKey(), pluginData)
                Unit
            }

            7 -> {
                val engine = receiver as fk.b_2
                engine.close()
                Unit
            }

            8 -> v_2.j(receiver as v_2, o as oh_2)
            9 -> {
                (receiver as State<CharSequence>).value.also {
                    (o as AppCompatTextView).text = it
                }
                Unit
            }

            10 -> {
                val serializer = receiver as dn.e_2
                val builder = o as fn.a_2
                fn.a_2.a(builder, "type", hn.r1_2.b)
                fn.a_2.a(
                    builder,
                    "value",
                    a.a_2.d(
                        "kotlinx.serialization.Polymorphic<" +
                            (serializer.a as kotlin.jvm.internal.g_2).e() + ">",
                        fn.k_2.b,
                        arrayOf<fn.g_2>()
                    )
                )
                builder.b = ml.a0_2.b
                Unit
            }

            11 -> {
                val reasons = receiver as List<FeedbackReason>
                val state = o as FeedbackState

                // Only groups with more than one answer become questions. Single-answer groups are
                // handled by the comment field below.
                val questions = reasons.map { reason ->
                    Question(
                        answers = un.d.t(
                            reason.groupReasons.map { answer ->
                                Answer(
                                    text = answer.text,
                                    id = answer.id,
                                    isText = false
                                )
                            }
                        ),
                        groupTitle = reason.groupTitle,
                        groupId = reason.groupId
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

                        CommentField(
                            groupId = commentReason.groupId,
                            subGroupId = subGroupId,
                            groupTitle = commentReason.groupTitle,
                            subGroupTitle = subGroupTitle,
                            text = ""
                        )
                    }

                // Only questions and comment change; every other field of FeedbackState is kept.
                // Example: groups with 3, 1 and 1 answers give one question and a comment built
                // from the first single-answer group. The second one is dropped.
                state.copy(
                    questions = un.d.t(questions),
                    comment = commentField
                )
            }

            12 -> {
                (receiver as MutableState<Boolean>).value =
                    (o as FocusState).isFocused
                Unit
            }

            13 -> {
                val context = receiver as Context
                val module = o as oo.a_2
                // An Application context is registered for both Application and Context. Any other
                // context is registered only for Context.
                if (context is Application) {
                    val scopeBuilder = eo.a_2(context, 0)
                    val type = ro.a_2.c
                    val mode = ko.b_2.Singleton

                    val instanceFactory =
                        ko.a_2(type, Application::class, null, scopeBuilder, mode)

                    val factory = mo.d(instanceFactory)

                    module.a(factory)

                    // Also binds the application under the Context type.
                    val secondaryType = Context::class

                    instanceFactory.f =
                        (instanceFactory.f as Collection<Any?>) + secondaryType

                    // Key is the Context type's name, then "::", then the type value.
                    val key = to.a_2.a(secondaryType) + "::" + type

                    module.c[key] = factory
                } else {
                    val scopeBuilder = eo.a_2(context, 1)
                    val type = ro.a_2.c
                    val mode = ko.b_2.Singleton

                    val instanceFactory =
                        ko.a_2(type, Context::class, null, scopeBuilder, mode)

                    module.a(mo.d(instanceFactory))
                }
                Unit
            }

            14 -> {
                receiver as SelectedServerDao
                val connection = o as SQLiteConnection
                // Only the row with id 1 is read. If there is no row, the result is null.
                val statement = connection.prepare("SELECT * FROM selected_server WHERE id = 1")

                try {
                    // A missing column throws before any row is read. The finally block still
                    // closes the statement.
                    val index = getColumnIndexOrThrow(statement, "id")
                    val index2 = getColumnIndexOrThrow(statement, "connected")
                    val index3 = getColumnIndexOrThrow(statement, "last_used_server")

                    if (statement.step()) {
                        val id = statement.getLong(index).toInt()
                        val text = statement.getText(index2)
                        // Text from the connected column is decoded with
                        // SelectedLocation.serializer(). Text it cannot decode throws, and the
                        // statement is still closed.
                        val selectedLocation =
                            `in`.d.d.a(SelectedLocation.serializer(), text) as SelectedLocation
                        // Stored as an integer; any nonzero value reads as true.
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

                    // A missing row gives null rather than throwing.
                    if (statement.step()) {
                        val id = statement.getLong(index).toInt()
                        // Any nonzero value reads as true.
                        val isEnumerationAvailable = statement.getLong(index2).toInt() != 0
                        val json = `in`.d.d
                        // The list and object columns hold serialized text. Text that cannot be
                        // decoded throws, and finally still closes the statement.
                        val allProtocols =
                            json.a(hn.c(hn.r1_2.a, 0), statement.getText(index3)) as List<String>
                        val defaultEnumerationRule = json.a(
                            EnumerationRulePersistent.serializer(),
                            statement.getText(index4)
                        ) as EnumerationRulePersistent
                        val geolocationRules = json.a(
                            hn.c(GeolocationRulesPersistent.serializer(), 0),
                            statement.getText(index5)
                        ) as List<GeolocationRulesPersistent>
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
                val logger = hk.m0_2.a
                // If the engine job fails, the request job is cancelled with that failure as
                // cause. Normal completion completes the request job instead.
                if (cause != null) {
                    logger.e(
                        "Cancelling request because engine Job failed with error: $cause"
                    )
                    userJob.cancel(CancellationException("Engine failed", cause))
                } else {
                    logger.e("Cancelling request because engine Job completed")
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
                receiver as hn.y0_2
                val builder = o as fn.a_2
                builder.b = ml.a0_2.b
                Unit
            }

            21 -> {
                val serializer = receiver as hn.s1
                val builder = o as fn.a_2

                fn.a_2.a(builder, "first", serializer.a_5.descriptor)
                fn.a_2.a(builder, "second", serializer.b.descriptor)
                fn.a_2.a(builder, "third", serializer.c.descriptor)

                Unit
            }

            22 -> {
                val repository = receiver as AdvertisementRepositoryImpl
                // Only AdEventTrigger is handled; every other AdEvent is ignored.
                if ((o as AdEvent) == AdEventTrigger) {
                    repository.eventHandler.handle()
                }
                Unit
            }

            23 -> (receiver as im.k_2).c(o as Int)

            24 -> {
                val channel = receiver as io.ktor.utils.io.m_2
                val cause = o as Throwable?
                if (cause != null) {
                    // Only a non-null cause reaches the channel, and only when l() returns false.
                    if (!channel.l()) {
                        channel.a(cause)
                    }
                }
                Unit
            }

            25 -> {
                (receiver as androidx.room.e_2).invoke()
                Unit
            }

            26 -> {
                val encoder = receiver as jn.c0_2
                val node = o as `in`.o_2
                encoder.O(node, ml.t_2.p0(encoder.a) as String?)
                Unit
            }

            27 -> {
                val state = receiver as SaveableState
                val floatValue = o as Float
                // The carried remainder is added to the new delta. Example: current 10, remainder
                // 0.3, delta 0.4, max 100 gives target 10.7, consumed 0.7, rounded 1, value 11,
                // remainder -0.3.
                val target = state.currentValue() + floatValue + state.remainder
                // maxValue is truncated to a whole number before clamping.
                val clamped = target.coerceIn(
                    minimumValue = 0f,
                    maximumValue = (state.maxValue.value as Number).toInt().toFloat()
                )
                val withinBounds = target == clamped
                val consumed = clamped - state.currentValue()
                val rounded = consumed.roundToInt()
                state.valueState.value = state.currentValue() + rounded
                // Keeps the fractional part for the next drag delta.
                state.remainder = consumed - rounded
                // Returns the full delta when nothing was clamped, otherwise only what fit.
                // Example: current 10, remainder 0.3, delta 5.4, max 12 gives target 15.7, clamped
                // 12, value 12, remainder 0, and returns 2.
                if (withinBounds) floatValue else consumed
            }

            28 -> {
                receiver as kotlin.jvm.internal.p0_2
                val projection = o as gm.t_2
                val variance = projection.a
                val type = projection.b

                // A null variance renders as "*". Otherwise IN and OUT prefix the type with "in "
                // or "out ", and INVARIANT leaves it bare.
                if (variance == null) {
                    "*"
                } else {
                    val typeString =
                        (type as? kotlin.jvm.internal.p0_2)?.a(true) ?: type.toString()

                    when (variance) {
                        gm.u_2.INVARIANT -> typeString
                        gm.u_2.IN -> "in $typeString"
                        gm.u_2.OUT -> "out $typeString"
                    }
                }
            }

            else -> {
                // Builds one line per field. A null cache prints as "-" and is still followed by
                // "s", for example "read_url_cache: -s", while 30 gives "read_url_cache: 30s".
                val lookup = receiver as ConfigLookup
                val state = o as DebugUiState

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
                    // The last line has no trailing newline.
                    strBuilder.append("read_nodes_cache: ${readNodesCache?.toString() ?: "-"}s")
                    // message is cleared every time details are rebuilt.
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
