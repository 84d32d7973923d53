/*
 * Bundles many unrelated one-argument operations behind one callable, and the constructor argument
 * fixes which one runs for the life of the instance. Some cases fill a Koin Module: they build
 * root-scope BeanDefinitions and index them as singleton or factory instances. Others read a
 * single row from a SQLite table into an entity, drain a statement into a set, adjust navigation
 * or serialization builders, or build a styled text view. The only field is caseId, so the result
 * of a call depends only on caseId and the argument, and several cases change that argument in
 * place.
 */
package app.di

import app.ads.config.AdConfig
import app.ads.AdUnitIds
import analytics.AnalyticsRepository
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import apikey.ApiKeyRepository
import app.cache.ServerCacheRepository
import app.composables.FeedbackViewModel
import support.SupportFormState
import app.config.ModuleDefinition
import app.config3.DefinitionFactory
import app.nav.AppViewModel
import app.startup.ApplicationHolder
import database.DatabaseBridge as AppVersionRepository
import billing.BillingRepository
import com.free.vpn.uikit.R
import com.vpnapp.VpnApplication
import connection.ConnectionLocalSource
import app.server.ServerListMapper as ConnectionMapper
import app.popups.PopupFetcher
import connectiondb.ConnectionConfigEntity
import connectionui.ConnectionViewModel
import events.ValueEmitter
import feedback.FeedbackPopupInteractor
import feedback.FeedbackReasonInteractor
import feedbackdata.FeedbackRepository
import feedbackstore.FeedbackDao
import app.geo.GeolocationRepository as GeoDao
import geodb.GeolocationEntity
import app.geo.GeolocationSource
import geomapping.GeolocationMapper
import geosource.GeolocationDataSource
import kotlin.reflect.KClass
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultTransformers
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import dsl.ModuleDsl
import org.koin.core.registry.ScopeRegistry
import dsl.rootScopeQualifier
import result.ErrorState
import result.HomeStateHolder
import result.SuccessState
import server.ServerRepository
import app.server.data.ServerDaoImpl as ServerListLocalSource
import serverlist.ServerListMapper
import serverlist.ServerListRemoteSource
import serverlist.ServerListRepository
import settings.AppSettings
import app.selection.db.SelectionDao as SettingsDao
import tracking.AnalyticsTracker
import versiondb.AppVersionEntity

/**
 * Shared single-argument callback whose behaviour is selected by [caseId]:
 * Koin module setups, Room row readers, navigation builders and small mappers.
 */
@OptIn(KoinInternalApi::class, InternalSerializationApi::class)
class ModuleInitializer(val caseId: Int) : (Any?) -> Any? {
    /**
     * The serializer argument is ignored; this constructor always selects case 25, which clears a
     * class descriptor builder's annotations.
     */
    constructor(owner: PolymorphicSerializer<*>) : this(25)

    /**
     * Each case casts p1 to the type it expects, so a mismatched argument throws
     * ClassCastException. Any caseId without its own branch, negatives included, falls through to
     * the SupportFormState branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        // Shared return value for the cases that act only by side effect, so those branches all
        // yield the same Unit result.
        val unit = Unit
        return when (caseId) {
            0 -> {
                // The held value is passed through unchanged and only the wrapper differs: case 0
                // wraps it as a success, while cases 1 and 15 wrap it as an error.
                val holder = p1 as HomeStateHolder<*>
                SuccessState(holder.value)
            }
            1 -> {
                val holder = p1 as HomeStateHolder<*>
                ErrorState(holder.value)
            }
            // Cases 2, 18 and 19 ignore their argument entirely and accept anything, including
            // null, without throwing.
            2 -> unit
            3 -> {
                val module = p1 as Module
                // Every module case registers its definitions under the root scope qualifier, with
                // no named qualifier (the third BeanDefinition argument is null).
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                // indexPrimaryType files the instance factory under the definition's primary
                // class, here AppSettings, so later lookups of that type resolve to one shared
                // singleton.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AppSettings::class, null, ModuleDefinition(0), kind)))
                unit
            }
            4 -> {
                // Only the cast runs here: a non-statement argument throws, but the statement is
                // never stepped or read.
                p1 as SQLiteStatement
                unit
            }
            // Advances the statement once and returns the Boolean from step(), which is true when
            // a row became available.
            5 -> (p1 as SQLiteStatement).step()
            6 -> {
                val statement = p1 as SQLiteStatement
                // Steps until no rows remain and collects column 0 of each row as an Int.
                // Duplicates collapse and insertion order is kept, so rows 3, 5, 3 give {3, 5}. A
                // query that returns no rows gives an empty set.
                buildSet { while (statement.step()) add(statement.getInt(0)) }
            }
            // Cases 7, 8 and 9 are identical: each declares a navigation argument as a String
            // type.
            7 -> {
                (p1 as NavArgumentBuilder).type = NavType.StringType
                unit
            }
            8 -> {
                (p1 as NavArgumentBuilder).type = NavType.StringType
                unit
            }
            9 -> {
                (p1 as NavArgumentBuilder).type = NavType.StringType
                unit
            }
            10 -> {
                val module = p1 as Module
                VpnApplication.startupFlag
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                // Six root-scope singletons are registered in sequence. Each pairs a class with
                // its own definition object, so every class resolves to one instance that is
                // created when it is first requested.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ApiKeyRepository::class, null, ModuleDefinition(6), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ValueEmitter::class, null, ModuleDefinition(7), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ServerCacheRepository::class, null, ModuleDefinition(8), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ServerRepository::class, null, ModuleDefinition(9), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AnalyticsRepository::class, null, ModuleDefinition(10), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AdConfig::class, null, ModuleDefinition(3), kind)))
                unit
            }
            // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3. Case 12
            // repeats the same halving, and a non-Int argument throws.
            11 -> (p1 as Int) / 2
            12 -> (p1 as Int) / 2
            13 -> {
                val module = p1 as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                // Kind.Factory paired with FactoryInstanceFactory means each request for these
                // types builds a fresh instance instead of reusing one.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, FeedbackViewModel::class, null, ModuleDefinition(11), kind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, FeedbackReasonInteractor::class, null, ModuleDefinition(12), kind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, FeedbackPopupInteractor::class, null, ModuleDefinition(13), kind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillingRepository::class, null, ModuleDefinition(14), kind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, FeedbackRepository::class, null, ModuleDefinition(15), kind)))
                // ApplicationHolder goes through ModuleDsl.declare with the same factory kind,
                // unlike the five classes above, which are indexed directly.
                ModuleDsl.declare(BeanDefinition(rootQualifier, ApplicationHolder::class, null, ModuleDefinition(16), kind), module)
                unit
            }
            14 -> {
                val module = p1 as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                // Only AppViewModel is declared here, as a factory in the root scope.
                ModuleDsl.declare(BeanDefinition(rootQualifier, AppViewModel::class, null, ModuleDefinition(17), kind), module)
                unit
            }
            15 -> {
                val holder = p1 as HomeStateHolder<*>
                ErrorState(holder.value)
            }
            // Sets the navigation options to pop the back stack up to destination id 0.
            16 -> {
                (p1 as NavOptionsBuilder).popUpTo(0)
                unit
            }
            17 -> {
                val client = p1 as HttpClient
                // Installs Ktor's default body transformers on the given client; the case returns
                // Unit rather than the client.
                client.defaultTransformers()
                unit
            }
            18 -> unit
            19 -> unit
            20 -> {
                val connection = p1 as SQLiteConnection
                // The query pins id = 1, so this table is read as a single-row record. At most one
                // row is consumed, and any further rows would be ignored.
                val statement = connection.prepare("SELECT * FROM last_known_app_version WHERE id = 1")
                try {
                    // Column positions are resolved by name before stepping, so a missing column
                    // throws immediately instead of reading the wrong slot.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val versionForFeedbackIndex = getColumnIndexOrThrow(statement, "version_for_feedback")
                    val availableNewVersionIndex = getColumnIndexOrThrow(statement, "available_new_version")
                    val availableNewUrlIndex = getColumnIndexOrThrow(statement, "available_new_url")
                    if (statement.step()) {
                        // The id is read as a Long and narrowed to Int. The three text columns are
                        // checked with isNull first, so a NULL column becomes a Kotlin null rather
                        // than being read as text.
                        AppVersionEntity(
                            statement.getLong(idIndex).toInt(),
                            if (statement.isNull(versionForFeedbackIndex)) null else statement.getText(versionForFeedbackIndex),
                            if (statement.isNull(availableNewVersionIndex)) null else statement.getText(availableNewVersionIndex),
                            if (statement.isNull(availableNewUrlIndex)) null else statement.getText(availableNewUrlIndex)
                        )
                    } else {
                        // An empty table yields null rather than an entity with default values.
                        null
                    }
                } finally {
                    // Closing in finally releases the statement on every path, including when a
                    // column lookup throws.
                    statement.close()
                }
            }
            21 -> {
                val module = p1 as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                // This module holds the largest set of singletons. Most use ModuleDefinition
                // objects, but several use DefinitionFactory ones; both kinds go through the same
                // indexPrimaryType registration.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AdUnitIds::class, null, ModuleDefinition(25), kind)))
                // GeoDao, AppVersionRepository, ConnectionMapper and ServerListLocalSource are
                // import aliases, so the actual class indexed is the one named in the
                // corresponding import.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, GeoDao::class, null, DefinitionFactory(2), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AnalyticsTracker::class, null, DefinitionFactory(3), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, SettingsDao::class, null, ModuleDefinition(18), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, FeedbackDao::class, null, ModuleDefinition(19), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AppVersionRepository::class, null, ModuleDefinition(20), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, GeolocationSource::class, null, ModuleDefinition(21), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, GeolocationDataSource::class, null, ModuleDefinition(22), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, GeolocationMapper::class, null, ModuleDefinition(23), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, PopupFetcher::class, null, ModuleDefinition(24), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ConnectionLocalSource::class, null, ModuleDefinition(26), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ConnectionMapper::class, null, ModuleDefinition(27), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ServerListRepository::class, null, ModuleDefinition(28), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ServerListLocalSource::class, null, ModuleDefinition(29), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ServerListMapper::class, null, DefinitionFactory(0), kind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ServerListRemoteSource::class, null, DefinitionFactory(1), kind)))
                unit
            }
            22 -> {
                val connection = p1 as SQLiteConnection
                // This follows the same single-row pattern as case 20, here for the geolocation
                // record with id 1.
                val statement = connection.prepare("SELECT * FROM geolocation WHERE id = 1")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val ipIndex = getColumnIndexOrThrow(statement, "ip")
                    val isoCodeIndex = getColumnIndexOrThrow(statement, "iso_code")
                    val countryIndex = getColumnIndexOrThrow(statement, "country")
                    // is_protected is stored as an integer and later turned into a Boolean: any
                    // nonzero value, such as 1 or 2, reads as true, and 0 reads as false.
                    val isProtectedIndex = getColumnIndexOrThrow(statement, "is_protected")
                    val cityIndex = getColumnIndexOrThrow(statement, "city")
                    if (statement.step()) {
                        // The constructor order differs from the lookup order. City comes before
                        // the protection flag and id comes last, so these arguments must stay
                        // matched to the entity's parameter order. The ip, iso_code, country and
                        // city columns are read without null checks.
                        GeolocationEntity(
                            statement.getText(ipIndex),
                            statement.getText(isoCodeIndex),
                            statement.getText(countryIndex),
                            statement.getText(cityIndex),
                            statement.getLong(isProtectedIndex).toInt() != 0,
                            statement.getLong(idIndex).toInt()
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            23 -> {
                val context = p1 as Context
                val textView = AppCompatTextView(context)
                // The single float overload of setTextSize interprets 24 as scaled pixels, so the
                // size follows the user's font scale.
                textView.setTextSize(24f)
                // The bold font and gray color are resolved from the uikit resources through the
                // context passed in, so the caller's context determines the resources used.
                textView.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_bold))
                textView.setTextColor(ContextCompat.getColor(context, R.color.gray_400))
                // The view is drawn in software rather than on a hardware layer.
                textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                textView
            }
            24 -> {
                val connection = p1 as SQLiteConnection
                // This is a single-row read of the connection configuration with id 1, closed in
                // finally like the other row readers.
                val statement = connection.prepare("SELECT * FROM connection_config WHERE id = 1")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val nodeIdIndex = getColumnIndexOrThrow(statement, "node_id")
                    val ipAddressIndex = getColumnIndexOrThrow(statement, "ip_address")
                    val hostIndex = getColumnIndexOrThrow(statement, "host")
                    val schemeIndex = getColumnIndexOrThrow(statement, "scheme")
                    val sharedKeyIndex = getColumnIndexOrThrow(statement, "shared_key")
                    val caIndex = getColumnIndexOrThrow(statement, "ca")
                    // The two OpenVPN port columns are nullable in the mapping below, but ss_port
                    // and proxy_port are read as plain Ints.
                    val ovpnTcpPortIndex = getColumnIndexOrThrow(statement, "ovpn_tcp_port")
                    val ovpnUdpPortIndex = getColumnIndexOrThrow(statement, "ovpn_udp_port")
                    val ssPortIndex = getColumnIndexOrThrow(statement, "ss_port")
                    val proxyPortIndex = getColumnIndexOrThrow(statement, "proxy_port")
                    val cityIndex = getColumnIndexOrThrow(statement, "city")
                    val accessUserIndex = getColumnIndexOrThrow(statement, "access_user")
                    val accessKeyIndex = getColumnIndexOrThrow(statement, "access_key")
                    val publicKeyIndex = getColumnIndexOrThrow(statement, "public_key")
                    val privateKeyIndex = getColumnIndexOrThrow(statement, "private_key")
                    val expireSecondsIndex = getColumnIndexOrThrow(statement, "expire_seconds")
                    val ovpnConfigIndex = getColumnIndexOrThrow(statement, "ovpn_config")
                    val wireguardConfigIndex = getColumnIndexOrThrow(statement, "wireguard_config")
                    val xrayConfigIndex = getColumnIndexOrThrow(statement, "xray_config")
                    // The six field_is_*_supt flags stay nullable Ints in the entity and are not
                    // turned into Booleans, unlike is_protected in case 22; a NULL flag stays
                    // null.
                    val ikeSupportedIndex = getColumnIndexOrThrow(statement, "field_is_ike_supt")
                    val xraySupportedIndex = getColumnIndexOrThrow(statement, "field_is_xray_supt")
                    val udpSupportedIndex = getColumnIndexOrThrow(statement, "field_is_udp_supt")
                    val tcpSupportedIndex = getColumnIndexOrThrow(statement, "field_is_tcp_supt")
                    val udpXorSupportedIndex = getColumnIndexOrThrow(statement, "field_is_udp_xor_supt")
                    val tcpXorSupportedIndex = getColumnIndexOrThrow(statement, "field_is_tcp_xor_supt")
                    // The first step decides the result: true maps the row, and false returns
                    // null.
                    if (statement.step()) {
                        // The 26 arguments are positional and follow the column order above, so
                        // adding or reordering a column means updating both the index lookup and
                        // this argument list together.
                        ConnectionConfigEntity(
                            statement.getLong(idIndex).toInt(),
                            statement.getLong(nodeIdIndex),
                            statement.getText(ipAddressIndex),
                            statement.getText(hostIndex),
                            statement.getText(schemeIndex),
                            statement.getText(sharedKeyIndex),
                            if (statement.isNull(caIndex)) null else statement.getText(caIndex),
                            if (statement.isNull(ovpnTcpPortIndex)) null else statement.getLong(ovpnTcpPortIndex).toInt(),
                            if (statement.isNull(ovpnUdpPortIndex)) null else statement.getLong(ovpnUdpPortIndex).toInt(),
                            statement.getLong(ssPortIndex).toInt(),
                            statement.getLong(proxyPortIndex).toInt(),
                            statement.getText(cityIndex),
                            statement.getText(accessUserIndex),
                            statement.getText(accessKeyIndex),
                            if (statement.isNull(publicKeyIndex)) null else statement.getText(publicKeyIndex),
                            if (statement.isNull(privateKeyIndex)) null else statement.getText(privateKeyIndex),
                            statement.getLong(expireSecondsIndex),
                            if (statement.isNull(ovpnConfigIndex)) null else statement.getText(ovpnConfigIndex),
                            if (statement.isNull(wireguardConfigIndex)) null else statement.getText(wireguardConfigIndex),
                            if (statement.isNull(xrayConfigIndex)) null else statement.getText(xrayConfigIndex),
                            if (statement.isNull(ikeSupportedIndex)) null else statement.getLong(ikeSupportedIndex).toInt(),
                            if (statement.isNull(xraySupportedIndex)) null else statement.getLong(xraySupportedIndex).toInt(),
                            if (statement.isNull(udpSupportedIndex)) null else statement.getLong(udpSupportedIndex).toInt(),
                            if (statement.isNull(tcpSupportedIndex)) null else statement.getLong(tcpSupportedIndex).toInt(),
                            if (statement.isNull(udpXorSupportedIndex)) null else statement.getLong(udpXorSupportedIndex).toInt(),
                            if (statement.isNull(tcpXorSupportedIndex)) null else statement.getLong(tcpXorSupportedIndex).toInt()
                        )
                    } else {
                        // No row with id 1 means there is no stored configuration, and the caller
                        // receives null.
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            // Replaces the builder's annotation list with an empty one, so the resulting
            // descriptor carries no class annotations.
            25 -> {
                (p1 as ClassSerialDescriptorBuilder).annotations = emptyList()
                unit
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val kClass = p1 as KClass<Any>
                // Looks up the serializer registered for the class; the lookup returns null
                // instead of throwing when none exists.
                val serializer: KSerializer<*>? = kClass.serializerOrNull()
                // If no serializer is found, an interface falls back to polymorphic serialization,
                // while a concrete class with no serializer yields null. For example, an interface
                // with no registered serializer gets a PolymorphicSerializer, but a plain class
                // without one gets null.
                serializer ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val kClass = p1 as KClass<Any>
                // This uses the same lookup and interface fallback as case 26, typed as
                // KSerializer of Any so that the result can be wrapped below.
                var serializer: KSerializer<Any>? = kClass.serializerOrNull()
                if (serializer == null) {
                    serializer = if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
                }
                // Wrapping with nullable lets the serializer also encode and decode null values.
                // When no serializer was found, null passes through unchanged.
                if (serializer != null) serializer.nullable else null
            }
            28 -> {
                val module = p1 as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                // ConnectionViewModel is declared as a root-scope factory, so each request gets a
                // new view model built from DefinitionFactory(7).
                ModuleDsl.declare(BeanDefinition(rootQualifier, ConnectionViewModel::class, null, DefinitionFactory(7), kind), module)
                unit
            }
            else -> {
                // Any caseId not matched above lands here, so an unexpected id fails with a cast
                // error unless the argument happens to be a SupportFormState.
                val state = p1 as SupportFormState
                // Catch-all branch: copy keeps every other field of the support form and only swaps
                // in the character-count error message resource.
                state.copy(descriptionError = R.string.faq_description_characters_error)
            }
        }
    }
}
