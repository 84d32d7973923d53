/*
 * Holds shared keys for response-body saving: two Unit attribute keys, where only the key's
 * presence carries meaning, and a client plugin named DoubleReceivePlugin whose config comes from
 * InstanceFactory and whose body is a DispatchingBlock.
 */
package net.jalvovia.plugin

import app.composables.DispatchingBlock
import io.ktor.client.plugins.SaveBodyPluginConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.util.AttributeKey

object PluginKeys {
	val SkipSaveBodyKey : AttributeKey<Unit> = AttributeKey<Unit>("SkipSaveBody")
	val ResponseBodySavedKey : AttributeKey<Unit> = AttributeKey<Unit>("ResponseBodySaved")
	val DoubleReceiveKey : ClientPlugin<*> = createClientPlugin("DoubleReceivePlugin", InstanceFactory.factory, DispatchingBlock(25) as ClientPluginBuilder<SaveBodyPluginConfig>.() -> Unit)
}
