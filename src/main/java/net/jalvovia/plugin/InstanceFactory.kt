package net.jalvovia.plugin

import io.ktor.client.plugins.SaveBodyPluginConfig

class InstanceFactory private constructor() : () -> SaveBodyPluginConfig {

	override operator fun invoke() : SaveBodyPluginConfig {
		return SaveBodyPluginConfig()
	}

	companion object {
		/**
		 * One shared instance; each invoke() still builds a new SaveBodyPluginConfig.
		 */
		val factory : InstanceFactory = InstanceFactory()
	}
}
