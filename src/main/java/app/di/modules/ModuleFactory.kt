/*
 * Implements a single two-argument function whose branch is fixed by kind when the object is
 * built. Most branches are Koin definition factories: they cast the arguments to Scope and
 * ParametersHolder, resolve each constructor dependency with scope.get and return a new instance.
 * Several factories resolve types that other kinds construct, so those definitions must be
 * registered in the same container. The remaining branches are fold steps over CoroutineContext
 * elements (counting, finding and applying ThreadContextElements) and indexed character reads.
 * Only case 13 changes state, and only in the holder it is given.
 */
package app.di.modules

import android.app.Application
import app.ads.AdUnitIds
import com.vpnapp.persistent.VpnDatabase
import app.geo.GeolocationSource
import app.preferences.PreferenceStore
import localization.LocalizationManager
import app.http.HttpClientProvider
import app.connection.ApiKeyRepository
import lifecycle.AnalyticsTracker
import kotlinx.coroutines.ThreadContextElement
import serverlist.ServerListUseCase
import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import servers.ServerDataSource
import app.server.data.ServerDao
import app.server.data.ServerDaoImpl
import config.ConfigHolder
import app.ads.locator.AdServiceLocator
import io.ktor.http.HttpMethod
import org.koin.core.scope.Scope
import app.profile.sync.ProfileSyncService
import app.connection.usecase.ConnectionUseCase
import server.ServerRepository
import app.config.ConfigDataSource
import app.config.ConfigRepository
import app.config.RemoteConfigManager
import app.profile.dao.ProfileDao
import app.server.ServerListMapper
import app.config4.MainViewModel
import app.config4.ConfigBlock
import app.ads2.AdProvider
import app.functions.ComposableContent
import app.ads2.ConsentInfoHolder
import kotlinx.serialization.json.Json
import protocol.ProtocolDao
import app.popups.PopupFetcher
import app.notification.NotificationManager
import org.koin.android.ext.koin.androidContext
import app.profile.repository.ProfileRepository
import app.connection.repository.ConnectionRepository

/**
 * Two-argument function whose behaviour is selected by [kind]: dependency factories
 * resolved from a [Scope], coroutine-context fold steps and character lookups.
 */
class ModuleFactory(@JvmField val kind: Int) : ComposableContent {
    /**
     * The when runs on every call, and any kind without its own branch falls to else, which builds
     * a Json instance. A caller that passes the wrong argument types gets a ClassCastException
     * from these casts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Compares the two arguments with equals, so two nulls yield true.
        0 -> p1 == p2
        1 -> {
            // Each scope.get passes a null qualifier and null parameters, so the default
            // definition of each type is resolved. The parameters holder is cast but never read.
            val scope = p1 as Scope
            p2 as ParametersHolder
            MainViewModel(
                scope.get(ServerRepository::class, null, null) as ServerRepository,
                scope.get(ApiKeyRepository::class, null, null) as ApiKeyRepository,
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                scope.get(LocalizationManager::class, null, null) as LocalizationManager,
                scope.get(AdUnitIds::class, null, null) as AdUnitIds,
                scope.get(PreferenceStore::class, null, null) as PreferenceStore
            )
        }
        2 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // The repository reads the app's database.
            ServerRepository(scope.get(VpnDatabase::class, null, null) as VpnDatabase)
        }
        3 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ServerDataSource(scope.get(ServerDao::class, null, null) as ServerDao)
        }
        4 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ServerDaoImpl(scope.get(VpnDatabase::class, null, null) as VpnDatabase)
        }
        5 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Resolves ServerRepository, the type case 2 constructs.
            ServerListUseCase(scope.get(ServerRepository::class, null, null) as ServerRepository)
        }
        6 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ConfigHolder(scope.get(AdUnitIds::class, null, null) as AdUnitIds)
        }
        7 -> {
            // A fold step that ignores the element and adds one, so folding a context from 0 gives
            // its element count. For example, three elements give 3.
            val count = p1 as Int
            p2 as CoroutineContext.Element
            count + 1
        }
        8 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ConsentInfoHolder(scope.get(Application::class, null, null) as Application)
        }
        9 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Uses the ConsentInfoHolder built by case 8 and the ConfigHolder built by case 6.
            // Case 10 builds the same type without the consent holder.
            AdProvider(
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                scope.androidContext(),
                scope.get(ConsentInfoHolder::class, null, null) as ConsentInfoHolder,
                scope.get(ConfigHolder::class, null, null) as ConfigHolder
            )
        }
        10 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            AdProvider(
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                scope.androidContext(),
                scope.get(ConfigHolder::class, null, null) as ConfigHolder
            )
        }
        11 -> {
            val element = p2 as CoroutineContext.Element
            // Counts thread elements while remembering a single one. Starting from 0, the first
            // ThreadContextElement replaces 0 with itself. At the second, p1 is not an Int, so
            // count becomes 1 and the result is 2. Later ones add one, and other elements leave
            // the accumulator unchanged.
            if (element is ThreadContextElement<*>) {
                val count = p1 as? Int ?: 1
                if (count == 0) element else count + 1
            } else p1
        }
        12 -> {
            val accumulated = p1 as ThreadContextElement<*>?
            val element = p2 as CoroutineContext.Element
            // Keeps the first ThreadContextElement found. Once the accumulator is non-null, later
            // elements are ignored, and a fold that meets none returns null.
            accumulated ?: element as? ThreadContextElement<*>
        }
        13 -> {
            val holder = p1 as ThreadContextHolder
            val element = p2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // updateThreadContext installs the element's value on the current thread and
                // returns the previous value. That value is stored at the same index as the
                // element, so each element stays paired with the value it replaced. Both arrays
                // need a slot for every thread element folded.
                val oldValue = element.updateThreadContext(holder.context)
                val index = holder.index
                holder.values[index] = oldValue
                holder.index = index + 1
                holder.elements[index] = element
            }
            holder
        }
        14 -> {
            val seq = p1 as CharSequence
            val i = p2 as Int
            // An index outside 0 until seq.length throws IndexOutOfBoundsException.
            seq[i]
        }
        15 -> {
            val method = p1 as HttpMethod
            val i = p2 as Int
            // Reads one character of the method's name, so index 0 of GET gives 'G'.
            method.value[i]
        }
        16 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ProfileRepository(scope.get(ProfileSyncService::class, null, null) as ProfileSyncService)
        }
        17 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Needs the ProfileDao from case 18, which in turn needs the ConfigRepository from
            // case 28. Case 16 wraps this service, and case 20 wraps that repository.
            ProfileSyncService(
                scope.get(ProfileDao::class, null, null) as ProfileDao,
                scope.get(GeolocationSource::class, null, null) as GeolocationSource,
                scope.get(PreferenceStore::class, null, null) as PreferenceStore,
                scope.get(AdUnitIds::class, null, null) as AdUnitIds
            )
        }
        18 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ProfileDao(scope.get(ConfigRepository::class, null, null) as ConfigRepository)
        }
        19 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ProtocolDao(scope.get(VpnDatabase::class, null, null) as VpnDatabase)
        }
        20 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            AdServiceLocator(scope.get(ProfileRepository::class, null, null) as ProfileRepository)
        }
        21 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Part of a chain: ConnectionUseCase (case 24) needs this repository, which needs
            // ServerListMapper (case 22), which needs PopupFetcher (case 23), which needs
            // ConfigDataSource (case 27).
            ConnectionRepository(scope.get(ServerListMapper::class, null, null) as ServerListMapper)
        }
        22 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ServerListMapper(
                scope.get(PopupFetcher::class, null, null) as PopupFetcher,
                scope.get(PreferenceStore::class, null, null) as PreferenceStore
            )
        }
        23 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            PopupFetcher(scope.get(ConfigDataSource::class, null, null) as ConfigDataSource)
        }
        24 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ConnectionUseCase(scope.get(ConnectionRepository::class, null, null) as ConnectionRepository)
        }
        25 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // androidContext() returns the Android context registered when the container started,
            // and fails if none was registered.
            NotificationManager(
                scope.androidContext(),
                scope.get(AdUnitIds::class, null, null) as AdUnitIds
            )
        }
        26 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Resolves Application by type, as case 8 does, rather than using androidContext.
            RemoteConfigManager(
                scope.get(AdUnitIds::class, null, null) as AdUnitIds,
                scope.get(HttpClientProvider::class, null, null) as HttpClientProvider,
                scope.get(Application::class, null, null) as Application
            )
        }
        27 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ConfigDataSource(
                scope.get(AdUnitIds::class, null, null) as AdUnitIds,
                scope.get(HttpClientProvider::class, null, null) as HttpClientProvider
            )
        }
        28 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ConfigRepository(
                scope.get(AdUnitIds::class, null, null) as AdUnitIds,
                scope.get(HttpClientProvider::class, null, null) as HttpClientProvider
            )
        }
        else -> {
            p1 as Scope
            p2 as ParametersHolder
            // Each call builds a new Json instance, whose builder is configured by a ConfigBlock
            // of kind 18.
            Json { ConfigBlock(18)(this) }
        }
    }
}
