/*
 * Builds one object per call, choosing the branch by the integer kind fixed at construction. Most
 * kinds cast the receiver to so.a_2 and call its a once per constructor argument, keyed by KClass,
 * then return a newly constructed repository, view model, store or Room database. Kinds 4, 8 and 9
 * draw Compose content with the Composer they are given, kinds 5 and 6 return a serializer or
 * null, and kind 27 returns a scroll offset. Many kinds ask for types that other kinds build, such
 * as VpnDatabase (kind 12), PreferenceStore (kind 10) and EventDispatcher (kind 16), so the
 * branches form chains. Receiver and argument must have the types the chosen kind casts them to,
 * since each as throws ClassCastException on a mismatch.
 */
package app.config3

import adconfig.AdConfigurator
import app.ads.AdUnitIds
import billing.BillingClient
import so.a
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import org.koin.android.ext.koin.androidContext
import lifecycle.ActivityTracker
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.room.Room
import apikeys.ApiKeyRepository
import app.ads.component.AdComponent
import app.ads.config.AdConfig
import app.ads.impl.AdvertisementRepositoryImpl
import app.ads.locator.AdServiceLocator
import app.ads.metrics.AdNetwork
import app.ads2.AdProvider
import app.cache.ServerCacheRepository
import app.composables.DispatchingBlock
import app.crypto.AesDecryptor
import app.events.AppContextHolder
import app.events.EventDispatcher
import app.policy.PolicyViewModel
import app.pool.PoolParamsViewModel
import app.popup.PopupResolver
import app.ui.connection.ConnectionViewModel
import app.update.AppUpdateChecker
import app.versioning.VersionRepository
import appversion.AppVersionCache
import com.free.vpn.uikit.R
import com.vpnapp.persistent.VpnDatabase
import config.ConfigRepository
import connection.ConnectionUseCase
import database.DatabaseBridge
import datasource.DataSource
import feature.about.AboutContent
import feature.about.AboutViewModel
import feature.about.VersionName
import feature.connection.FeedbackRepository
import app.geo.GeolocationRepository as GeoDao
import holder.ConfigHolder
import migrations.VpnMigrations
import navigation.BaseViewModel
import app.notification.NotificationManager as NotificationController
import preferences.PreferenceStore
import result.DefaultResult
import result.ErrorState
import result.HomeStateHolder
import androidx.compose.foundation.ScrollState
import serverlist.ServerListMapper
import serverlist.ServerListRemoteSource
import servers.ServerRepository
import settings.SettingsRepository as SettingsStore
import subscription.SubscriptionStore
import uikit.Dimens
import usecase.DefaultUseCase
import kotlin.reflect.KClass

/**
 * kind is a val and never reassigned, so one instance always takes the same branch. The declared
 * result is Any?, so whoever calls invoke must cast it to the type its branch returns.
 */
class DefinitionFactory(private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Kinds 0 through 28 each have their own branch; every other value, such as 29 or -1, falls to
     * the else branch. The result is an object built by constructors, Unit for the drawing kinds,
     * a serializer or null for kinds 5 and 6, or an Int for kind 27.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        return when (kind) {
            0 -> {
                // In every so.a_2 branch, each a call passes a KClass and two nulls, except the
                // two AdProvider lookups in kind 20, and the result is cast to that same class, so
                // a null or differently typed return throws at the cast.
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val preferenceStore = scope.a(PreferenceStore::class, null, null) as PreferenceStore
                ServerListMapper()
            }
            1 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val preferenceStore = scope.a(PreferenceStore::class, null, null) as PreferenceStore
                ServerListRemoteSource()
            }
            
            2 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val preferenceStore = scope.a(PreferenceStore::class, null, null) as PreferenceStore
                val database = scope.a(VpnDatabase::class, null, null) as VpnDatabase
                // GeoDao is this file's alias for app.geo.GeolocationRepository; it takes the
                // VpnDatabase type that kind 12 builds with Room.
                GeoDao(database)
            }
            
            3 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val preferenceStore = scope.a(PreferenceStore::class, null, null) as PreferenceStore
                ActivityTracker()
            }
            4 -> {
                // Kinds 4, 8 and 9 share one shape: the receiver is the Composer, the argument is
                // the Int passed on as changed, the content lambda is cast to a plain two-argument
                // function and called, and the branch returns Unit.
                val composer = receiver as Composer
                val changed = argument as Int
                // Draws the permission background at full width, clipped to rounded corners whose
                // radius comes from R.dimen.radius_default; ContentScale.Crop scales the image
                // until it covers those bounds and cuts off the overflow, so its aspect ratio is
                // kept.
                val content: @Composable () -> Unit = {
                    val modifier: Modifier = Modifier.
                    clip(RoundedCornerShape(dimensionResource(R.dimen.radius_default))).fillMaxWidth()

                    Image(
                        modifier = modifier,
                        painter = painterResource(R.drawable.background_permission_vpn),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                }
                // The composable content runs with the caller's composer
                @Suppress("UNCHECKED_CAST")
                val render = content as (Composer, Int) -> Unit
                render(composer, changed)
                Unit
            }
            
            5 -> {
                val clazz = receiver as KClass<*>
                val types = argument as List<Any?>
                // Kinds 5 and 6 differ only in the index given to dn.h_2, 0 here and 1 in kind 6,
                // and in kind 6 wrapping its result. The !! throws NullPointerException if
                // w4.t1_2.B returns null, so p never receives a null list.
                val serializers = w4.t1_2.B(kn.a_2.a, types, true)!!
                w4.t1_2.p(clazz, serializers, dn.h_2(types, 0))
            }
            6 -> {
                val clazz = receiver as KClass<*>
                val types = argument as List<Any?>
                val serializers = w4.t1_2.B(kn.a_2.a, types, true)!!
                val serializer = w4.t1_2.p(clazz, serializers, dn.h_2(types, 1))
                // The cast to KSerializer<Any> is there because nullable is defined only for
                // serializers of non-null types; the wrapped serializer also accepts null values,
                // and a null serializer is passed back unchanged as null.
                if ((serializer != null)) {
                    (serializer as KSerializer<Any>).nullable
                } else {
                    null
                }
            }
            7 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val feedbackRepository = scope.a(FeedbackRepository::class, null, null) as FeedbackRepository
                val adUnitIds = scope.a(AdUnitIds::class, null, null) as AdUnitIds
                val settingsStore = scope.a(SettingsStore::class, null, null) as SettingsStore
                val notificationController = scope.a(NotificationController::class, null, null) as NotificationController
                // Arguments follow the constructor's order, which puts notificationController
                // before settingsStore, not the order they were fetched in.
                ConnectionViewModel(feedbackRepository, adUnitIds, notificationController, settingsStore)
            }
            8 -> {
                val composer = receiver as Composer
                val changed = argument as Int
                // padding(8.dp) comes before size, so it lies outside the sized box: the footprint
                // is Dimens.handleWidth plus 16.dp wide and Dimens.handleHeight plus 16.dp tall.
                // background comes after size, so only the inner box is filled with gray_200, and
                // CircleShape fully rounds its shorter sides into a pill.
                val content: @Composable () -> Unit = {
                    val modifier: Modifier = Modifier.
                                padding(8.dp).size(Dimens.handleWidth, Dimens.handleHeight)

                    Box(
                        modifier = modifier.background(colorResource(R.color.gray_200), shape = CircleShape)
                    )
                }
                // The composable content runs with the caller's composer
                @Suppress("UNCHECKED_CAST")
                val render = content as (Composer, Int) -> Unit
                render(composer, changed)
                Unit
            }
            9 -> {
                val composer = receiver as Composer
                val changed = argument as Int
                // remember keeps one DispatchingBlock(7) across recompositions, so AboutContent
                // receives the same callback object each time instead of a new one; the cast gives
                // it the event handler type AboutContent takes.
                val content: @Composable () -> Unit = {
                    @Suppress("UNCHECKED_CAST")
                    AboutContent(VersionName("1.0.0_1"), remember { DispatchingBlock(7) } as (AboutViewModel.Event) -> Unit)
                }
                // The composable content runs with the caller's composer
                @Suppress("UNCHECKED_CAST")
                val render = content as (Composer, Int) -> Unit
                render(composer, changed)
                Unit
            }
            10 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val context = scope.a(Context::class, null, null) as Context
                // Builds PreferenceStore from the Context returned by a. Kinds 0 to 3, 14, 20, 25
                // and 26 all ask for this type.
                PreferenceStore(context)
            }
            11 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val adUnitIds = scope.a(AdUnitIds::class, null, null) as AdUnitIds
                // Starts from a DefaultResult holding an empty VersionName; the update below swaps
                // it for the versioned state.
                val viewModel = AboutViewModel(DefaultResult(VersionName("")))
                // 35.toString() is "35", so the version string built below is "1.1.5_35".
                val build: String = 35.toString()
                // Atomically replaces the state with one that carries the app version
                viewModel.update { current ->
                    val version: String = "1.1.5_" + build
                    val newVersion = VersionName(version)
                    ErrorState(newVersion)
                }
                viewModel
            }
            12 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2

                // Opens the Room database file named "vpn-database" with the Context from
                // androidContext(). addMigrations registers VpnMigrations.migration so Room can
                // upgrade an existing file to the current schema version; Room fails to open a
                // file whose version step has no registered migration unless a fallback is set.
                Room.databaseBuilder(
                    scope.androidContext(),
                    VpnDatabase::class.java,
                    "vpn-database"
                ).addMigrations(VpnMigrations.migration).build()
            }
            13 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val appUpdateChecker = scope.a(AppUpdateChecker::class, null, null) as AppUpdateChecker
                // ServerRepository takes the AppUpdateChecker type that kind 14 builds, which in
                // turn asks for VersionRepository (kind 18), so this chain reaches
                // ConfigRepository and AesDecryptor.
                ServerRepository(appUpdateChecker)
            }
            14 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val appVersionCache = scope.a(AppVersionCache::class, null, null) as AppVersionCache
                val appContextHolder = scope.a(AppContextHolder::class, null, null) as AppContextHolder
                val versionRepository = scope.a(VersionRepository::class, null, null) as VersionRepository
                val adUnitIds = scope.a(AdUnitIds::class, null, null) as AdUnitIds
                val preferenceStore = scope.a(PreferenceStore::class, null, null) as PreferenceStore
                // AppContextHolder is the type kind 17 builds from Application. Arguments follow
                // the constructor's order, with adUnitIds ahead of versionRepository.
                AppUpdateChecker(appVersionCache, appContextHolder, adUnitIds, versionRepository, preferenceStore)
            }
            15 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val database = scope.a(VpnDatabase::class, null, null) as VpnDatabase
                // DatabaseBridge takes the same VpnDatabase type that kind 2 passes to GeoDao.
                DatabaseBridge(database)
            }
            16 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val serverRepository = scope.a(ServerRepository::class, null, null) as ServerRepository
                // EventDispatcher is the type the else branch asks for when it builds
                // DefaultUseCase.
                EventDispatcher(serverRepository)
            }
            17 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val application = scope.a(Application::class, null, null) as Application
                AppContextHolder(application)
            }
            18 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val configRepository = scope.a(ConfigRepository::class, null, null) as ConfigRepository
                val adUnitIds = scope.a(AdUnitIds::class, null, null) as AdUnitIds
                val decryptor = scope.a(AesDecryptor::class, null, null) as AesDecryptor
                // decryptor goes in second and adUnitIds third, the reverse of the order they were
                // fetched in.
                VersionRepository(configRepository, decryptor, adUnitIds)
            }
            19 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val advertisementRepository = scope.a(AdvertisementRepositoryImpl::class, null, null) as AdvertisementRepositoryImpl
                // The lookup is keyed by AdvertisementRepositoryImpl::class, the class kind 20
                // builds; kind 21 in turn asks for AdComponent.
                AdComponent(advertisementRepository)
            }
            20 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val preferenceStore = scope.a(PreferenceStore::class, null, null) as PreferenceStore
                // The two AdProvider lookups differ only in the third argument, qo.a_2 wrapped
                // around each AdNetwork key, so they can return different providers for the same
                // type. Without it both calls would be identical.
                val yandexQualifier = qo.a_2(AdNetwork.Yandex.key)
                val yandexProvider = scope.a(AdProvider::class, null, yandexQualifier) as AdProvider
                val googleQualifier = qo.a_2(AdNetwork.Google.key)
                val googleProvider = scope.a(AdProvider::class, null, googleQualifier) as AdProvider
                val apiKeyRepository = scope.a(ApiKeyRepository::class, null, null) as ApiKeyRepository
                val serverCacheRepository = scope.a(ServerCacheRepository::class, null, null) as ServerCacheRepository
                val activity = scope.a(AppCompatActivity::class, null, null) as AppCompatActivity
                val adUnitIds = scope.a(AdUnitIds::class, null, null) as AdUnitIds
                val adServiceLocator = scope.a(AdServiceLocator::class, null, null) as AdServiceLocator
                val adConfig = scope.a(AdConfig::class, null, null) as AdConfig
                // yandexProvider and googleProvider share the type AdProvider, so the compiler
                // cannot tell if they trade places. The constructor takes them second and third,
                // after activity.
                AdvertisementRepositoryImpl(activity, yandexProvider, googleProvider, preferenceStore, apiKeyRepository, serverCacheRepository, adUnitIds, adServiceLocator, adConfig)
            }
            21 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val adComponent = scope.a(AdComponent::class, null, null) as AdComponent
                // Ends the ad chain: AdConfigurator asks for AdComponent (kind 19), which asks for
                // AdvertisementRepositoryImpl (kind 20).
                AdConfigurator(adComponent)
            }
            22 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val configHolder = scope.a(ConfigHolder::class, null, null) as ConfigHolder
                // ConfigHolder is built by kind 24 from DataSource, which kind 23 builds from
                // SubscriptionStore, which kind 25 builds from PreferenceStore.
                PolicyViewModel(configHolder)
            }
            23 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val subscriptionStore = scope.a(SubscriptionStore::class, null, null) as SubscriptionStore
                DataSource(subscriptionStore)
            }
            24 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val dataSource = scope.a(DataSource::class, null, null) as DataSource
                ConfigHolder(dataSource)
            }
            25 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val preferenceStore = scope.a(PreferenceStore::class, null, null) as PreferenceStore
                SubscriptionStore(preferenceStore)
            }
            26 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val adUnitIds = scope.a(AdUnitIds::class, null, null) as AdUnitIds
                val preferenceStore = scope.a(PreferenceStore::class, null, null) as PreferenceStore
                val billingManager = scope.a(BillingClient::class, null, null) as BillingClient
                // The BillingClient fetched above is passed on as billingManager, third after
                // adUnitIds and preferenceStore.
                PoolParamsViewModel(adUnitIds, preferenceStore, billingManager)
            }
            27 -> {
                val scope = receiver as SaverScope
                val state = argument as ScrollState
                // Returns the current scroll offset in pixels as the saved value, so a ScrollState
                // rebuilt from it starts at the same position.
                state.value
            }
            28 -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val adServiceLocator = scope.a(AdServiceLocator::class, null, null) as AdServiceLocator
                val connectionUseCase = scope.a(ConnectionUseCase::class, null, null) as ConnectionUseCase
                // PopupResolver takes AdServiceLocator and ConnectionUseCase in the same order
                // they were fetched.
                PopupResolver(adServiceLocator, connectionUseCase)
            }
            else -> {
                val scope = receiver as so.a_2
                val params = argument as po.a_2
                val eventDispatcher = scope.a(EventDispatcher::class, null, null) as EventDispatcher
                // DefaultUseCase takes the EventDispatcher type that kind 16 builds from
                // ServerRepository, so this branch sits at the end of the chain through kinds 13,
                // 14 and 18.
                DefaultUseCase(eventDispatcher)
            }
        }
    }
}
