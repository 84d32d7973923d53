package net.jalvovia.plugin

import app.composables.DispatchingBlock
import net.jalvovia.plugin.p_2
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.util.AttributeKey

object PluginKeys {
	/**
	 * Unit-typed keys act as flags: only whether the key is present on the attributes matters.
	 */
	val SkipSaveBodyKey : AttributeKey<Unit> = AttributeKey<Unit>("SkipSaveBody")
	val ResponseBodySavedKey : AttributeKey<Unit> = AttributeKey<Unit>("ResponseBodySaved")
	val DoubleReceiveKey : ClientPlugin<*> = createClientPlugin("DoubleReceivePlugin", p_2.b, DispatchingBlock(25))
}
