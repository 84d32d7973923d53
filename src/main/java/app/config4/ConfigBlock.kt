/*
 * Maps an integer id, fixed at construction, to one of many one-argument blocks. Each branch casts
 * its argument to the type it expects and returns one of three things: a changed copy of an
 * immutable state, Unit after configuring a builder, or a length. Callers pick the id and cast the
 * instance to the matching function type, as GeolocationFetcher does with id 16 for SplashState. A
 * wrong argument type makes the cast throw ClassCastException.
 */
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.config4

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.Kind
import oo.a
import app.config.ConfigDataSource
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import app.config.ConfigRepository
import app.config.RemoteConfigManager
import app.connection.ConnectionManager
import app.connection.ConnectionStatus
import app.connection.HomeState
import app.server.ServerListMapper
import app.connection.repository.ConnectionRepository
import app.connection.usecase.ConnectionUseCase
import protocol.ProtocolDao
import app.di.modules.ModuleFactory
import app.di3.KoinModuleDefinition
import app.crypto.AesDecryptor
import app.geo.GeolocationSource
import app.ads.locator.AdServiceLocator
import app.network.NetworkLambdas
import app.network.errors.ErrorLambdas
import app.network.logging.HttpLogger
import app.notification.NotificationManager
import app.popups.PopupFetcher
import app.profile.dao.ProfileDao
import app.profile.repository.ProfileRepository
import app.profile.sync.ProfileSyncService
import app.navigation.ActivityNavigator
import app.splash.SplashMessage
import app.splash.SplashState
import app.splash.SplashViewModel
import com.free.vpn.uikit.R
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.request.header
import io.ktor.http.HttpMethod
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.observer.ResponseObserverConfig
import java.util.concurrent.TimeUnit

// State updates, HTTP client setup blocks and DI module registrations, selected by id.
@OptIn(KoinInternalApi::class)
class ConfigBlock(private val `$id`:Int):Function1<Any?,Any?> {
  /**
   * Ids 0 to 4 return SettingsState copies. Id 0 toggles recommendedOn, so applying it twice
   * restores the original value.
   */
  public override fun invoke(`$this$update`: Any?): Any? = when(`$id`){0->{val s=`$this$update` as SettingsState
s.copy(recommendedOn=!s.recommendedOn)}
1->{val s=`$this$update` as SettingsState
s.copy(recommendedSwitchLoading=false, showUpdateDialog=false)}
2->{val s=`$this$update` as SettingsState
s.copy(showUpdateDialog=true)}
3->{val s=`$this$update` as SettingsState
s.copy(showUpdateDialog=false)}
4->{val s=`$this$update` as SettingsState
s.copy(updateFailed=true)}
5->{val engineConfig=`$this$update` as OkHttpConfig
// Sets only the OkHttp connect timeout, 10000 ms or 10 seconds; no other timeout is set here.
engineConfig.config { connectTimeout(10000, TimeUnit.MILLISECONDS) }
Unit}
6->{val requestBuilder=`$this$update` as DefaultRequest.DefaultRequestBuilder
requestBuilder.header("Content-Type", "application/json")
Unit}
7->{val s=`$this$update` as CharSequence
// Ids 7 and 8 return an Int instead of Unit: the character count, or the length of the method
// name, for example 3 for GET.
s.length}
8->{val m=`$this$update` as HttpMethod
m.value.length}
9->{val m=`$this$update` as oo.a_2
val rootQualifier=ro.a_2.c
val kind=Kind.Factory
// Each entry pairs a class with a ModuleFactory id and Kind.Factory under rootQualifier. The
// block's last definition goes through b.a_2.A with m rather than m.a.
m.a(mo.a_2(ko.a_2(rootQualifier, ProfileRepository::class, null, ModuleFactory(16), kind)))
m.a(mo.a_2(ko.a_2(rootQualifier, ProfileSyncService::class, null, ModuleFactory(17), kind)))
m.a(mo.a_2(ko.a_2(rootQualifier, ProfileDao::class, null, ModuleFactory(18), kind)))
m.a(mo.a_2(ko.a_2(rootQualifier, ProtocolDao::class, null, ModuleFactory(19), kind)))
b.a_2.A(ko.a_2(rootQualifier, AdServiceLocator::class, null, ModuleFactory(20), kind), m)
Unit}
10->{val m=`$this$update` as oo.a_2
val rootQualifier=ro.a_2.c
val kind=Kind.Factory
m.a(mo.a_2(ko.a_2(rootQualifier, ConnectionRepository::class, null, ModuleFactory(21), kind)))
m.a(mo.a_2(ko.a_2(rootQualifier, ServerListMapper::class, null, ModuleFactory(22), kind)))
m.a(mo.a_2(ko.a_2(rootQualifier, PopupFetcher::class, null, ModuleFactory(23), kind)))
b.a_2.A(ko.a_2(rootQualifier, ConnectionUseCase::class, null, ModuleFactory(24), kind), m)
Unit}
11->{val m=`$this$update` as oo.a_2
val rootQualifier=ro.a_2.c
val kind=Kind.Factory
b.a_2.A(ko.a_2(rootQualifier, NotificationManager::class, null, ModuleFactory(25), kind), m)
Unit}
12->{val validatorConfig=`$this$update` as HttpCallValidatorConfig
// Response validation goes to NetworkLambdas with id 5, and response exceptions go to ErrorLambdas
// with id 3.
validatorConfig.validateResponse(NetworkLambdas(2, 5, null))
validatorConfig.handleResponseExceptionWithRequest(ErrorLambdas(3, 1, null))
Unit}
13->{val l=`$this$update` as LoggingConfig
l.logger=HttpLogger.instance
// LogLevel.ALL sends headers and bodies of every request and response to HttpLogger.instance.
l.level=LogLevel.ALL
Unit}
14->{val pluginConfig=`$this$update` as ResponseObserverConfig
// Ids 14 and 19 install different observers, NetworkLambdas 6 and 7 respectively.
pluginConfig.onResponse(NetworkLambdas(2, 6, null))
Unit}
15->{val s=`$this$update` as SplashState
// Id 15 shows only a title, while id 16 adds network_error_message and is applied on a NoInternet
// geolocation failure.
s.copy(message=SplashMessage(R.string.error_receiving_configs_title, null))}
16->{val s=`$this$update` as SplashState
s.copy(message=SplashMessage(R.string.alert_title_error, R.string.network_error_message))}
17->{val m=`$this$update` as oo.a_2
val rootQualifier=ro.a_2.c
// Unlike the other registration blocks, id 17 uses Kind.Singleton and wraps each definition with
// mo.d, and every entry goes through m.a. AesDecryptor uses KoinModuleDefinition(0) rather than a
// ModuleFactory.
val kind=Kind.Singleton
m.a(mo.d(ko.a_2(rootQualifier, ConfigDataSource::class, null, ModuleFactory(27), kind)))
m.a(mo.d(ko.a_2(rootQualifier, ConfigRepository::class, null, ModuleFactory(28), kind)))
m.a(mo.d(ko.a_2(rootQualifier, RemoteConfigManager::class, null, ModuleFactory(26), kind)))
m.a(mo.d(ko.a_2(rootQualifier, Json::class, null, ModuleFactory(29), kind)))
m.a(mo.d(ko.a_2(rootQualifier, AesDecryptor::class, null, KoinModuleDefinition(0), kind)))
Unit}
18->{val j=`$this$update` as JsonBuilder
// Id 18 reads tolerantly: absent nullable fields count as null, unknown keys are skipped and
// non-strict syntax is accepted. Its output is indented.
j.explicitNulls=false
j.ignoreUnknownKeys=true
j.isLenient=true
j.prettyPrint=true
Unit}
19->{val pluginConfig=`$this$update` as ResponseObserverConfig
pluginConfig.onResponse(NetworkLambdas(2, 7, null))
Unit}
20->{val m=`$this$update` as oo.a_2
val rootQualifier=ro.a_2.c
val kind=Kind.Factory
b.a_2.A(ko.a_2(rootQualifier, ConnectionManager::class, null, KoinModuleDefinition(1), kind), m)
Unit}
21->{val m=`$this$update` as oo.a_2
val rootQualifier=ro.a_2.c
val kind=Kind.Factory
b.a_2.A(ko.a_2(rootQualifier, SplashViewModel::class, null, KoinModuleDefinition(2), kind), m)
Unit}
22->{val m=`$this$update` as oo.a_2
val rootQualifier=ro.a_2.c
val kind=Kind.Factory
b.a_2.A(ko.a_2(rootQualifier, ActivityNavigator::class, null, KoinModuleDefinition(3), kind), m)
Unit}
23->{val j=`$this$update` as JsonBuilder
// Compared with id 18, id 23 writes default values and allows NaN and Infinity. It encodes maps
// with structured keys as arrays and prints compactly.
j.encodeDefaults=true
j.isLenient=true
j.allowSpecialFloatingPointValues=true
j.allowStructuredMapKeys=true
j.prettyPrint=false
Unit}
24->{val s=`$this$update` as HomeState
// Ids 24 to 28 each change a single HomeState field.
s.copy(shimmerHidden=false)}
25->{val s=`$this$update` as HomeState
s.copy(downloadSpeedMbps=null)}
26->{val s=`$this$update` as HomeState
s.copy(updateFailed=false)}
27->{val s=`$this$update` as HomeState
s.copy(updateFailed=true)}
28->{val s=`$this$update` as HomeState
s.copy(homeOn=true)}
else->{val s=`$this$update` as HomeState
// Reached by every id not matched above, including negatives and values over 28, so the argument
// must be a HomeState.
s.copy(vpnState=ConnectionStatus.Empty)}
}
}
