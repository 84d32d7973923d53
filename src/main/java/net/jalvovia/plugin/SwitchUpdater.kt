/*
 * Acts as one function object whose behaviour is fixed by the case index given at construction,
 * with no shared state between cases. Depending on the index, it installs Ktor plugins on a plugin
 * builder, registers Koin definitions in a module, builds a serial descriptor for the Json element
 * kinds, tests a single character, or transforms a PoolParamsState. Other indices format a text
 * line. Each case casts obj to the type it needs, so the caller must pass the matching type.
 * Side-effect cases return Unit.
 */
package net.jalvovia.plugin

import adconfig.AdConfigurator
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import app.ads.component.AdComponent
import app.ads.impl.AdvertisementRepositoryImpl
import app.config3.DefinitionFactory
import app.di2.AppModuleDefinitions
import app.events.AppContextHolder
import app.events.EventDispatcher
import localization.LocalizationManager
import app.policy.PolicyViewModel
import app.policy.data.DataSource
import app.pool.PoolParamsEvent
import app.pool.PoolParamsState
import app.pool.PoolParamsViewModel
import app.popup.PopupResolver
import app.server.data.SelectedServerDao
import app.server.data.ServerDao
import app.serverlist.ServerListViewModel
import settings.SettingsRepository
import app.servers.ServerRepository
import app.subscription.SubscriptionStore
import app.update.AppUpdateChecker
import app.usecase.DefaultUseCase
import app.openad.cache.AppVersionCache
import app.versioning.VersionRepository
import dsl.ModuleDsl
import holder.ConfigHolder
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import dsl.rootScopeQualifier
import kotlin.reflect.KClass
import org.koin.ext.getFullName

/**
 * The index is not range-checked: any value outside 0–28 reaches the else branch, so
 * SwitchUpdater(40)("  x ") returns "│ x", while a non-String argument makes it throw.
 */
@OptIn(KoinInternalApi::class)
class SwitchUpdater(
	private val caseIndex: Int
) : (kotlin.Any?) -> kotlin.Any? {

	constructor(t: PoolParamsEvent) : this(21)
	constructor(k: PoolParamsViewModel, i: PoolParamsEvent, index: Int) : this(index)

	/**
	 * Generic casts such as ClientPluginBuilder<TimeoutConfig> check only the raw class at
	 * runtime, so a wrong type argument surfaces later, where the config is used.
	 */
	@Suppress("UNCHECKED_CAST")
	override operator fun invoke(obj: kotlin.Any?): kotlin.Any? {
		// A null or wrongly typed obj makes the cast throw, except in cases 2 and 3, which accept
		// any value.
		return when (caseIndex) {
			0 -> {
				val builder = obj as ClientPluginBuilder<TimeoutConfig>
				val config : TimeoutConfig = builder.pluginConfig
				// The three timeouts are read once here, so later changes to config do not reach
				// the timeout hooks of Ktor's HttpTimeout, installed on the client.
				HttpTimeout.install(HttpTimeout.prepare {
					connectTimeoutMillis = config.connectTimeout
					requestTimeoutMillis = config.requestTimeout
					socketTimeoutMillis = config.socketTimeout
				}, builder.client)
				Unit
			}
			// Each call makes a new iterator over the sequence passed in; nothing is cached here.
			1 -> (obj as Sequence<*>).iterator()
			2 -> obj
			// Returns true only for null.
			3 -> obj == null
			4 -> {
				val appModuleDefinitions = obj as Module
				// Koin's factory takes its bound class from the reified type argument, so the
				// cast's type argument decides what each definition is registered as; factory
				// gives a new instance per lookup.
				appModuleDefinitions.factory(definition = DefinitionFactory(13) as Definition<ServerRepository>)
				appModuleDefinitions.factory(definition = DefinitionFactory(14) as Definition<AppUpdateChecker>)
				appModuleDefinitions.factory(definition = DefinitionFactory(15) as Definition<AppVersionCache>)
				appModuleDefinitions.factory(definition = DefinitionFactory(16) as Definition<EventDispatcher>)
				// single keeps one shared instance for the module's lifetime.
				appModuleDefinitions.single(definition = DefinitionFactory(17) as Definition<AppContextHolder>)
				// This is built by hand in the root scope with no qualifier and Kind.Factory, then
				// added through ModuleDsl.addDefinition rather than through the factory helper.
				val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, VersionRepository::class, null, DefinitionFactory(18), Kind.Factory)
				ModuleDsl.addDefinition(beanDefinition, appModuleDefinitions)
				Unit
			}
			5 -> {
				val matching = obj as ClassSerialDescriptorBuilder
				// Element order sets the descriptor's indices: JsonPrimitive is 0, JsonNull 1,
				// JsonLiteral 2, JsonObject 3 and JsonArray 4. Reordering these changes the
				// indices.
				matching.element("JsonPrimitive", JsonPrimitive.serializer().descriptor)
				matching.element("JsonNull", JsonNull.serializer().descriptor)
				// JsonLiteral gets a string primitive descriptor built here, not one taken from a
				// serializer.
				matching.element("JsonLiteral", PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING))
				matching.element("JsonObject", JsonObject.serializer().descriptor)
				matching.element("JsonArray", JsonArray.serializer().descriptor)
				Unit
			}
			6 -> {
				val entry = obj as Map.Entry<kotlin.String, JsonElement>
				val key : String = entry.key
				val value = entry.value
				val builder = StringBuilder()
				jn.t0_2.a(builder, key)
				// After the key is written into the builder, the result is that text, a colon,
				// then the value's toString; for a value of JsonPrimitive 5, the text ends in
				// ":5".
				builder.append(':').append(value).toString()
			}
			7 -> {
				val appModuleDefinitions = obj as Module
				appModuleDefinitions.factory(definition = DefinitionFactory(19) as Definition<AdComponent>)
				appModuleDefinitions.single(definition = DefinitionFactory(20) as Definition<AdvertisementRepositoryImpl>)
				val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, AdConfigurator::class, null, DefinitionFactory(21), Kind.Factory)
				ModuleDsl.addDefinition(beanDefinition, appModuleDefinitions)
				Unit
			}
			8 -> {
				val appModuleDefinitions = obj as Module
				appModuleDefinitions.factory(definition = DefinitionFactory(22) as Definition<PolicyViewModel>)
				appModuleDefinitions.factory(definition = DefinitionFactory(23) as Definition<DataSource>)
				appModuleDefinitions.single(definition = DefinitionFactory(24) as Definition<ConfigHolder>)
				val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, SubscriptionStore::class, null, DefinitionFactory(25), Kind.Factory)
				ModuleDsl.addDefinition(beanDefinition, appModuleDefinitions)
				Unit
			}
			9 -> {
				val createClientPlugin = obj as ClientPluginBuilder<ContentNegotiationConfig>
				// The body of Ktor's ContentNegotiation plugin: its request and response hooks,
				// installed on the client.
				ContentNegotiation.install(ContentNegotiation.prepare {}, createClientPlugin.client)
				Unit
			}
			// A converter registration, as its content type prints.
			10 -> obj.toString()
			// Cases 11 and 12 run the same test.
			11 -> (obj as Char) == '-'
			12 -> (obj as Char) == '-'
			// Both letter cases pass, so 'T' and 't' give true.
			13 -> (obj as Char).let { char -> char == 'T' || char == 't' }
			14 -> (obj as Char) == ':'
			15 -> (obj as Char) == ':'
			// Only ASCII digits pass; other Unicode digits give false.
			16 -> (obj as Char).let { char -> (char >= '0') && (char <= '9') }
			17 -> {
				val appModuleDefinitions = obj as Module
				// Only one definition is added in this case, the hand-built factory for
				// PoolParamsViewModel.
				val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, PoolParamsViewModel::class, null, DefinitionFactory(26), Kind.Factory)
				ModuleDsl.addDefinition(beanDefinition, appModuleDefinitions)
				Unit
			}
			// Returns Compose's default lazy-layout key for the given integer index.
			18 -> @OptIn(ExperimentalFoundationApi::class) getDefaultLazyLayoutKey(obj as kotlin.Int)
			// Returns the class's full name as Koin's getFullName gives it.
			19 -> (obj as KClass<*>).getFullName()
			20 -> {
				val appModuleDefinitions = obj as Module
				// Both are singles, so each type resolves to one shared instance.
				appModuleDefinitions.single(definition = DefinitionFactory(28) as Definition<PopupResolver>)
				appModuleDefinitions.single(definition = DefinitionFactory(29) as Definition<DefaultUseCase>)
				Unit
			}
			21 -> {
				obj as PoolParamsState
				throw NullPointerException()
			}
			22 -> {
				obj as PoolParamsState
				throw NullPointerException()
			}
			23 -> {
				obj as PoolParamsState
				throw NullPointerException()
			}
			// copy leaves all other fields as they were; this clears the config text, info and
			// cache seconds and removes any error.
			24 -> (obj as PoolParamsState).let { state ->
				state.copy(poolConfig = "", poolConfigInfo = "", poolConfigError = null, payloadReadNodesCacheSec = "")
			}
			// Keeps the config text and cache seconds and clears only the info text and the error.
			25 -> (obj as PoolParamsState).let { state ->
				state.copy(poolConfigInfo = "", poolConfigError = null)
			}
			// Shows the undecryptable-config message as info, not as an error, so poolConfigError
			// stays null.
			26 -> (obj as PoolParamsState).let { state ->
				state.copy(poolConfigInfo = "Config is not decryptable or has no nodes — check that it is encrypted with the pool key", poolConfigError = null)
			}
			// The same as case 26, but it also clears payloadReadNodesCacheSec.
			27 -> (obj as PoolParamsState).let { state ->
				state.copy(poolConfigInfo = "Config is not decryptable or has no nodes — check that it is encrypted with the pool key", poolConfigError = null, payloadReadNodesCacheSec = "")
			}
			28 -> {
				val appModuleDefinitions = obj as Module
				// This case uses AppModuleDefinitions indices 0–6 instead of DefinitionFactory;
				// index 6 serves the hand-built ServerListViewModel factory.
				appModuleDefinitions.factory(definition = AppModuleDefinitions(0) as Definition<LocalizationManager.Servers>)
				appModuleDefinitions.factory(definition = AppModuleDefinitions(1) as Definition<LocalizationManager.Local>)
				appModuleDefinitions.factory(definition = AppModuleDefinitions(2) as Definition<ServerDao>)
				appModuleDefinitions.factory(definition = AppModuleDefinitions(3) as Definition<SelectedServerDao>)
				appModuleDefinitions.factory(definition = AppModuleDefinitions(4) as Definition<SettingsRepository>)
				appModuleDefinitions.factory(definition = AppModuleDefinitions(5) as Definition<LocalizationManager>)
				val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, ServerListViewModel::class, null, AppModuleDefinitions(6), Kind.Factory)
				ModuleDsl.addDefinition(beanDefinition, appModuleDefinitions)
				Unit
			}
			else -> (obj as String).let { line ->
				val content : String = line.trim()
				// Lines longer than 145 characters are cut to 144 and end with an ellipsis.
				val body : String = if (content.length > 145) content.take(144) + "\u2026" else content
				"│ $body"
			}
		}
	}
}
